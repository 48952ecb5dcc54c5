package com.pelleza.internal

/** A failure inside the SDK (not the user's): reported, and shown to the user as a generic error. */
class InternalLinkException(message: String, cause: Throwable? = null) : Exception(message, cause)

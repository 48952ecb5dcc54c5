/*
 * Exceptions whose message is meant for the user; LinkError.fromException copies it into
 * displayMessage.
 */
package com.pelleza.link.exception

/** A failure of a link session that the user is told about. */
open class LinkException(message: String) : Exception(message)

/** The device has no network connection, so the link session can't go on. */
object LinkNoNetworkException : LinkException("No network connection. Check your connection and try again.") {
    /**
     * Keeps the object a single instance after deserialization.
     */
    private fun readResolve(): Any = LinkNoNetworkException
}

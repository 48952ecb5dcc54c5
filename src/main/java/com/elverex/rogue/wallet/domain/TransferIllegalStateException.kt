/*
 * Exception subclass that carries no message, no cause and no fields of its own.
 */
package com.elverex.rogue.wallet.domain

class TransferIllegalStateException : Exception()

/*
 * Holds the DIGITS_INCORRECT error code as a compile-time string constant.
 */
package com.elverex.rogue.creditCard.model

object ActivateCreditCardErrors {
    const val INVALID_DIGITS = "DIGITS_INCORRECT"
}

/*
 * Holds the NO_CREDIT_CARD_ACCOUNT error code as a compile-time string constant.
 */
package com.elverex.rogue.creditCard.model

object ApplicationStatusErrors {
    const val NO_CREDIT_CARD_ACCOUNT = "NO_CREDIT_CARD_ACCOUNT"
}

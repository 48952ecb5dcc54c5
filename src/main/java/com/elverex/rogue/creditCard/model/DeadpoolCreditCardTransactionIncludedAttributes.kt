/*
 * Carries the attributes of an included record; each is nullable, so any absent key stays null.
 */
package com.elverex.rogue.creditCard.model

import com.google.gson.annotations.SerializedName as JsonName

data class DeadpoolCreditCardTransactionIncludedAttributes(
        @JsonName("display-name")
        val displayName: String?,
        @JsonName("cardacceptor-name-location")
        val cardAcceptorNameLocation: String?,
        val reason: String?
)

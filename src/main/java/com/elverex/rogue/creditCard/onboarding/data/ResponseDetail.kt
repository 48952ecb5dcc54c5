/*
 * Wraps one detail message from a JSON response, empty when the key is absent.
 */
package com.elverex.rogue.creditCard.onboarding.data

import com.google.gson.annotations.SerializedName as SerialName

data class ResponseDetail (
    @SerialName("detail") val detail: String = ""
)

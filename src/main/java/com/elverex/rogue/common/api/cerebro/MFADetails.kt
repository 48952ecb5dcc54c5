/*
 * Describes one MFA enrollment: every field has a default, authMethod alone is nullable, and phone
 * is read from the JSON key phone_number.
 */
package com.elverex.rogue.common.api.cerebro

import com.google.gson.annotations.SerializedName

data class MFADetails(
    val typeAuthenticator: String = "authenticator",
    val statusConfirmed: String = "confirmed",

    val authMethod: String? = "",
    val enrolledAt: String = "",
    val id: String = "",
    val identifier: String = "",
    val lastAuth: String = "",
    val name: String = "",
    @SerializedName("phone_number")
    val phone: String = "",
    val status: String = "",
    val type: String = ""
)

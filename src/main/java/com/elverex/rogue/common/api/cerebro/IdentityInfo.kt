/*
 * Holds one client identity, reading the JSON key "id" into clientId; name may be null.
 */
package com.elverex.rogue.common.api.cerebro

import com.google.gson.annotations.SerializedName

data class IdentityInfo(
    @SerializedName("id") val clientId: String,
    val name: String?,
    val clientType: IdentityInfoClientType
)

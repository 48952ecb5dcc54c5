/*
 * Request body that Gson serializes with the account identifier under the JSON key "id".
 */
package com.elverex.rogue.common.model.plaid

import com.google.gson.annotations.SerializedName

data class ExternalAccountPublicTokenRequest(
    @SerializedName("id")
    val accountId: String
)

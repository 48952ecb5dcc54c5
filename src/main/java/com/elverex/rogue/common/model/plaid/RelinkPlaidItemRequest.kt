/*
 * Request that names the item to relink under the JSON key "relinked_item"; itemId is nullable.
 */
package com.elverex.rogue.common.model.plaid

import com.google.gson.annotations.SerializedName

data class RelinkPlaidItemRequest(
    @SerializedName("relinked_item")
    val itemId: String?
)

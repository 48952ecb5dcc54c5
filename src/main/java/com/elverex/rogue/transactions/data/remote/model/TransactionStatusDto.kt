/*
 * Transaction states read from remote JSON, converted by Gson through the annotated adapter class.
 * The two cancel spellings are separate constants, so any check for a canceled transaction must
 * accept both.
 */
package com.elverex.rogue.transactions.data.remote.model

import com.elverex.rogue.common.api.EnumByValueAdapter
import com.elverex.rogue.common.api.HasValue
import com.google.gson.annotations.JsonAdapter as b_2

@b_2(EnumByValueAdapter::class)
enum class TransactionStatusDto(
    override val value: String,
) : HasValue {
    CANCELED("canceled"),
    CANCELLED("cancelled"),
    CANCEL_REQUESTED("cancel_requested"),
    CONFIRMED("confirmed"),
    COMPLETED("completed"),
    IN_PROGRESS("in_progress"),
    PENDING("pending"),
    RETURNED("returned"),
    UNKNOWN("")
}

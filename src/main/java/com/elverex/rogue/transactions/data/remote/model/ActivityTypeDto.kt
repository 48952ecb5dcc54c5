/*
 * Kinds of activity read from remote JSON; Gson converts them through the adapter class named in
 * the annotation, which reaches each constant's string through HasValue.
 */
package com.elverex.rogue.transactions.data.remote.model

import com.elverex.rogue.common.api.EnumByValueAdapter
import com.elverex.rogue.common.api.HasValue
import com.google.gson.annotations.JsonAdapter as b_2

@b_2(EnumByValueAdapter::class)
enum class ActivityTypeDto(
    override val value: String,
) : HasValue {
    LOCK("lock"),
    TRADE("trade"),
    TRANSACTION("transaction"),
    WITHDRAWAL_REQUEST("withdrawal_request"),
    UNKNOWN("")
}

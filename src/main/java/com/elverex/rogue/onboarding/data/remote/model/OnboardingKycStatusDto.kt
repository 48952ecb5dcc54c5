/*
 * Four onboarding KYC statuses, each with a HasValue string and a separate integer from 0 to 3;
 * Gson reads and writes them through EnumByValueAdapter.
 */
package com.elverex.rogue.onboarding.data.remote.model

import androidx.annotation.Keep
import com.elverex.rogue.common.api.EnumByValueAdapter
import com.elverex.rogue.common.api.HasValue
import com.google.gson.annotations.JsonAdapter

@JsonAdapter(EnumByValueAdapter::class)
@Keep
enum class OnboardingKycStatusDto(override val value: String, val intValue: Int) : HasValue {
    COMPLETE("complete", 0),
    PENDING("pending", 1),
    INCOMPLETE("incomplete", 2),
    DECLINED("declined", 3)
}

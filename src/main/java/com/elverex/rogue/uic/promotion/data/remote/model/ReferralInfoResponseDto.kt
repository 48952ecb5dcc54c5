/*
 * Wraps the referral record under the JSON "result" key. It is null when that key is absent or
 * null.
 */
package com.elverex.rogue.uic.promotion.data.remote.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ReferralInfoResponseDto(
    @JsonFieldName("result") val referralInfoDto: ReferralInfoDto?
) : Parcelable

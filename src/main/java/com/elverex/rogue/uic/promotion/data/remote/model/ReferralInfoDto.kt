/*
 * Gson-mapped, parcelable referral record. Every field defaults to null, so keys missing from the
 * JSON stay null, and @Keep keeps the names that reflection needs.
 */
package com.elverex.rogue.uic.promotion.data.remote.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonFieldName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ReferralInfoDto(
    @JsonFieldName("code_type") val codeType: String? = null,
    @JsonFieldName("customer_id") val customerId: String? = null,
    @JsonFieldName("inserted_at") val insertedAt: String? = null,
    @JsonFieldName("referral_code") val referralCode: String? = null,
    @JsonFieldName("signup_code") val signupCode: String? = null,
    @JsonFieldName("signup_code_editable") val signupCodeEditable: Boolean? = null,
    @JsonFieldName("updated_at") val updatedAt: String? = null
) : Parcelable

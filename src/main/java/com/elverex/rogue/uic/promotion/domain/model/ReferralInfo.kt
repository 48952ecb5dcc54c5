/*
 * Holds the customer's two referral-related codes as non-null strings built from the transport
 * model.
 */
package com.elverex.rogue.uic.promotion.domain.model

import com.elverex.rogue.uic.promotion.data.remote.model.ReferralInfoDto

/**
 * The customer's referral codes: the one others sign up with (referralCode) and the sign-up code
 * shown on the profile.
 */
data class ReferralInfo(
    val referralCode: String,
    val signUpCode: String
) {
    companion object {
        /**
         * A null dto, or a null field in it, becomes an empty string, so neither property is ever
         * null.
         */
        fun from(dto: ReferralInfoDto?) = ReferralInfo(dto?.referralCode.orEmpty(), dto?.signupCode.orEmpty())
    }
}

/*
 * Maps integer codes 0 to 3 to KYC statuses through a lookup built once from values(), so
 * fromInt(2) gives INCOMPLETE.
 */
package com.elverex.rogue.onboarding.domain.model

enum class OnboardingKycStatus(val value: Int) {
    COMPLETE(0),
    PENDING(1),
    INCOMPLETE(2),
    DECLINED(3);

    companion object {
        private val map = values().associateBy(OnboardingKycStatus::value)
        /**
         * Any code without a status, such as 4 or -1, throws IllegalArgumentException.
         */
        fun fromInt(type: Int) = map[type] ?: throw IllegalArgumentException()
    }
}

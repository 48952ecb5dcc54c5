/*
 * Top-level shape of an onboarding error body, wrapping the per-field errors object.
 */
package com.elverex.rogue.onboarding.data.remote.model

data class OnboardingErrorBase(
    val errors: OnboardingApiErrors,
)

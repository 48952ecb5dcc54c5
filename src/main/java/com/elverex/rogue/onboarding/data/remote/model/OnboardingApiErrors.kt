/*
 * Field-level error messages read from the JSON keys "dob" and "state" of an onboarding error
 * body.
 */
package com.elverex.rogue.onboarding.data.remote.model

import com.google.gson.annotations.SerializedName

data class OnboardingApiErrors(
    @SerializedName("dob") val dobErrors: List<String> = emptyList(),
    @SerializedName("state") val stateErrors: List<String> = emptyList(),
)

/*
 * Carries a list of terms ids, serialized under an ids key.
 */
package com.elverex.rogue.onboarding.data.remote.model

data class PostTermsAcceptanceDto(val ids: List<String>)

/*
 * Carries the ids of the accepted terms as a list.
 */
package com.elverex.rogue.onboarding.domain.model

data class TermsAcceptance (
    val termIds: List<String>
)

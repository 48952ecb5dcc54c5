/*
 * Wraps the termIds of a domain TermsAcceptance into a PostTermsAcceptanceDto and passes the value
 * through unchanged.
 */
package com.elverex.rogue.onboarding.data.remote.mapper

import javax.inject.Inject
import com.elverex.rogue.onboarding.data.remote.model.PostTermsAcceptanceDto
import com.elverex.rogue.onboarding.domain.model.TermsAcceptance

class PostTermsAcceptanceMapper @Inject constructor() {
    fun map(type: TermsAcceptance): PostTermsAcceptanceDto {
        return type.run {

            PostTermsAcceptanceDto(termIds)
        }
    }
}

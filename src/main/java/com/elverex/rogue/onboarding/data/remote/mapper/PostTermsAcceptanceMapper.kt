package com.elverex.rogue.onboarding.data.remote.mapper

import com.elverex.rogue.onboarding.data.remote.model.PostTermsAcceptanceDto
import com.elverex.rogue.onboarding.domain.model.TermsAcceptance

class PostTermsAcceptanceMapper {
    fun map(type: TermsAcceptance): PostTermsAcceptanceDto {
        return type.run {

            // Sends termIds unchanged; nothing else from TermsAcceptance goes into the DTO.
            PostTermsAcceptanceDto(termIds)
        }
    }
}

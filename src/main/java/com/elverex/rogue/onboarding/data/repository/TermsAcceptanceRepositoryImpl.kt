/*
 * Records a customer's terms acceptance. It maps the domain TermsAcceptance to a request and sends
 * it through the V2 client with the customer ID fixed at construction.
 */
package com.elverex.rogue.onboarding.data.repository

import com.elverex.rogue.common.api.mystique.MystiqueClientV2
import com.elverex.rogue.onboarding.data.remote.mapper.PostTermsAcceptanceMapper
import com.elverex.rogue.onboarding.domain.model.TermsAcceptance
import onboarding.api.TermsService

internal class TermsAcceptanceRepositoryImpl(
    private val service: MystiqueClientV2,
    private val customerId: String,
    private val termsAcceptanceMapper: PostTermsAcceptanceMapper
) : TermsService {

    override suspend fun updateTermsAcceptance(request: TermsAcceptance) {
        // Mapping runs before the network call, so no request is sent if the mapper throws.
        termsAcceptanceMapper.map(request)
            .let { service.updateTermsAcceptance(customerId, it) }
    }

}

/*
 * Creates a customer profile in one suspending call. It converts the domain profile data into a
 * transport object through the mapper, then sends that object with the captcha token to the remote
 * service.
 */
package com.elverex.rogue.onboarding.data.repository

import com.elverex.rogue.onboarding.data.remote.Auth0Service
import com.elverex.rogue.onboarding.data.remote.mapper.CreateCustomerProfileMapper
import com.elverex.rogue.onboarding.domain.model.CreateCustomerProfileData
import onboarding.api.CustomerService

internal class Auth0RepositoryImpl(
    private val service: Auth0Service,
    private val mapper: CreateCustomerProfileMapper
) : CustomerService {

    override suspend fun createCustomer(
        data: CreateCustomerProfileData,
        captchaToken: String
    ) {
        val createCustomerProfileDto = mapper.map(data)
        // The captcha token is passed on unchanged, and any exception from the service reaches the
        // caller because nothing is caught here.
        service.createCustomer(createCustomerProfileDto, captchaToken)
    }

}

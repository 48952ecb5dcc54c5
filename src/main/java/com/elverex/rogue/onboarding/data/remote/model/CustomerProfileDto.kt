/*
 * Signup request body for Auth0Service.createCustomer, filled from domain data by
 * CreateCustomerProfileMapper.
 */
package com.elverex.rogue.onboarding.data.remote.model

data class CustomerProfileDto(
    val clientId: String,
    val connection: String,
    val givenName: String,
    val familyName: String,
    val email: String,
    val password: String,
    val userMetadata: CustomerProfileMetadataDto,
)

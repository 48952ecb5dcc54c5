/*
 * Fields for creating a customer profile; given and family names also appear in the nested
 * metadata.
 */
package com.elverex.rogue.onboarding.domain.model

data class CreateCustomerProfileData(
    val clientId: String,
    val connection: String,
    val givenName: String,
    val familyName: String,
    val email: String,
    val password: String,
    val metadata: CreateCustomerProfileMetadata
)

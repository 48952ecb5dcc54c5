/*
 * Copies a domain CreateCustomerProfileData field by field into the CustomerProfileDto signup body
 * used by Auth0Service.createCustomer, nesting the metadata into CustomerProfileMetadataDto.
 */
package com.elverex.rogue.onboarding.data.remote.mapper

import javax.inject.Inject
import com.elverex.rogue.onboarding.data.remote.model.CustomerProfileDto
import com.elverex.rogue.onboarding.data.remote.model.CustomerProfileMetadataDto
import com.elverex.rogue.onboarding.domain.model.CreateCustomerProfileData

class CreateCustomerProfileMapper @Inject constructor() {
    fun map(type: CreateCustomerProfileData): CustomerProfileDto {
        return type.run {
            // The given and family names are written twice, at the top level and in the metadata.
            // qs is null when referralCode is null, empty or whitespace; otherwise it is prefixed,
            // so "ABC" becomes "ref=ABC".
            CustomerProfileDto(
                clientId = clientId,
                connection = connection,
                givenName = givenName,
                familyName = familyName,
                email = email,
                password = password,
                userMetadata = CustomerProfileMetadataDto(
                    termsChecked = metadata.termsChecked,
                    smsOptIn = metadata.smsOptIn,
                    givenName = metadata.givenName,
                    familyName = metadata.familyName,
                    qs = if (metadata.referralCode.isNullOrBlank()) null else "ref=${metadata.referralCode}",
                ),
            )
        }
    }
}

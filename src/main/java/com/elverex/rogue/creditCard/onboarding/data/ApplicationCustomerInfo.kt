/*
 * Holds the customer's identity, contact and home address fields as non-null strings, each
 * defaulting to empty, so screens can bind them without null checks. from copies each field of a
 * Customer and turns a missing value into an empty string.
 */
package com.elverex.rogue.creditCard.onboarding.data

import com.elverex.rogue.common.api.mystique.model.Customer

/**
 * The customer's details that the application's confirmation steps show (the
 * first commit uses the class but does not contain it): name, date of birth, e-mail, phone and
 * the home address, taken from the customer profile.
 */
data class ApplicationCustomerInfo(
    val firstName: String = "",
    val lastName: String = "",
    val dob: String = "",
    val email: String = "",
    val phone: String = "",
    val addressLine1: String = "",
    val addressLine2: String = "",
    val city: String = "",
    val state: String = "",
    val postalCode: String = "",
) {
    companion object {
        /**
         * JvmStatic lets Java call ApplicationCustomerInfo.from(customer) without going through
         * Companion.
         */
        @JvmStatic
        fun from(customer: Customer) = ApplicationCustomerInfo(
            firstName = customer.firstName.orEmpty(),
            lastName = customer.lastName.orEmpty(),
            dob = customer.dob.orEmpty(),
            email = customer.email.orEmpty(),
            phone = customer.phone.orEmpty(),
            addressLine1 = customer.addressLine1.orEmpty(),
            addressLine2 = customer.addressLine2.orEmpty(),
            city = customer.city.orEmpty(),
            state = customer.state.orEmpty(),
            postalCode = customer.postalCode.orEmpty(),
        )
    }
}

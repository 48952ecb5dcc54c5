/*
 * Holds the applicant's consents and answers for creating an application, written by Gson under
 * the hyphenated names where given.
 */
package com.elverex.rogue.creditCard.onboarding.data

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field has a default, so an instance can start empty; consents start false, and income and
 * expenses are kept as strings.
 */
data class CreateApplicationAttributes(
    @c_2("additional-policy-consents")
    val additionalPolicyConsents: Boolean = false,
    @c_2("card-holder-agreement-consent")
    val cardHolderAgreementConsent: Boolean = false,
    @c_2("credit-pull-consent")
    val creditPullConsent: Boolean = false,
    @c_2("employment-status")
    val employmentStatus: String = "",
    val expenses: String = "",
    @c_2("housing-type")
    val housingType: String = "",
    val income: String = "",
    @c_2("source-of-income")
    val sourceOfIncome: String = "",
    val ssn: String = "",
)

/*
 * Builds a sparse patch body from a Customer. Each string field that is neither null nor blank,
 * plus a non-null usPerson flag, is written under its wire key into one mutable map, which is then
 * wrapped in a PatchCustomerDto. The helpers change that shared map in place and also return it,
 * and map() ignores the returned value. Fields that are left out never appear as keys.
 */
package com.elverex.rogue.onboarding.data.remote.mapper

import com.elverex.rogue.common.api.mystique.model.Customer
import com.elverex.rogue.onboarding.data.remote.model.PatchCustomerDto
import javax.inject.Inject

class PatchCustomerMapper @Inject constructor() {

    /**
     * Wire keys for the patch map; "us_person" is the only key given a Boolean value.
     */
    private val ACCOUNT_TYPE = "type"
    private val PHONE = "phone"
    private val DATE_OF_BIRTH = "dob"
    private val SOCIAL_SECURITY_NUMBER = "ssn"
    private val US_PERSON = "us_person"
    private val ADDRESS_LINE_1 = "address_line1"
    private val ADDRESS_LINE_2 = "address_line2"
    private val CITY = "city"
    private val STATE = "state"
    private val POSTAL_CODE = "postal_code"
    private val COUNTRY_CODE = "country_code"
    private val SOURCE_OF_FUNDS = "source_of_funds"

    private fun mapBooleanToPatch(
        data: Boolean?,
        key: String,
        map: MutableMap<String, Any>,
    ): MutableMap<String, Any> {
        // Only null is dropped, so usPerson = false is still sent as false.
        if (data != null) {
            map[key] = data
        }
        return map
    }

    private fun mapStringToPatch(
        data: String?,
        key: String,
        map: MutableMap<String, Any>,
    ): MutableMap<String, Any> {
        // Null, empty and whitespace-only values such as "  " leave the map unchanged.
        if (data != null && !data.isNullOrBlank()) {
            map[key] = data
        }
        return map
    }

    fun map(type: Customer): PatchCustomerDto {
        // A new map for each call. mutableMapOf keeps insertion order, so keys appear in the order
        // of the calls below.
        val patch: MutableMap<String, Any> = mutableMapOf()

        mapStringToPatch(type.acctType, ACCOUNT_TYPE, patch)
        mapStringToPatch(type.phone, PHONE, patch)
        mapStringToPatch(type.dob, DATE_OF_BIRTH, patch)
        mapStringToPatch(type.ssn, SOCIAL_SECURITY_NUMBER, patch)
        mapStringToPatch(type.addressLine1, ADDRESS_LINE_1, patch)
        mapStringToPatch(type.addressLine2, ADDRESS_LINE_2, patch)
        mapStringToPatch(type.city, CITY, patch)
        mapStringToPatch(type.state, STATE, patch)
        mapStringToPatch(type.postalCode, POSTAL_CODE, patch)
        mapStringToPatch(type.countryCode, COUNTRY_CODE, patch)
        mapStringToPatch(type.sourceOfFunds, SOURCE_OF_FUNDS, patch)
        mapBooleanToPatch(type.usPerson, US_PERSON, patch)

        // For example, phone "555", city "" and usPerson false give {"phone": "555", "us_person":
        // false}.
        return PatchCustomerDto(patch)
    }
}

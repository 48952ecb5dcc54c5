/*
 * Groups dropdown item lists with income and expense values that Gson maps from one JSON object;
 * properties without SerialName match JSON keys by their own name.
 */
package com.elverex.rogue.creditCard.onboarding.data

import com.google.gson.annotations.SerializedName as SerialName

data class FinancialOptions(
    @SerialName("employment-status") val employmentStatuses: ArrayList<CCApplicationDropdownItem> = arrayListOf(),
    val expenses: String = "",
    @SerialName("housing-type") val housingTypes: ArrayList<CCApplicationDropdownItem> = arrayListOf(),
    val income: String = "",
    @SerialName("source-of-income") val incomeSources: ArrayList<CCApplicationDropdownItem> = arrayListOf()
)

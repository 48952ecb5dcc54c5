/*
 * Maps a country name to its subdivision names, parsed from countrysubdivisions.json.
 */
package com.elverex.rogue.common.constants

data class CountrySubDivision(
    val country: String,
    val states: ArrayList<String>
) {
}

/*
 * Pairs a state name with its abbreviation, parsed from usStates.json.
 */
package com.elverex.rogue.common.constants

data class CountryStates(
  val state: String,
  val abbreviation: String
) {
}

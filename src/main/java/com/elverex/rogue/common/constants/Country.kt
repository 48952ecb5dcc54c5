/*
 * Holds one country's name, dial code and ISO code, filled by Gson.
 */
package com.elverex.rogue.common.constants

data class Country(
  val name: String,
  val dialCode: String,
  val isoCode: String

) {

}

/*
 * Formats country codes as flag emoji and exposes the form-validity combiner from collect.
 */
package unnamed

import androidx.lifecycle.LiveData

/** Country labels for the phone and location screens, and their form-validity combiner. */
object PhoneFormatter {

    /** The flag emoji of an ISO 3166 alpha-2 code ("US" gives the US flag); other input is returned as it is. */
    fun countryFlag(isoCode: String): String {
        if (isoCode.length != 2 || !isoCode.all { it.isLetter() }) return isoCode
        // Each letter maps to a regional indicator counted from 0x1F1E6. For "us", U and S are 20
        // and 18 past A, giving 0x1F1FA and 0x1F1F8, a pair that shows one flag; toChars yields
        // the surrogate pair each code point needs.
        return isoCode.uppercase().map { String(Character.toChars(0x1F1E6 + (it - 'A'))) }.joinToString("")
    }

    /** The label form of a country code: its flag. */
    fun formatIsoCode(isoCode: String): String = countryFlag(isoCode)

    /** True once every source holds true (see [collect]). */
    fun isAllTrue(sources: List<LiveData<Boolean>>): LiveData<Boolean> = collect(sources)
}

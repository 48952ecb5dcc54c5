package unnamed

import android.content.Context
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

/**
 * Phone-number lookups: the region of a stored number and the dialling prefix of a region.
 * Both give null when the number or region cannot be read.
 */
object CountryUtils {

    private var phoneNumberUtil: PhoneNumberUtil? = null

    private fun util(context: Context): PhoneNumberUtil =
        phoneNumberUtil ?: PhoneNumberUtil.createInstance(context.applicationContext).also { phoneNumberUtil = it }

    /** The region ("US") of a number given in international form ("+1 555..."). */
    fun getPhoneRegion(context: Context, phone: String?): String? {
        if (phone.isNullOrBlank()) return null
        return runCatching {
            val util = util(context)
            util.getRegionCodeForNumber(util.parse(phone, null))
        }.getOrNull()
    }

    /** The dialling prefix ("+1") of a region code ("US"). */
    fun getCountryPrefix(context: Context, countryCode: String?): String? {
        val code = countryCode?.let { util(context).getCountryCodeForRegion(it) } ?: return null
        return if (code == 0) null else "+$code"
    }
}

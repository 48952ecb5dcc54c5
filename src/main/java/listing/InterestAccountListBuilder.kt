package listing

import com.elverex.mobile.R
import com.elverex.rogue.settings.model.SettingsListItem

/**
 * Builds the settings menu: profile, security, the interest payment preferences when the customer
 * has an interest account, bank accounts and help. [version] is the list's layout version; there
 * is one.
 */
class InterestAccountListBuilder(private val version: Int) {

    fun buildItems(interestAccountAvailable: Boolean): List<SettingsListItem> = listOfNotNull(
        SettingsListItem(R.string.profile),
        SettingsListItem(R.string.security),
        if (interestAccountAvailable) SettingsListItem(R.string.interest_prefs_screen_title) else null,
        SettingsListItem(R.string.bank_accounts, R.string.bank_subtext),
        SettingsListItem(R.string.help),
    )
}

/*
 * Maps each ProductAccount to its title string resource and to the page id analytics uses for that
 * account's screen. format resolves the title through the given Resources, and getDisplayName
 * makes the same call as an extension function.
 */
package app.account

import android.content.res.Resources
import com.elverex.mobile.R
import com.elverex.rogue.wallet.domain.model.ProductAccount

/** Names of the product accounts, as titles and as the analytics page id of each account's screen. */
object AccountTypeFormatter {

    /** The analytics page of each account's details screen. */
    @JvmField
    val pageIds: Map<ProductAccount, String> = mapOf(
        ProductAccount.WALLET to "wallet_l3",
        ProductAccount.BIA to "bia_l3",
        ProductAccount.INTEREST to "interest_l3",
        ProductAccount.CINDER_NIA to "nia_l3",
    )

    /** The string resource of the account's title. */
    @JvmStatic
    fun getTitleRes(account: ProductAccount): Int = when (account) {
        // The when has no else, so it stops compiling if ProductAccount gains a value. pageIds has
        // no such check, and a lookup of a missing key gives null.
        ProductAccount.WALLET -> R.string.account_title_wallet
        ProductAccount.BIA -> R.string.account_title_bia
        ProductAccount.INTEREST -> R.string.interest_account
        ProductAccount.CINDER_NIA -> R.string.account_title_nia
    }

    @JvmStatic
    fun format(account: ProductAccount, resources: Resources): String = resources.getString(getTitleRes(account))
}

/** The account's title, as [AccountTypeFormatter.format] gives it. */
fun ProductAccount.getDisplayName(resources: Resources): String = AccountTypeFormatter.format(this, resources)

/*
 * Each test signs in against the Backend through LoginActivity, starts MainActivity with the
 * intent the login produced, then steps past whatever screens come first until the dashboard
 * shows. Assertions read three things: the visible texts collected from the view tree, the
 * navigation controller's current destination, and the requests the Backend received. idleUntil is
 * the only way time passes: it runs the main looper until a condition holds or a timeout passes,
 * and returns false rather than throwing. idleUntil(n) { false } is used as a plain n-millisecond
 * pause. navHost, views and texts are shared read-only helpers; the tests never change the
 * activity except through clicks and navigation.
 */
package com.elverex.rogue.common.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elverex.mobile.R
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.ui2.NavigateToAccountDetails
import com.elverex.rogue.common.model.CurrencyEnum
import com.elverex.rogue.entry.presentation.LoginActivity
import com.elverex.rogue.wallet.domain.model.ProductAccount
import com.elverex.rogue.testing.Backend
import com.elverex.rogue.testing.loginAs
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The dashboard, market prices, refer a friend, account details. */
@RunWith(RobolectricTestRunner::class)
class DashboardTest {

    @Before
    fun setUp() {
        // Started before each test, because the login and the dashboard both call it at once.
        Backend.start()
        // The attribution SDK must not start a session in tests (no install-referrer library).
        io.branch.referral.Branch.expectDelayedSessionInitialization(true)
    }

    /**
     * The sign-in fails the test straight away if the Backend refuses the password, or if the
     * login opens no next activity.
     */
    private fun signIn(email: String): Intent {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        check(loginAs(login, email, "Passw0rd!")) { "the stand-in refused $email" }
        return shadowOf(login).nextStartedActivity ?: error("the login screen opened nothing")
    }

    /**
     * The condition is checked after every idle, with 10 ms sleeps so that background replies can
     * arrive; on timeout the result is false.
     */
    private fun idleUntil(timeoutMs: Long = 20_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(10)
        }
        return false
    }

    /**
     * The first NavHostFragment of the activity is used, and first() throws if the activity has
     * none.
     */
    private fun navHost(activity: FragmentActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()

    /**
     * Null while the controller has no destination yet.
     */
    private fun currentDestination(activity: FragmentActivity) = navHost(activity).navController.currentDestination?.id

    /**
     * Every view in pre-order, including hidden ones and the root itself, unlike texts().
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Only shown, non-blank TextView texts, in tree order; hints are ignored.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun dashboardAs(email: String): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, signIn(email)).setup().get()
        // A customer without money is first offered the products; "Skip for now" goes on to the dashboard.
        idleUntil { currentDestination(main) in listOf(R.id.chooseYourProductFragment, R.id.updateTermsFragment, R.id.dashboardFragment) }
        // A customer with unsigned terms accepts them first.
        if (currentDestination(main) == R.id.updateTermsFragment) {
            // The accept button is the inner actionButton of the ProgressButton binding, so
            // clicking the outer view would not accept.
            main.findViewById<ProgressButton>(R.id.btn_accept).binding.actionButton.performClick()
            // Accepting leads on to another screen, which the next branch may still need to
            // handle.
            idleUntil { currentDestination(main) != R.id.updateTermsFragment }
        }
        if (currentDestination(main) == R.id.chooseYourProductFragment) {
            // first() throws if no view reads "Skip for now", so the product screen must offer it.
            views(main.window.decorView).first { it is TextView && it.text.toString() == "Skip for now" }.performClick()
        }
        // The dashboard offers biometric sign-in once (a bottom sheet over it): dismissed.
        val reached = idleUntil {
            // The biometric sheet may show up at any point during the wait, so it is popped each
            // time it is found.
            if (currentDestination(main) == R.id.enableBiometricFragment) navHost(main).navController.popBackStack()
            // Non-empty texts make sure the dashboard has been drawn, not just navigated to.
            currentDestination(main) == R.id.dashboardFragment && texts(main.window.decorView).isNotEmpty()
        }
        // On failure the message names the destination's resource and lists what was shown.
        assertTrue("on " + currentDestination(main)?.let { main.resources.getResourceName(it) } + ": " + texts(main.window.decorView), reached)
        // The activity is returned on the dashboard, with the biometric prompt already dismissed.
        return main
    }

    @Test
    fun dashboardShowsTheAccountsTheFirstMarketPricesAndTheActivity() {
        val main = dashboardAs("jordan@example.com")
        // The price text appears only after the market prices have loaded, so waiting for it waits
        // for the dashboard's data.
        assertTrue(idleUntil { texts(main.window.decorView).contains("$64,250.00") })
        val shown = texts(main.window.decorView)
        // The coin names and the interest account section come from that customer's data.
        assertTrue(shown.toString(), shown.containsAll(listOf("Bitcoin", "Ethereum", "Interest account")))
        // the interest account's figures under their labels
        assertTrue(shown.toString(), shown.containsAll(listOf(R.string.account_balance, R.string.total_interest_paid, R.string.accrued_interest).map { main.getString(it) }))
        // each section's title, the intro cards' headers and words, the empty activity's words; no loans card without loans
        val titles = listOf(R.string.dashboard_total_account_value, R.string.market_prices_title,
            R.string.dashboard_referral_title, R.string.dashboard_referral_body, R.string.dashboard_recent_activity, R.string.dashboard_no_transactions,
            R.string.choose_product_wallet_title, R.string.choose_product_wallet_description, R.string.welcome_to_your_elverex_interest_account,
            R.string.choose_product_bia_description).map { main.getString(it) }
        // Some cards bind after the prices do, so the titles get up to five more seconds.
        assertTrue(texts(main.window.decorView).toString(), idleUntil(5000) { texts(main.window.decorView).containsAll(titles) })
        // This customer has no loans, so the loans section stays hidden.
        assertTrue(!main.findViewById<View>(R.id.content_loans_overview).isShown)
        // four prices on the dashboard; the rest is behind "more"
        assertEquals(4, main.findViewById<RecyclerView>(R.id.market_prices_list).adapter!!.itemCount)
        // Each dashboard section fetched its own endpoint under the customer's path.
        for (path in listOf("/dashboard", "/market_prices", "/dashboard/recent_activities")) {
            assertTrue(path, Backend.received().any { it.startsWith("GET /api/v2/customers/") && it.contains(path) })
        }
    }

    @Test
    fun theCardsIconsExplainThemAndTheBannerOpensTheDeposit() {
        val main = dashboardAs("alex@example.com")
        // This customer has an interest account, which the tooltip test below needs.
        assertTrue(idleUntil { texts(main.window.decorView).contains("Interest account") })
        // The dashboard is the nav host's primary fragment, and its child fragment manager is
        // where the explanation dialogs are added.
        val dashboard = navHost(main).childFragmentManager.primaryNavigationFragment!!
        // each tap opens its own explanation (DashboardClickListener's branch for the view's id)
        fun explanation(view: View, tag: String): List<String> {
            // The dialog is found by tag after the click, and is only taken once it is actually
            // showing.
            view.performClick()
            var dialog: androidx.fragment.app.DialogFragment? = null
            assertTrue(tag, idleUntil { (dashboard.childFragmentManager.findFragmentByTag(tag) as? androidx.fragment.app.DialogFragment)
                ?.also { dialog = it }?.dialog?.isShowing == true })
            // The dialog is dismissed before the next tap, because both balance icons use the same
            // tag.
            return texts(dialog!!.requireDialog().window!!.decorView).also { dialog!!.dismiss() }
        }
        // the wallet card's icon and the interest account card's icon each name their own account
        val tooltips = views(main.window.decorView).filter { it.id == R.id.account_balance_tooltip }
        // Each icon's explanation is read in order and joined into one string.
        val named = tooltips.map { explanation(it, "balanceTooltipDialog").joinToString() }
        // Exactly two icons are expected, each naming its own account in the same order as the
        // cards.
        assertTrue(named.toString(), named.size == 2 && named[0].contains("Wallet") && named[1].contains("Interest account"))
        // The loans area's explanation is registered under the generic "dialog" tag.
        for ((id, tag) in listOf(R.id.cc_current_balance_tooltip to "creditCardBalanceTooltip",
                R.id.cc_reward_points_tooltip to "creditCardRewardsPointTooltip", R.id.loans_layout to "dialog")) {
            assertTrue(tag, explanation(main.findViewById(id), tag).isNotEmpty())
        }
        // the banner says what it offers and opens the deposit
        val banner = main.findViewById<View>(R.id.features_dashboard_banner)
        // The banner's own texts include the funding offer.
        assertTrue(texts(banner).toString(), texts(banner).contains(main.getString(R.string.fund_with_crypto_or_usd)))
        banner.performClick()
        var next: Intent? = null
        // The banner opens the deposit as a new activity, recorded on the main activity.
        assertTrue(idleUntil(5000) { shadowOf(main).nextStartedActivity?.also { next = it } != null })
        assertEquals(com.elverex.rogue.deposit.view.DepositActivity::class.java.name, next!!.component!!.className)
    }

    @Test
    fun morePricesOpensTheMarketPricesScreenWithEveryPrice() {
        val main = dashboardAs("jordan@example.com")
        // The dashboard's prices must be loaded before "more" is tapped.
        assertTrue(idleUntil { texts(main.window.decorView).contains("$64,250.00") })
        val more = main.findViewById<TextView>(R.id.market_prices_show_more)
        // The link's label is the localized "see more" string.
        assertEquals(main.getString(R.string.dashboard_see_more), more.text.toString())
        more.performClick()
        // Tapping it navigates within the same activity, to the market prices destination.
        assertTrue(idleUntil(5000) { currentDestination(main) == R.id.marketPricesFragment })
        // A fixed two-second pause lets the full list load and bind.
        idleUntil(2000) { false }
        val list = navHost(main).childFragmentManager.primaryNavigationFragment!!.requireView()
            .findViewById<RecyclerView>(R.id.market_prices_list)
        // More than the four rows the dashboard shows, so the screen lists every price.
        assertTrue("" + list.adapter!!.itemCount, list.adapter!!.itemCount > 4)
        // each row: the coin's name, its code, its price and 24h change; a deposit coin takes external transfers
        val btc = list.findViewHolderForAdapterPosition(0) as app.ui2.MarketPricesAdapter.MarketPriceViewHolder
        assertEquals(listOf("Bitcoin", "BTC", "$64,250.00", "+1.84%"), listOf(btc.binding.titleView, btc.binding.subtitleView,
            btc.binding.endTitleView, btc.binding.endSubtitle).map { it.text.toString() })
        // after scrolling down and back, Dogecoin (trade-only, not tradeable) says so and its tap opens nothing
        val doge = (list.adapter as app.ui2.MarketPricesAdapter).currentList.indexOfFirst { it.baseCurrency == CurrencyEnum.DOGE }
        // The list is scrolled to the last row, back to the top, then to Dogecoin, with 500 ms
        // after each, so the row checked has been recycled and bound again.
        for (position in listOf(list.adapter!!.itemCount - 1, 0, doge)) { list.scrollToPosition(position); idleUntil(500) { false } }
        // findViewHolderForAdapterPosition returns null unless the row is attached, which the
        // scroll to it ensures.
        val row = list.findViewHolderForAdapterPosition(doge)!!.itemView
        // The code and the no-external-transfers notice share one text view, hence the joined
        // string.
        assertTrue(texts(row).toString(), texts(row).containsAll(listOf("Dogecoin", "DOGE " + main.getString(R.string.trade_no_external_transfers), "-2.80%")))
        row.performClick()
        // Two seconds pass so that any navigation the tap might start would have happened.
        idleUntil(2000) { false }
        // Still on the market prices screen, so tapping a coin that cannot be traded opens
        // nothing.
        assertEquals(R.id.marketPricesFragment, currentDestination(main))
    }

    @Test
    fun theReferralSectionShowsTheCustomersLinkAndSharesIt() {
        val main = dashboardAs("jordan@example.com")
        // The referral link is recognized by its "?ref=" query.
        assertTrue(idleUntil { texts(main.window.decorView).any { it.contains("?ref=") } })
        val link = texts(main.window.decorView).first { it.contains("?ref=") }
        // The code is whatever follows "?ref=", and the share text must contain it.
        val code = link.substringAfter("?ref=")
        assertTrue(link, code.isNotBlank())
        // the link itself copies it and says so
        main.findViewById<View>(R.id.refer_a_friend_link).performClick()
        val clipboard = main.getSystemService(android.content.ClipboardManager::class.java)
        // The copy may be posted, so the test waits up to two seconds for a clip.
        assertTrue(idleUntil(2000) { clipboard.primaryClip != null })
        // The copied text is the whole link, not just the code.
        assertEquals(link, clipboard.primaryClip!!.getItemAt(0).text.toString())
        // The last toast confirms the copy.
        assertEquals(main.getString(R.string.referral_link_copied), org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        main.findViewById<View>(R.id.send_referral).performClick()
        var share: Intent? = null
        // Sharing starts an activity, recorded on the main activity.
        assertTrue(idleUntil(5000) { shadowOf(main).nextStartedActivity?.also { share = it } != null })
        share!!
        // The share goes through a chooser, so the actual message is the intent nested inside it.
        assertEquals(Intent.ACTION_CHOOSER, share!!.action)
        val sent = share!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The failure message shows the shared text.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT), sent.getStringExtra(Intent.EXTRA_TEXT)!!.contains(code))
    }

    @Test
    fun accountDetailsShowTheButtonsAndRecurringTradesOfOneCurrency() {
        val main = dashboardAs("jordan@example.com")
        // The test navigates straight to the account details with BTC, a "0.00" balance and the
        // wallet account, skipping the dashboard tap.
        navHost(main).navController.navigate(NavigateToAccountDetails(CurrencyEnum.BTC, "0.00", false, ProductAccount.WALLET))
        assertTrue(idleUntil { currentDestination(main) == R.id.accountDetailsFragment })
        // the account's wallet buttons and its (empty) recurring trades
        assertTrue(texts(main.window.decorView).toString(),
            idleUntil { texts(main.window.decorView).containsAll(listOf("No recurring trades", "Fund", "Withdraw", main.getString(R.string.credit_card_see_all_transactions))) })
        // The screen fetched each of these under the customer's path.
        for (path in listOf("/wallet/interest_accounts_without_transactions", "/trading/recurring_orders", "/withdrawal_addresses", "/payment_settings")) {
            assertTrue(path, Backend.received().any { it.startsWith("GET /api/v2/customers/") && it.contains(path) })
        }
    }

    @Test
    fun anInterestAccountShowsItsRateAsAPercent() {
        val main = dashboardAs("alex@example.com")
        // The interest account for BTC is opened with a "0.50" balance.
        navHost(main).navController.navigate(NavigateToAccountDetails(CurrencyEnum.BTC, "0.50", false, ProductAccount.INTEREST))
        // the stand-in serves BTC's rate as the fraction the app reads (0.045)
        val shown = idleUntil { texts(main.window.decorView).contains("4.50%") }
        // the rate under its label, the sections' titles
        assertTrue(texts(main.window.decorView).toString(), texts(main.window.decorView).containsAll(listOf(R.string.apy_label, R.string.repeating_trades_title,
            R.string.transactions).map { main.getString(it) }))
        // Index 1 of getLocationOnScreen is the y coordinate, so a smaller value means higher on
        // the screen.
        val label = IntArray(2).also { main.findViewById<View>(R.id.apy_label).getLocationOnScreen(it) }[1]
        // The rate's view is found by its text, because its id is not used here.
        val rate = IntArray(2).also { views(main.window.decorView).first { it is TextView && it.text.toString() == "4.50%" }.getLocationOnScreen(it) }[1]
        // The label sits above the rate: its y is smaller.
        assertTrue("$label, $rate", label < rate)
        // the summary's labels, each above its figures
        assertTrue(texts(main.window.decorView).toString(), idleUntil { texts(main.window.decorView).containsAll(listOf(R.string.total_balance, R.string.total_interest_paid,
            R.string.accrued_interest).map { main.getString(it) }) })
        // the accrued interest's info area explains the accrued interest (not the balance)
        main.findViewById<View>(R.id.accrued_interest_label_layout).performClick()
        // The expected text is built the same way the app builds it, from the tooltip string and
        // the account type formatted for display.
        val info = main.getString(R.string.accrued_interest_tooltip, app.account.AccountTypeFormatter.format(ProductAccount.INTEREST, main.resources))
        // The explanation opens as a plain dialog, so it is read through the latest dialog rather
        // than through a fragment tag.
        assertTrue(info, idleUntil(5000) { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.let { texts(it.window!!.decorView).contains(info) } == true })
        // shown was taken earlier but is asserted here, so that a failure message lists the
        // screen's texts as they are now.
        assertTrue(texts(main.window.decorView).toString(), shown)
    }

    @Test
    fun theInterestAccountScreenShowsItsBalancesAndTransferButton() {
        val main = dashboardAs("alex@example.com")
        // Counts the balance requests for withdrawals, so only requests made after navigating are
        // attributed to this screen.
        fun withdrawable() = Backend.received().count { it.contains("/accounts/balances/") && it.contains("withdrawal") }
        val before = withdrawable()
        // The interest account screen is opened for the BIA as an existing US client.
        navHost(main).navController.navigate(app.ui2.ActionDashboardToInterestAccounts(ProductAccount.BIA, false, false,
            com.elverex.rogue.wallet.domain.model.ClientAccountType.USA_EXISTING))
        // The test waits for the destination before reading the screen.
        assertTrue(idleUntil { currentDestination(main) == R.id.interestAccountsFragment })
        // the BIA account offers a transfer; its recurring trades live in the wallet
        assertTrue(idleUntil { texts(main.window.decorView).containsAll(listOf("Transfer", "Moved to wallet")) })
        // The BIA v2 balances were fetched for this screen.
        assertTrue(Backend.received().any { it.startsWith("GET /api/v2/customers/") && it.contains("/accounts/balances/bia_v2") })
        // the withdrawable balances that its Withdraw button waits for
        assertTrue(withdrawable() > before)
        // a balance row: the coin's name and code, its amount, its value in dollars
        val list = (navHost(main).childFragmentManager.primaryNavigationFragment as InterestAccountsFragment).binding.transactionsList
        // Only rows currently attached to the list are read, filtered to balance rows.
        fun rows() = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.filterIsInstance<app.ui2.BalanceViewHolder>()
        // Rows bind after the balances arrive, so the test waits for at least one.
        assertTrue(idleUntil { rows().isNotEmpty() })
        val row = rows().first().binding
        // The first row shows the coin's name, its code, the amount and its dollar value.
        assertEquals(listOf("Bitcoin", "BTC", "0.10", "$6,425.00"), listOf(row.titleView, row.subtitleView, row.endTitleView, row.endSubtitleView).map { it.text.toString() })
    }
}

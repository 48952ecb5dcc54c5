/*
 * Tests the bank accounts used for deposits and withdrawals in BankAccountsActivity, against the
 * Backend test server. linkedAs opens the screen from settings and waits for the named bank,
 * passing through the ManageBankAccountsFragment choice when the customer gets one. completeLink
 * plays the bank-link SDK's part: it builds LinkWebViewActivity from the Intent the app started
 * for a result, feeds its WebViewClient a submit URL, and hands the finished activity's result
 * back to the accounts screen. The tests then check the visible texts and count the matching
 * requests in the request log.
 */
package com.elverex.rogue.settings

import android.os.Looper
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.elverex.mobile.R
import com.elverex.rogue.deposit.Screens.confirmDialog
import com.elverex.rogue.deposit.Screens.current
import com.elverex.rogue.deposit.Screens.idle
import com.elverex.rogue.deposit.Screens.idleUntil
import com.elverex.rogue.deposit.Screens.requests
import com.elverex.rogue.deposit.Screens.clickText
import com.elverex.rogue.deposit.Screens.opened
import com.elverex.rogue.deposit.Screens.settingsAs
import com.elverex.rogue.deposit.Screens.texts
import com.elverex.rogue.settings.bankaccounts.presentation.BankAccountsActivity
import com.elverex.rogue.settings.bankaccounts.presentation.LinkedAccountsFragment
import com.elverex.rogue.settings.bankaccounts.presentation.ManageBankAccountsFragment
import com.elverex.rogue.testing.Backend
import com.pelleza.internal.link.LinkWebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The bank accounts for deposits and withdrawals: settings' bank accounts row (BankAccountsActivity, on the
 * linked accounts, after the choice a card holder gets), linking a bank through the bank-link SDK, relinking a lapsed
 * one and removing one.
 */
@RunWith(RobolectricTestRunner::class)
class LinkedAccountsTest {

    /**
     * email picks the seeded customer, and bank is a name that must appear in a row before the
     * screen is returned.
     */
    private fun linkedAs(email: String, bank: String): BankAccountsActivity {
        val main = settingsAs(email)
        clickText(main, main.getString(R.string.bank_accounts))
        val accounts = opened(main, BankAccountsActivity::class.java)
        // a card holder first chooses between the accounts for deposits and withdrawals and the card's
        if (current(accounts) is ManageBankAccountsFragment) {
            idleUntil("the kinds of bank accounts") { texts(accounts).contains(accounts.getString(R.string.manage_bank_accounts_interest_accounts_subtitle)) }
            clickText(accounts, accounts.getString(R.string.manage_bank_accounts_interest_accounts_subtitle))
        }
        // Both the fragment type and the bank's name must be present before the caller uses the
        // list.
        idleUntil("the linked accounts") { current(accounts) is LinkedAccountsFragment && texts(accounts).any { it.contains(bank) } }
        return accounts
    }

    private fun row(accounts: BankAccountsActivity, bank: String): android.view.View {
        val list = accounts.findViewById<RecyclerView>(R.id.bank_list)
        // Searches the laid-out children only; first throws if no row contains the name.
        return (0 until list.childCount).map { list.getChildAt(it) }.first { r -> texts(r).any { it.contains(bank) } }
    }

    /** The bank-link SDK's screen, which the app opened for a result: the user submits [submit], the result goes back. */
    private fun completeLink(accounts: BankAccountsActivity, submit: String) {
        // The started Intent is kept because it is needed again to route the result back to the
        // accounts screen.
        val started = shadowOf(accounts).nextStartedActivityForResult ?: error("the bank-link flow did not open")
        val link = Robolectric.buildActivity(LinkWebViewActivity::class.java, started.intent).setup().get()
        // The WebView's position in the view tree is not fixed, so it is searched for from the
        // decor view down.
        val web = findWebView(link.window.decorView)
        @Suppress("DEPRECATION")
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, submit))
        // Handling the submit is expected to finish the link activity with a result.
        idleUntil("the bank-link screen to finish") { link.isFinishing }
        // The link activity's result code and data are delivered to the accounts screen as if the
        // SDK had returned them.
        shadowOf(accounts).receiveResult(started.intent, shadowOf(link).resultCode, shadowOf(link).resultIntent)
        // The main looper is idled so the app processes the result before the caller checks the
        // texts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Searches depth-first. A WebView returns itself and a ViewGroup searches its children; a leaf
     * that is neither fails its cast, which runCatching turns into null. first throws if no branch
     * holds a WebView.
     */
    private fun findWebView(view: android.view.View): WebView =
        view as? WebView ?: (view as android.view.ViewGroup).let { g ->
            (0 until g.childCount).asSequence().mapNotNull { runCatching { findWebView(g.getChildAt(it)) }.getOrNull() }.first()
        }

    @Test
    fun linkANewBankThroughTheBankLinkFlow() {
        val accounts = linkedAs("alex@example.com", "Chase")
        accounts.findViewById<android.view.View>(R.id.list_add_bank_btn).performClick()
        idle()
        // The institution name and account number travel as query parameters, URL-encoded, so %20
        // is a space.
        completeLink(accounts, "pellezalink://submit?institution_name=First%20Bank&account_number=123456789")

        idleUntil("the new bank in the list") { texts(accounts).any { it.contains("First Bank") } }
        // a second link from the same screen works like the first, once the add button's 800 ms debounce has run out
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // The second link starts from the same add button, now that its debounce has run out.
        accounts.findViewById<android.view.View>(R.id.list_add_bank_btn).performClick()
        idle()
        completeLink(accounts, "pellezalink://submit?institution_name=Second%20Bank&account_number=987654321")
        idleUntil("the second bank in the list") { texts(accounts).any { it.contains("Second Bank") } }
        // Exactly two token-exchange POSTs that ended in 200, one per link.
        assertEquals(2, requests("POST /api/v2/customers/").count { it.contains("/plaid/public_token/exchange") && it.endsWith("200") })
    }

    @Test
    fun relinkALapsedBank() {
        val accounts = linkedAs("jordan@example.com", "Wells Fargo")
        // The lapsed bank is seeded for this customer, so the unlinked label shows before anything
        // is done.
        assertTrue(texts(accounts).contains(accounts.getString(R.string.unlinked)))
        // the title once (in the bar), the summary a sentence of its own
        assertEquals(1, texts(accounts).count { it.contains(accounts.getString(R.string.linked_bank_accounts)) })
        // On failure, the message lists every text on the screen.
        assertTrue(texts(accounts).toString(), texts(accounts).contains(accounts.getString(R.string.bank_link_details)))
        // secondary_action on the lapsed row starts relinking, which first asks Backend for the
        // item's public token.
        row(accounts, "Wells Fargo").findViewById<android.view.View>(R.id.secondary_action).performClick()
        idleUntil("the relink token") { requests("POST /api/v2/customers/").any { it.contains("/plaid/items/") && it.contains("/public_token") } }
        idle()
        // A bare submit URL: relinking sends no institution or account parameters.
        completeLink(accounts, "pellezalink://submit")

        // Both must hold: the unlinked label is gone and the bank is still listed.
        idleUntil("the bank linked again") { !texts(accounts).contains(accounts.getString(R.string.unlinked)) && texts(accounts).any { it.contains("Wells Fargo") } }
        // Exactly one finish_relinking call ends the relink.
        assertEquals(1, requests("POST /api/v2/customers/").count { it.contains("/finish_relinking") })
    }

    @Test
    fun removeALinkedBankAfterConfirming() {
        val accounts = linkedAs("alex@example.com", "Chase")
        // primary_action on the bank's row asks to remove it, and the removal goes ahead only
        // after confirmDialog.
        row(accounts, "Chase").findViewById<android.view.View>(R.id.primary_action).performClick()
        idle()
        confirmDialog()
        // Waits until no text on the screen contains the removed bank's name.
        idleUntil("the bank removed") { texts(accounts).none { it.contains("Chase") } }
        // Read from Backend.received directly: exactly one DELETE of an item must have been sent.
        assertEquals(1, Backend.received().count { it.startsWith("DELETE /api/v2/customers/") && it.contains("/plaid/items/") })
    }
}

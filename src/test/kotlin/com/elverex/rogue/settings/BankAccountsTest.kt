/*
 * Tests the card's payment accounts under settings. cardAccountsAs opens settings for an e-mail,
 * checks the bank accounts row and opens BankAccountsActivity. It then picks the credit card kind
 * and waits until LinkedCCAccountsFragment lists the seeded account. The add test follows the add
 * button's Intent into AddBankAccountActivity, fills the details, checks the review, confirms, and
 * reads the result the activity finishes with. The remove test deletes the row after the confirm
 * dialog. Both tests check that Backend received exactly one payment_methods request.
 */
package com.elverex.rogue.settings

import android.app.Activity
import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.elverex.mobile.R
import com.elverex.rogue.deposit.Screens.clickText
import com.elverex.rogue.deposit.Screens.confirmDialog
import com.elverex.rogue.deposit.Screens.current
import com.elverex.rogue.deposit.Screens.findText
import com.elverex.rogue.deposit.Screens.idle
import com.elverex.rogue.deposit.Screens.idleUntil
import com.elverex.rogue.deposit.Screens.requests
import com.elverex.rogue.deposit.Screens.opened
import com.elverex.rogue.deposit.Screens.settingsAs
import com.elverex.rogue.deposit.Screens.texts
import com.elverex.rogue.settings.bankaccounts.presentation.AddBankAccountActivity
import com.elverex.rogue.settings.bankaccounts.presentation.BankAccountsActivity
import com.elverex.rogue.settings.bankaccounts.presentation.LinkBankAccountSuccessFragment
import com.elverex.rogue.settings.bankaccounts.presentation.LinkedCCAccountsFragment
import com.elverex.rogue.settings.bankaccounts.presentation.ReviewBankAccountFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The card's payment accounts: settings' bank accounts (BankAccountsActivity, as SettingsFragment opens it
 * for a card holder), the card's accounts, adding one (details, review, confirmation) and removing one.
 */
@RunWith(RobolectricTestRunner::class)
class BankAccountsTest {

    /**
     * Returns the accounts screen only after the seeded account's name is listed, so callers can
     * use the list at once.
     */
    private fun cardAccountsAs(email: String): BankAccountsActivity {
        val main = settingsAs(email)
        // the row's title with its own subtitle
        val row = findText(main, main.getString(R.string.bank_accounts))!!.parent as android.view.View
        // Compared as sets: the row must hold exactly the title and the subtitle, in any order,
        // and no other distinct text.
        assertEquals(setOf(main.getString(R.string.bank_accounts), main.getString(R.string.bank_subtext)), texts(row).toSet())
        clickText(main, main.getString(R.string.bank_accounts))
        val accounts = opened(main, BankAccountsActivity::class.java)
        // The kinds of accounts appear asynchronously; the label names what was awaited if the
        // wait fails.
        idleUntil("the kinds of bank accounts") { texts(accounts).contains(accounts.getString(R.string.manage_bank_accounts_credit_card)) }
        clickText(accounts, accounts.getString(R.string.manage_bank_accounts_credit_card))
        // Both the fragment type and the seeded account's name must be there before the list is
        // used.
        idleUntil("the card's bank accounts") { current(accounts) is LinkedCCAccountsFragment && texts(accounts).any { it.contains("Chase Checking") } }
        return accounts
    }

    @Test
    fun addAPaymentAccount_detailsReviewConfirmation() {
        val accounts = cardAccountsAs("alex@example.com")

        accounts.findViewById<android.view.View>(R.id.list_add_bank_btn).performClick()
        idle()
        // nextStartedActivity takes the Intent the click started; null means the add button opened
        // nothing.
        val next = shadowOf(accounts).nextStartedActivity ?: error("the add button opened nothing")
        assertEquals(AddBankAccountActivity::class.java.name, next.component!!.className)
        // The add screen is built from that Intent, so it gets whatever the list screen put in it.
        val add = Robolectric.buildActivity(AddBankAccountActivity::class.java, next).setup().get()
        idle()

        add.findViewById<EditText>(R.id.nickname).setText("Rainy day")
        // false sets the type without filtering, so the dropdown's list does not open.
        add.findViewById<AutoCompleteTextView>(R.id.bank_account_spinner).setText("Savings", false)
        add.findViewById<EditText>(R.id.routing_number).setText("021000021")
        add.findViewById<EditText>(R.id.bank_account_number).setText("987654321")
        add.findViewById<EditText>(R.id.reenter_bank_account_number).setText("987654321")
        add.findViewById<android.view.View>(R.id.review_btn).performClick()
        idleUntil("the review") { current(add) is ReviewBankAccountFragment }
        // Each entered value must show as its own text on the review.
        assertTrue(texts(add).containsAll(listOf("Rainy day", "Savings", "021000021", "987654321")))

        // The review's action is what posts the new account.
        add.findViewById<android.view.View>(R.id.action_button).performClick()
        idleUntil("the confirmation") { current(add) is LinkBankAccountSuccessFragment }
        val posted = requests("POST /api/v2/customers/").filter { it.contains("/payment_methods") }
        assertEquals(1, posted.size)
        // The single request entry must hold the account number and the type as SAVINGS, the
        // upper-case form of the chosen "Savings".
        assertTrue(posted[0], posted[0].contains("987654321") && posted[0].contains("SAVINGS"))

        // continue: the activity hands the new payment method back to the screen that opened it
        (current(add) as LinkBankAccountSuccessFragment).setupAnimation()
        // After setupAnimation the activity is finishing, with RESULT_CODE and the payment method
        // as its result.
        assertTrue(add.isFinishing)
        assertEquals(LinkBankAccountSuccessFragment.RESULT_CODE, shadowOf(add).resultCode)
        // The Parcelable extra is read back; its name must be the nickname that was typed.
        assertEquals("Rainy day", shadowOf(add).resultIntent
            .getParcelableExtra<com.elverex.rogue.creditCard.payments.data.PaymentMethod>(LinkBankAccountSuccessFragment.ARG_PAYMENT_METHOD)!!.name)
    }

    @Test
    fun removeAPaymentAccount_afterConfirming() {
        val accounts = cardAccountsAs("alex@example.com")
        // Only rows laid out as children of bank_list are searched.
        val list = accounts.findViewById<RecyclerView>(R.id.bank_list)
        // the delete button of the account's row
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { r -> texts(r).any { it.contains("Chase Checking") } }
        row.findViewById<android.view.View>(R.id.two_line_action_button).performClick()
        idle()
        // The delete only goes ahead once confirmDialog accepts the confirmation.
        confirmDialog()
        // The empty-state title shows once the only account is gone.
        idleUntil("the emptied list") { texts(accounts).contains(accounts.getString(R.string.no_cc_linked_accounts_title)) }
        // Exactly one DELETE under payment_methods must have been sent.
        assertEquals(1, requests("DELETE /api/v2/customers/").count { it.contains("/payment_methods/") })
    }
}

/*
 * Checks the add-bank-account form's validation in AddBankAccountActivity, and the mapping from
 * Decision values to payment-method error messages. Each form test signs in, starts the activity
 * through the deposit Screens helpers, fills fields directly and compares each TextInputLayout's
 * error with the app's string resources. Request-log checks confirm that neither an invalid nor a
 * valid form posts to payment_methods on its own.
 */
package com.elverex.rogue.settings

import android.widget.AutoCompleteTextView
import android.widget.EditText
import androidx.test.core.app.ApplicationProvider
import app.bankaccount.ui.paymentMethodsErrorMessage
import app.variants.Decision
import com.elverex.mobile.R
import com.elverex.rogue.deposit.Screens.current
import com.elverex.rogue.deposit.Screens.idle
import com.elverex.rogue.deposit.Screens.requests
import com.elverex.rogue.deposit.Screens.signIn
import com.elverex.rogue.deposit.Screens.start
import com.elverex.rogue.settings.bankaccounts.presentation.AddBankAccountActivity
import com.elverex.rogue.settings.bankaccounts.presentation.AddBankAccountFragment
import com.elverex.rogue.settings.bankaccounts.presentation.ReviewBankAccountFragment
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The add-bank-account form's checks, and the messages of the payment-method errors. */
@RunWith(RobolectricTestRunner::class)
class BankAccountRulesTest {

    /**
     * Signs in before start, so the activity opens for a signed-in customer.
     */
    private fun form(): AddBankAccountActivity {
        signIn("alex@example.com")
        return start(AddBankAccountActivity::class.java)
    }

    /**
     * Fills all five fields, then presses review and idles so that validation and any navigation
     * have run before the caller asserts.
     */
    private fun AddBankAccountActivity.fill(nickname: String, type: String, routing: String, account: String, again: String) {
        findViewById<EditText>(R.id.nickname).setText(nickname)
        // Passing false sets the type without filtering, so the dropdown's suggestion list is not
        // opened.
        findViewById<AutoCompleteTextView>(R.id.bank_account_spinner).setText(type, false)
        findViewById<EditText>(R.id.routing_number).setText(routing)
        findViewById<EditText>(R.id.bank_account_number).setText(account)
        findViewById<EditText>(R.id.reenter_bank_account_number).setText(again)
        findViewById<android.view.View>(R.id.review_btn).performClick()
        idle()
    }

    /**
     * Returns null when the layout shows no error, which assertNull relies on.
     */
    private fun AddBankAccountActivity.error(layout: Int) = findViewById<TextInputLayout>(layout).error?.toString()

    @Test
    fun everyWrongFieldIsShownAndTheFormStays() {
        val add = form()
        // The test data holds four mistakes at once: an empty nickname, a type that is not one of
        // the choices, a 5-digit routing number and a re-entered number that differs in its last
        // digit. No error is asserted for the account number itself.
        add.fill("", "Brokerage", "12345", "123456789", "123456780")

        // Any invalid field keeps the form instead of moving to the review.
        assertTrue(current(add) is AddBankAccountFragment)
        assertEquals(add.getString(R.string.add_bank_account_invalid_nickname), add.error(R.id.nickname_container))
        assertEquals(add.getString(R.string.add_bank_account_invalid_bank_account_type), add.error(R.id.bank_account_type_spinner))
        assertEquals(add.getString(R.string.add_bank_account_invalid_routing_number), add.error(R.id.routing_number_container))
        assertEquals(add.getString(R.string.add_bank_account_invalid_matching_bank_accounts), add.error(R.id.reenter_bank_account_number_container))
        assertTrue(requests("POST /api/v2/customers/").none { it.contains("/payment_methods") })
    }

    @Test
    fun theRoutingNumberIsCheckedAsItIsTyped_nineDigits() {
        val add = form()
        // Eight digits: the error appears as the text changes, without pressing review.
        add.findViewById<EditText>(R.id.routing_number).setText("02100002")
        assertEquals(add.getString(R.string.add_bank_account_invalid_routing_number), add.error(R.id.routing_number_container))
        // The ninth digit clears the error.
        add.findViewById<EditText>(R.id.routing_number).setText("021000021")
        assertNull(add.error(R.id.routing_number_container))
    }

    @Test
    fun aValidFormGoesToTheReviewWithoutSendingAnything() {
        val add = form()
        // All five values are valid and the two account numbers match.
        add.fill("Rainy day", "Checking", "021000021", "123456789", "123456789")
        assertTrue(current(add) is ReviewBankAccountFragment)
        // Reaching the review sends nothing yet.
        assertTrue(requests("POST /api/v2/customers/").none { it.contains("/payment_methods") })
    }

    @Test
    fun paymentMethodErrorsHaveTheirOwnMessages() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // The five values are passed in this order and compared by position: Accept gives
        // already-added, Retry has-schedule, Skip prenote-sent, Defer invalid routing numbers,
        // Reject routing min numbers.
        val messages = listOf(Decision.Accept, Decision.Retry, Decision.Skip, Decision.Defer, Decision.Reject)
            .map { paymentMethodsErrorMessage(context, it) }
        assertEquals(listOf(R.string.bank_account_error_bank_account_already_added, R.string.bank_account_error_account_has_schedule,
            R.string.bank_account_error_delete_prenote_sent, R.string.bank_account_error_invalid_routing_numbers,
            R.string.bank_account_error_routing_min_numbers).map { context.getString(it) }, messages)
    }
}

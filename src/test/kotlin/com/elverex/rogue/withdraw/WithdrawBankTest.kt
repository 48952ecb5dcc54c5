/*
 * Robolectric tests of bank withdrawals from the GUSD interest account, each going from the
 * dashboard through the withdraw screens to the e-mailed code. methods opens WithdrawActivity and
 * picks GUSD. achTo, or wireForm with swiftDetails, chooses the method and the destination.
 * amountReviewAndCode then drives the amount, review and code screens and returns the withdrawal
 * POSTs logged so far. For wires, abroadAs first changes the customer's country through the API
 * and saves the reloaded payment availability in the app's database. Each test runs the flow twice
 * from the same MainActivity and checks the order and the answers of the logged posts.
 */
package com.elverex.rogue.withdraw

import backend.Withdrawals
import com.elverex.mobile.R
import com.elverex.rogue.deposit.Screens.clickText
import com.elverex.rogue.deposit.Screens.current
import com.elverex.rogue.deposit.Screens.idle
import com.elverex.rogue.deposit.Screens.idleUntil
import com.elverex.rogue.deposit.Screens.requests
import com.elverex.rogue.deposit.Screens.opened
import com.elverex.rogue.deposit.Screens.texts
import com.elverex.rogue.common.view.MainActivity
import com.elverex.rogue.testing.Backend
import com.elverex.rogue.transactions.ApiSession
import com.elverex.rogue.transactions.MainScreen.dashboardAs
import com.elverex.rogue.withdraw.view.AddBankDetailInternationalWireWithdrawFragment
import com.elverex.rogue.withdraw.view.CryptoWithdrawAmountFragment
import com.elverex.rogue.withdraw.view.ReviewACHWithdrawFragment
import com.elverex.rogue.withdraw.view.ReviewWireWithdrawFragment
import com.elverex.rogue.withdraw.view.SuccessWithdrawFragment
import com.elverex.rogue.withdraw.view.WithdrawActivity
import com.elverex.rogue.withdraw.view.WithdrawEmailVerificationFragment
import android.app.Application
import androidx.lifecycle.Observer
import androidx.test.core.app.ApplicationProvider
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.model.PaymentAvailability
import dagger.hilt.android.EntryPointAccessors
import deposit.di.DepositEntryPoint
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Dollars out of the GUSD interest account to a bank, from the dashboard's Withdraw button after sign-in:
 * to the linked bank by ACH, and by international wire to an IBAN whose SWIFT code the server checks. Both end with the e-mailed code.
 */
@RunWith(RobolectricTestRunner::class)
class WithdrawBankTest {

    /**
     * Also called for a second withdrawal with the same main activity. opened returns the
     * WithdrawActivity that the click started.
     */
    private fun methods(main: MainActivity): WithdrawActivity {
        // the dashboard's Withdraw button opens the withdraw screens on the balances list
        idleUntil("the Withdraw button") { main.getString(R.string.withdraw) in texts(main) }
        clickText(main, main.getString(R.string.withdraw))
        val withdraw = opened(main, WithdrawActivity::class.java)
        idleUntil("the balances") { texts(withdraw).contains("GUSD") }
        clickText(withdraw, "GUSD")
        return withdraw
    }

    /**
     * The amount (after [over], refused as over the limit that [limit] names), the review (its rows, with [rows] when
     * given) and its submit, and the e-mailed code (refused with [refusal] when given); returns the withdrawal posts.
     */
    private fun amountReviewAndCode(withdraw: WithdrawActivity, email: String, amount: String, over: String? = null, limit: String? = null,
                                    rows: List<Pair<String, String>>? = null, refusal: Int? = null): List<String> {
        idleUntil("the amount") { current(withdraw) is CryptoWithdrawAmountFragment }
        val form = current(withdraw) as CryptoWithdrawAmountFragment
        // (the limits are in once the balance caps the maximum, which starts at Double.MIN_VALUE)
        idleUntil("the limits") { form.viewModel.zipResult.value != null && form.viewModel.maxLimit > 1.0 }
        // the balance that may be withdrawn (GUSD, which the bank gets as dollars) and the labels
        val balance = form.binding.titleView.text.toString()
        // The title must be a balance ending in GUSD, and it must appear among the screen's texts
        // together with both labels.
        assertTrue(balance, balance.endsWith(" GUSD") && texts(withdraw).containsAll(listOf(balance,
            withdraw.getString(R.string.available_to_withdraw), withdraw.getString(R.string.amount_to_withdraw_label))))
        val input = form.binding.headerBinding.inputField
        // over is typed first, e.g. 5000 against a 1,000 balance. It must show the max-limit error
        // with limit formatted as passed and turn submit off; the valid amount is then typed over
        // it.
        if (over != null) {
            input.setText(over)
            idle()
            assertEquals(form.getString(R.string.error_msg_max_withdraw_limit, limit), form.binding.headerBinding.inputLayout.error?.toString())
            assertFalse(form.binding.submitButton.isEnabled)
        }
        input.setText(amount)
        idle()
        // The valid amount must clear any error that over left behind.
        assertEquals(null, form.binding.headerBinding.inputLayout.error)
        assertTrue("the submit button is on for $amount", form.binding.submitButton.isEnabled)
        form.binding.submitButton.performClick()
        // Matched by the class name's prefix, because the review is either
        // ReviewACHWithdrawFragment or ReviewWireWithdrawFragment, depending on the method.
        idleUntil("the review") { current(withdraw)?.javaClass?.simpleName?.startsWith("Review") == true }
        val review = current(withdraw)!!
        // the submit asks for the review of the account that the screen loads (it asks nothing before)
        val accounts = ((review as? ReviewACHWithdrawFragment)?.viewModel ?: (review as ReviewWireWithdrawFragment).viewModel).interestAccounts
        // Waits for the loaded accounts and for the submit button to be in the view.
        idleUntil("the interest accounts") { accounts.value?.data != null && review.view?.findViewById<android.view.View>(R.id.button) != null }
        // each shown row's label beside its own value, the fee and what the bank receives among them
        fun row(label: Int, value: Int) = review.requireView().run { findViewById<TextView>(label).text.toString() to findViewById<TextView>(value).text.toString() }
        // Only rows whose label is shown are kept, in this fixed order. Rows given by a test must
        // list them in the same order; the ACH review, for example, has no SWIFT or account-number
        // rows.
        fun shown() = listOf(R.id.via_tv to R.id.via_content_tv, R.id.amount_tv to R.id.amount_content_tv, R.id.fees_tv to R.id.fees_content_tv,
            R.id.receive_tv to R.id.receive_content_tv, R.id.send_to_tv to R.id.send_to_content_tv, R.id.swift_code_tv to R.id.swift_code_content_tv,
            R.id.account_number_tv to R.id.account_number_content_tv, R.id.account_tv to R.id.account_content_tv)
            .filter { review.requireView().findViewById<android.view.View>(it.first).isShown }.map { row(it.first, it.second) }
        // Polls until every shown value is filled in, since the fee and the amounts arrive after
        // the screen opens.
        idleUntil("the fee and the other values") { shown().all { it.second.isNotBlank() } }
        assertTrue(shown().toString(), shown().all { it.first.isNotBlank() })
        // Compared as a whole list, so an extra or a missing shown row fails too.
        rows?.let { assertEquals(it, shown()) }
        review.requireView().findViewById<android.view.View>(R.id.button).performClick()
        idleUntil("the code screen") { current(withdraw) is WithdrawEmailVerificationFragment }
        val code = current(withdraw) as WithdrawEmailVerificationFragment
        // the screen sends the code for the account it loads (it sends nothing before)
        idleUntil("the code screen's accounts") { code.viewModel.interestAccounts.value?.data != null }
        // Entering the latest code e-mailed to email is what submits the withdrawal; no button is
        // clicked.
        code.binding.otpView.setText(Withdrawals.lastCode(email)!!)
        // With refusal, the flow must stop on that message; without it, the flow must reach the
        // success screen.
        if (refusal != null) idleUntil("the refusal") { texts(withdraw).contains(withdraw.getString(refusal)) }
        else idleUntil("the success screen") { current(withdraw) is SuccessWithdrawFragment }
        // Every logged POST to a withdrawal_requests path. The tests read two per withdrawal: the
        // review request first, then the one carrying the code.
        return requests("POST /api/v2/customers/").filter { it.contains("/withdrawal_requests") }
    }

    /** The ACH method and the linked bank (Chase). */
    private fun achTo(withdraw: WithdrawActivity) {
        idleUntil("the methods") { texts(withdraw).contains(withdraw.getString(R.string.ach_title)) }
        clickText(withdraw, withdraw.getString(R.string.ach_title))
        // The bank row is picked by the start of its text, so its full text need not be known.
        idleUntil("the bank accounts") { texts(withdraw).any { it.startsWith("Chase") } }
        clickText(withdraw, texts(withdraw).first { it.startsWith("Chase") })
    }

    @Test
    fun achWithdrawal_toTheLinkedBank_twiceWithinTheLimit() {
        // alex's 1,000 GUSD: 5,000 is over the limit, 321.45 and then 275 go out
        val main = dashboardAs("alex@example.com")
        val withdraw = methods(main)
        achTo(withdraw)
        // over, 5000, exceeds the 1,000 GUSD balance, so the error names 1,000.00000000. ACH has
        // no fee, so 321.45 sent is 321.45 received.
        val first = amountReviewAndCode(withdraw, "alex@example.com", "321.45", over = "5000", limit = "1,000.00000000", rows = listOf(
            main.getString(R.string.transaction_type) to main.getString(R.string.ach), main.getString(R.string.amount) to "321.45 GUSD",
            main.getString(R.string.fees_label) to "0.00 GUSD", main.getString(R.string.received_amount) to "321.45 GUSD",
            main.getString(R.string.send_to_label) to "Chase ****6789"))
        // A second withdrawal through the same steps, starting from the dashboard again.
        val again = methods(main).also { achTo(it) }
        val posts = amountReviewAndCode(again, "alex@example.com", "275")
        assertEquals(2, first.size)
        // posts holds both withdrawals' posts, two each. Index 1 is the first withdrawal's code
        // post and index 3 is the second one's.
        assertEquals(4, posts.size)
        assertTrue(posts[1], posts[1].contains("\"type\":\"ach\"") && posts[1].contains("321.45") && posts[1].endsWith("-> 200"))
        assertTrue(posts[3], posts[3].contains("\"type\":\"ach\"") && posts[3].contains("275") && posts[3].endsWith("-> 200"))
    }

    /** The dashboard of the customer living abroad (wires instead of ACH). */
    private fun abroadAs(email: String): MainActivity {
        val main = dashboardAs(email)
        ApiSession(email).let { session ->
            val body = """{"customer":{"country_code":"DE"}}""".toRequestBody("application/json".toMediaType())
            val patch = Request.Builder().url(Backend.server.url() + "api/v2/customers/" + session.customerId)
                .header("Authorization", "Bearer " + session.token).patch(body).build()
            OkHttpClient().newCall(patch).execute().use { check(it.isSuccessful) { "PATCH customer: ${it.code}" } }
            // the app keeps the payment availability in its database (the start screen loads it): load it again
            val graph = EntryPointAccessors.fromApplication(ApplicationProvider.getApplicationContext<Application>(), DepositEntryPoint::class.java)
            var availability: PaymentAvailability? = null
            val live = graph.mystiqueRepository().loadPaymentAvailability()
            // Only a Success emission is kept. Other emissions leave availability null, so the
            // wait goes on.
            val observer = Observer<Resource<PaymentAvailability>> { if (it is Resource.Success) availability = it.data }
            live.observeForever(observer)
            idleUntil("the payment availability") { availability != null }
            live.removeObserver(observer)
            // The reloaded availability is saved through the DAO with its id set to 0. runBlocking
            // is needed because insert is called from a coroutine.
            runBlocking { graph.paymentAvailabilityRepository().dao.insert(availability!!.copy(id = 0)) }
        }
        return main
    }

    /** The international wire's bank details form. */
    private fun wireForm(withdraw: WithdrawActivity): AddBankDetailInternationalWireWithdrawFragment {
        idleUntil("the methods") { texts(withdraw).contains(withdraw.getString(R.string.international_wire_title)) }
        clickText(withdraw, withdraw.getString(R.string.international_wire_title))
        idleUntil("the bank details form") { current(withdraw) is AddBankDetailInternationalWireWithdrawFragment }
        return current(withdraw) as AddBankDetailInternationalWireWithdrawFragment
    }

    /**
     * Signs in as a customer abroad, opens the withdraw screens and picks the wire method.
     */
    private fun wireFormAs(email: String) = wireForm(methods(abroadAs(email)))

    /** The bank's SWIFT code (checked by the server) and [iban], then on to the amount. */
    private fun swiftDetails(form: AddBankDetailInternationalWireWithdrawFragment, iban: String = "DE89370400440532013000") {
        // the layout's swift_number_et, account_number_et and confirm_account_number_et, each field with its hint
        assertEquals(listOf(R.string.swift_code, R.string.account_number, R.string.confirm_account_number).map { form.getString(it) },
            listOf(R.id.swift_number_til, R.id.account_number_til, R.id.confirm_account_number_til).map { form.requireView().findViewById<TextInputLayout>(it).hint.toString() })
        // nameInput is the SWIFT field. passwordInput and phoneInput take the account number and
        // its confirmation, so both get iban.
        form.binding.nameInput.setText("DEUTDEFF")
        form.binding.passwordInput.setText(iban)
        form.binding.phoneInput.setText(iban)
        // On a timeout, the failure is rethrown as an AssertionError that shows the last
        // validation result.
        runCatching { idleUntil("the SWIFT check") { form.viewModel.swiftNumberValidation.value?.data?.valid == true } }
            .onFailure { throw AssertionError("SWIFT check: ${form.viewModel.swiftNumberValidation.value}", it) }
        // The server's answer for a valid code fills the bank name field.
        assertEquals("Deutsche Bank", form.binding.confirmInput.text.toString()) // bank_name_et
        // Submits the bank details and moves on to the amount screen that amountReviewAndCode
        // expects.
        form.binding.submitButton.binding.button.performClick()
    }

    @Test
    fun internationalWire_checksTheSwiftCode_twiceWithinTheLimit() {
        // alex's 1,000 GUSD: 5,000 is over the limit, 200 and then 321.45 go out (45 fee each)
        val main = abroadAs("alex@example.com")
        val withdraw = methods(main)
        swiftDetails(wireForm(withdraw))
        // The wire fee is 45 dollars, so 200 sent gives 155.00 received. The review also shows the
        // holder's name, and the SWIFT code and account number as typed.
        val first = amountReviewAndCode(withdraw, "alex@example.com", "200", over = "5000", limit = "1,000.00000000", rows = listOf(
            main.getString(R.string.transaction_type) to main.getString(R.string.international_wire), main.getString(R.string.amount) to "200.00 GUSD",
            main.getString(R.string.fees_label) to "$45.00", main.getString(R.string.received_amount) to "$155.00", main.getString(R.string.send_to_label) to "Alex Rivera",
            main.getString(R.string.swift_code) to "DEUTDEFF", main.getString(R.string.account_number) to "DE89370400440532013000"))
        val again = methods(main)
        swiftDetails(wireForm(again))
        val posts = amountReviewAndCode(again, "alex@example.com", "321.45")
        assertEquals(2, first.size)
        assertEquals(4, posts.size)
        // One SWIFT check is posted for each swiftDetails pass.
        assertEquals(2, requests("POST /api/v2/customers/").count { it.contains("/wire/validate_swift") })
        assertTrue(posts[1], posts[1].contains("international_wire") && posts[1].contains("DEUTDEFF") && posts[1].contains("200") && posts[1].endsWith("-> 200"))
        assertTrue(posts[3], posts[3].contains("international_wire") && posts[3].contains("321.45") && posts[3].endsWith("-> 200"))
    }

    @Test
    fun refusalsAtTheCodeStep_sayWhy() {
        // the server checks the IBAN's format, then the amount with the wire's 45 fee against alex's 1,000 GUSD, when the code comes
        val main = abroadAs("alex@example.com")
        val withdraw = methods(main)
        // An account number with dashes passes the form, but the server refuses it at the code
        // step with 422.
        swiftDetails(wireForm(withdraw), iban = "DE89-3704-0044")
        amountReviewAndCode(withdraw, "alex@example.com", "200", refusal = R.string.invalid_account_number)
        val again = methods(main)
        swiftDetails(wireForm(again))
        // 1000 is within the form's 1,000 limit, but with the 45 fee it needs 1,045, more than the
        // balance. The code post is therefore refused.
        val posts = amountReviewAndCode(again, "alex@example.com", "1000", refusal = R.string.invalid_amount_exceeds)
        assertEquals(4, posts.size)
        assertTrue(posts[1], posts[1].contains("DE89-3704-0044") && posts[1].endsWith("-> 422"))
        // posts[3] is the second attempt's code post, carrying 2fa_token and refused with 422.
        assertTrue(posts[3], posts[3].contains("2fa_token") && posts[3].endsWith("-> 422"))
    }

    @Test
    fun aSwiftCodeTheServerRejects_clearsTheBankAndKeepsSubmitOff() {
        val form = wireFormAs("alex@example.com")
        form.binding.passwordInput.setText("DE89370400440532013000")
        form.binding.phoneInput.setText("DE89370400440532013000")
        form.binding.nameInput.setText("DEUTDEFF")
        // A first valid code fills the bank name, so the next step can show the name being
        // cleared.
        idleUntil("the bank's name") { form.binding.confirmInput.text.toString() == "Deutsche Bank" }
        form.binding.nameInput.setText("DEUTXX12") // well formed, but no such country
        // The server answers valid false for the second code. The form must then show the SWIFT
        // error, empty the bank name and keep submit disabled.
        idleUntil("the SWIFT check") { form.viewModel.swiftNumberValidation.value?.data?.valid == false }
        assertEquals(form.getString(R.string.error_invalid_swift_code), form.binding.nameLayout.error)
        assertEquals("", form.binding.confirmInput.text.toString())
        assertFalse(form.binding.submitButton.binding.actionButton.isEnabled)
    }
}

package com.elverex.rogue.withdraw

import backend.Withdrawals
import com.elverex.rogue.transactions.ApiSession
import com.elverex.mobile.R
import com.elverex.rogue.deposit.Screens.clickText
import com.elverex.rogue.deposit.Screens.current
import com.elverex.rogue.deposit.Screens.idle
import com.elverex.rogue.deposit.Screens.idleUntil
import com.elverex.rogue.deposit.Screens.requests
import com.elverex.rogue.deposit.Screens.opened
import com.elverex.rogue.deposit.Screens.texts
import com.elverex.rogue.transactions.MainScreen.dashboardAs
import com.elverex.rogue.deposit.view.DepositActivity
import com.elverex.rogue.withdraw.view.AddNewCryptoAddressFragment
import com.elverex.rogue.withdraw.view.CryptoWithdrawAmountFragment
import com.elverex.rogue.withdraw.view.ReviewCryptoWithdrawFragment
import com.elverex.rogue.withdraw.view.SuccessWithdrawFragment
import com.elverex.rogue.withdraw.view.WithdrawActivity
import com.elverex.rogue.withdraw.view.WithdrawEmailVerificationFragment
import com.elverex.rogue.withdraw.view.WithdrawNoBalanceFragment
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.withdraw.CryptoAddressAdapter
import com.elverex.rogue.withdraw.model.WithdrawCryptoAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A crypto withdrawal as the dashboard's withdraw button opens it (WithdrawActivity on the balances list):
 * the currency, a new address checked by the server, the amount, the review (a code is e-mailed) and the code.
 */
@RunWith(RobolectricTestRunner::class)
class WithdrawCryptoTest {

    /** The withdraw screens as the dashboard's Withdraw button opens them (on the balances list), after sign-in. */
    private fun withdrawAs(email: String): WithdrawActivity {
        val main = dashboardAs(email)
        idleUntil("the Withdraw button") { main.getString(R.string.withdraw) in texts(main) }
        clickText(main, main.getString(R.string.withdraw))
        return opened(main, WithdrawActivity::class.java)
    }

    /** The way to the code screen: alex's ETH, a new address checked by the server, 1.25 ETH, the review (the code is e-mailed). */
    private fun codeScreen(withdraw: WithdrawActivity, address: String): WithdrawEmailVerificationFragment {
        // alex's ETH account has no wallet yet: the withdrawal has one assigned on its way
        idleUntil("the balances") { texts(withdraw).contains("ETH") }
        clickText(withdraw, "ETH")

        idleUntil("the new address form") { current(withdraw) is AddNewCryptoAddressFragment }
        (current(withdraw) as AddNewCryptoAddressFragment).binding.apply {
            // the field's label and hint
            assertEquals(withdraw.getString(R.string.destination_crypto_label), root.findViewById<TextView>(R.id.withdraw_amount_label_tv).text.toString())
            assertEquals(withdraw.getString(R.string.address), inputField.hint.toString())
            inputField.setText(address)
            idle()
            submitButton.binding.button.performClick()
        }
        idleUntil("the amount") { current(withdraw) is CryptoWithdrawAmountFragment }
        assertEquals(1, requests("POST /api/v2/customers/").count { it.contains("/crypto/verify_address") })

        val amount = current(withdraw) as CryptoWithdrawAmountFragment
        idleUntil("the limits") { amount.viewModel.zipResult.value != null }
        amount.binding.headerBinding.inputField.setText("1.25")
        amount.binding.checkBox.isChecked = true
        idle()
        assertEquals(withdraw.getString(R.string.review), amount.binding.submitButton.text.toString())
        amount.binding.submitButton.performClick()

        idleUntil("the review") { current(withdraw) is ReviewCryptoWithdrawFragment }
        val review = current(withdraw) as ReviewCryptoWithdrawFragment
        idleUntil("the interest accounts") { review.viewModel.interestAccounts.value?.data != null }
        // each row's label beside its own value: the fee and what the address receives are shown
        fun row(label: Int, value: Int) = review.requireView().run { findViewById<TextView>(label).text.toString() to findViewById<TextView>(value).text.toString() }
        idleUntil("the fee") { row(R.id.fees_tv, R.id.fees_content_tv).second.isNotBlank() }
        assertEquals(withdraw.getString(R.string.transaction_type) to withdraw.getString(R.string.withdraw_via_crypto_address), row(R.id.via_tv, R.id.via_content_tv))
        assertEquals(withdraw.getString(R.string.amount) to "1.25 ETH", row(R.id.amount_tv, R.id.amount_content_tv))
        assertEquals(withdraw.getString(R.string.fees_label) to "0.00050 ETH", row(R.id.fees_tv, R.id.fees_content_tv))
        assertEquals(withdraw.getString(R.string.received_amount) to "1.24950 ETH", row(R.id.receive_tv, R.id.receive_content_tv))
        assertEquals(withdraw.getString(R.string.send_to_label) to address, row(R.id.send_to_tv, R.id.send_to_content_tv))
        review.binding.submitButton.binding.button.performClick()

        idleUntil("the code screen") { current(withdraw) is WithdrawEmailVerificationFragment }
        val firstPost = requests("POST /api/v2/customers/").filter { it.contains("/withdrawal_requests") }
        assertEquals(1, firstPost.size)
        assertEquals(1, requests("POST /api/v2/customers/").count { it.contains("/assign_wallet") })
        assertTrue(firstPost[0], firstPost[0].contains(address) && !firstPost[0].contains("2fa_token"))

        val codeScreen = current(withdraw) as WithdrawEmailVerificationFragment
        // the screen sends the code for the account it loads (it sends nothing before)
        idleUntil("the code screen's accounts") { codeScreen.viewModel.interestAccounts.value?.data != null }
        // what to do, the paste link, the question and the resend link
        assertEquals(listOf(R.string.withdraw_check_your_email, R.string.withdraw_paste_code, R.string.withdraw_didnt_receive_email, R.string.resend_verification_code).map { withdraw.getString(it) },
            listOf(R.id.check_your_email_tv, R.id.paste_text_tv, R.id.didnt_receive_email_tv, R.id.resend_email_tv).map { codeScreen.requireView().findViewById<TextView>(it).text.toString() })
        return codeScreen
    }

    @Test
    fun cryptoWithdrawal_toANewAddress_needsTheEmailedCode() {
        val withdraw = withdrawAs("alex@example.com")
        val address = "0x52908400098527886e0f7030069857d2e4169ee7"
        val codeScreen = codeScreen(withdraw, address)
        val code = Withdrawals.lastCode("alex@example.com")!!
        codeScreen.binding.otpView.setText(code)
        idleUntil("the success screen") { current(withdraw) is SuccessWithdrawFragment }

        val posts = requests("POST /api/v2/customers/").filter { it.contains("/withdrawal_requests") }
        assertEquals(2, posts.size)
        assertTrue(posts[1], posts[1].contains(code) && posts[1].endsWith("-> 200"))
    }

    @Test
    fun aFailedResend_bringsTheResendLinkBack() {
        val withdraw = withdrawAs("alex@example.com")
        val link = codeScreen(withdraw, "0x52908400098527886e0f7030069857d2e4169ee7").binding.errorText
        // meanwhile 3 of alex's 4 ETH are withdrawn elsewhere, so a new code for 1.25 ETH is refused
        ApiSession("alex@example.com").withdraw("eth", "3", "0x742d35cc6634c0532925a3b844bc454e4438f44e")
        val resend = withdraw.getString(R.string.resend_verification_code)
        assertEquals(resend, link.text.toString())
        link.performClick()
        idleUntil("the refusal") { texts(withdraw).contains(withdraw.getString(R.string.something_went_wrong)) }
        assertTrue(requests("POST /api/v2/customers/").last { it.contains("/withdrawal_requests") }.endsWith("-> 422"))
        // the countdown is over: the link asks for a new code again
        assertEquals(resend, link.text.toString())
        assertTrue(link.hasOnClickListeners())
    }

    @Test
    fun withNothingToWithdraw_theDashboardsWithdrawShowsTheNoBalanceScreen() {
        // riley's whole balance is held by a pending withdrawal: the dashboard offers Withdraw, the withdrawable list is empty
        val main = dashboardAs("riley@example.com")
        idleUntil("the Withdraw button") { main.getString(R.string.withdraw) in texts(main) }
        clickText(main, main.getString(R.string.withdraw))
        idleUntil("the no-balance screen") { current(main) is WithdrawNoBalanceFragment }
        assertTrue(texts(main).containsAll(listOf(main.getString(R.string.withdraw_no_balance), main.getString(R.string.fund))))
        assertTrue(requests("GET /api/v2/customers/").any { it.contains("/accounts/balances/") && it.contains("withdrawal") })
        // Fund opens the deposit flow instead.
        clickText(main, main.getString(R.string.fund))
        opened(main, DepositActivity::class.java)
    }

    @Test
    fun aSavedAddressRowUsedBeforeForAnAddressOnHold_showsTheNextAddressEnabled() {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        val adapter = CryptoAddressAdapter {}
        adapter.submitList(listOf(WithdrawCryptoAddress("0xa", "eth", "1", "Held", "2030-01-02T03:04:05"), WithdrawCryptoAddress("0xb", "eth", "2", "Free")))
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0)
        val colour = holder.binding.nameTx.currentTextColor
        adapter.onBindViewHolder(holder, 0)
        adapter.onBindViewHolder(holder, 1) // the same row, recycled
        assertEquals(colour, holder.binding.nameTx.currentTextColor)
        assertEquals(View.GONE, holder.binding.addressHoldingPeriodTv.visibility)
    }
}

/*
 * Drives a whole bank-transfer deposit through the real screens under Robolectric, signed in
 * through Screens.depositAs against the test Backend. The steps are: choose the method, pick the
 * linked bank, enter an amount (first too large, then valid), check the review rows, tick both
 * checkboxes, confirm, and reach the success screen. Each step waits with idleUntil because
 * network answers arrive on other threads. A step that never appears fails with a timeout naming
 * it. Finally the requests the Backend received are checked for exactly one deposit request
 * carrying the amount.
 */
package com.elverex.rogue.deposit

import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.elverex.mobile.R
import com.elverex.rogue.deposit.Screens.clickText
import com.elverex.rogue.deposit.Screens.current
import com.elverex.rogue.deposit.Screens.idle
import com.elverex.rogue.deposit.Screens.idleUntil
import com.elverex.rogue.deposit.Screens.depositAs
import com.elverex.rogue.deposit.Screens.requests
import com.elverex.rogue.deposit.Screens.texts
import com.elverex.rogue.deposit.view.InputAmountFragment
import com.elverex.rogue.deposit.view.ReviewDepositFragment
import com.elverex.rogue.deposit.view.SelectBankFragment
import com.elverex.rogue.deposit.view.SuccessDepositFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A deposit by bank transfer - the linked bank, the amount, the review, the success screen (deposit_requests). */
@RunWith(RobolectricTestRunner::class)
class DepositBankTest {

    @Test
    fun bankTransferDeposit_bankAmountReviewSuccess() {
        val deposit = depositAs("alex@example.com")

        // The bank-transfer row only appears once the payment availability and settings have
        // loaded.
        idleUntil("the method offered") { texts(deposit).contains(deposit.getString(R.string.ach_title)) }
        clickText(deposit, deposit.getString(R.string.ach_title))
        // Waits for both the fragment and the bank's row, because the list fills in after the
        // fragment is shown.
        idleUntil("the linked banks") { current(deposit) is SelectBankFragment && texts(deposit).any { it.contains("Chase") } }
        // Clicks the first shown text containing the bank's name; clickText walks up to the
        // clickable row.
        clickText(deposit, texts(deposit).first { it.contains("Chase") })
        idleUntil("the amount form") { current(deposit) is InputAmountFragment }

        // over the day's $25,000 the field names the limit
        idleUntil("the limits") { (current(deposit) as InputAmountFragment).viewModel.amountResult.value?.data != null }
        // The limits must be loaded (the wait just above) before the check can compare. 30000
        // exceeds the 25,000 daily total, so the click stays on the form and sets the field's
        // error.
        deposit.findViewById<EditText>(R.id.amount_tiet).setText("30000")
        deposit.findViewById<android.view.View>(R.id.review_and_continue_btn).performClick()
        idle()
        // The error names the total daily limit formatted as "$25,000", not what is left today.
        assertEquals(deposit.getString(R.string.ach_description_maximum, "$25,000"), deposit.findViewById<TextInputLayout>(R.id.amount_til).error?.toString())
        // The same field with a valid amount now moves on to the review.
        deposit.findViewById<EditText>(R.id.amount_tiet).setText("150")
        deposit.findViewById<android.view.View>(R.id.review_and_continue_btn).performClick()
        idleUntil("the review") { current(deposit) is ReviewDepositFragment }
        // each row's label beside its own value
        fun row(label: Int, value: Int) = deposit.findViewById<TextView>(label).text.toString() to deposit.findViewById<TextView>(value).text.toString()
        // The name is filled in after the review screen appears, so the test waits for it rather
        // than reading it at once.
        idleUntil("the customer's name") { row(R.id.name_tv, R.id.name_content_tv).second.isNotBlank() }
        assertEquals(deposit.getString(R.string.profile_name) to "Alex Rivera", row(R.id.name_tv, R.id.name_content_tv))
        // The amount entered as "150" is shown with a dollar sign and two decimals.
        assertEquals(deposit.getString(R.string.amount) to "$150.00", row(R.id.amount_tv, R.id.amount_content_tv))
        assertEquals(deposit.getString(R.string.funding_method) to deposit.getString(R.string.ach), row(R.id.via_tv, R.id.via_content_tv))
        // The texts are read with getText and then toString, so styled resource text compares as
        // plain text.
        assertEquals(listOf(R.string.deposit_disclaimer, R.string.deposit_terms_and_conditions).map { deposit.getText(it).toString() },
            listOf(R.id.disclaimer_tv, R.id.terms_and_cond_tv).map { deposit.findViewById<TextView>(it).text.toString() })

        // Both checkboxes are ticked before confirming; idle lets the screen react to them.
        deposit.findViewById<CheckBox>(R.id.authorize_elverex_cb).performClick()
        deposit.findViewById<CheckBox>(R.id.hold_60_days_cb).performClick()
        idle()
        // the confirm button (a ProgressButton) takes its clicks on its inner button
        Screens.innerButton(deposit.findViewById(R.id.continue_btn)).performClick()
        // Reaching the success screen means the confirm went through.
        idleUntil("the success screen") { current(deposit) is SuccessDepositFragment }

        // Only customer POSTs to deposit_requests count. The request text is the assertion
        // message, so a failure prints what was sent.
        val posted = requests("POST /api/v2/customers/").filter { it.contains("/deposit_requests") }
        assertEquals(1, posted.size)
        assertTrue(posted[0], posted[0].contains("150"))
    }
}

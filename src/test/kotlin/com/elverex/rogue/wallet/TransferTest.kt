/*
 * Robolectric tests drive the wallet-to-interest-account transfer through MainActivity's nav host.
 * transferForm signs in, starts the flow as the dashboard does, picks the first transfer type and
 * returns the activity with a TransferFragment whose crypto balance is loaded. Each test starts
 * from that pair. current picks the newest added DialogFragment in the nav host's child manager,
 * or the primary navigation fragment if none is added, so sheets and full screens are found the
 * same way. Each action waits on idleUntil for the screen or data the next step reads.
 */
package com.elverex.rogue.wallet

import androidx.recyclerview.widget.RecyclerView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.elverex.mobile.R
import com.elverex.rogue.common.view.MainActivity
import com.elverex.rogue.deposit.Screens.firstList
import com.elverex.rogue.deposit.Screens.idle
import com.elverex.rogue.deposit.Screens.idleUntil
import com.elverex.rogue.deposit.Screens.requests
import com.elverex.rogue.wallet.presentation.transfer.TransferFragment
import com.elverex.rogue.wallet.presentation.transfer.confirm.ConfirmActionFragment
import com.elverex.rogue.wallet.presentation.transfer.select.SelectTransferTypeFragment
import com.elverex.rogue.wallet.presentation.transfer.success.TransferSuccessFragment
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A transfer from the wallet to the interest account, as the main screen's transfer button starts it. */
@RunWith(RobolectricTestRunner::class)
class TransferTest {

    /** The nav host's screen: a sheet (a dialog destination) over it if one is shown. */
    private fun current(main: MainActivity) =
        main.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.let { fm ->
            fm.fragments.lastOrNull { it is androidx.fragment.app.DialogFragment && it.isAdded } ?: fm.primaryNavigationFragment
        }

    @Test
    fun walletToInterestAccount_transfersTheAmount() {
        val (main, form) = transferForm()
        // the form's labels, one under the other, each above what it names
        val tops = listOf(R.string.asset_to_transfer, R.string.amount, R.string.available_to_transfer).map {
            // getLocationOnScreen fills the pair as x then y, so index 1 is the label's top on
            // screen.
            IntArray(2).also { at -> com.elverex.rogue.deposit.Screens.viewWithText(form.requireView(), main.getString(it))!!.getLocationOnScreen(at) }[1]
        }
        // The list is the failure message, so a broken order shows all three tops; for example,
        // [120, 260, 400] passes and [120, 400, 260] fails.
        assertTrue(tops.toString(), tops[0] < tops[1] && tops[1] < tops[2])
        form.binding!!.header.cardInclude.inputField.setText("0.01")
        form.binding!!.submitButton.performClick()

        idleUntil("the confirmation") { current(main) is ConfirmActionFragment }
        val confirm = current(main) as ConfirmActionFragment
        // The confirmation screen is settled before its button is pressed.
        idle()
        confirm.binding!!.submitButton.binding.button.performClick()
        idleUntil("the success screen") { current(main) is TransferSuccessFragment }

        // Only POSTs to the deposit path count, so exactly one means the form submitted once.
        val transfers = requests("POST /api/v2/customers/").filter { it.contains("/bia_v2/deposit_to_bia_v2") }
        assertEquals(1, transfers.size)
        // Each recorded request ends with its response, so "-> 200" means the server accepted the
        // 0.01 transfer.
        assertTrue(transfers[0], transfers[0].contains("0.01") && transfers[0].endsWith("-> 200"))
    }

    @Test
    fun theCurrencyDropdownListsTheFundedCurrenciesAndTakesThePickedOne() {
        val (_, form) = transferForm()
        form.binding!!.header.toolbarInclude.root.performClick()
        idleUntil("the currency picker") { form.childFragmentManager.findFragmentByTag("currency") != null }
        val picker = form.childFragmentManager.findFragmentByTag("currency") as androidx.fragment.app.DialogFragment
        val rows = picker.requireView().findViewById<RecyclerView>(R.id.trade_input_options)
        // findViewHolderForAdapterPosition returns null for rows that are not laid out yet, which
        // would make the !! below throw.
        idle()
        // The expected rows come from the view model's balances, so the picker must show one row
        // per funded currency.
        val funded = form.viewModel.balances.value!!.map { it.currency }
        assertEquals(funded.size, rows.adapter!!.itemCount)
        // With three funded currencies this clicks position 2 and expects the third currency to be
        // selected.
        rows.findViewHolderForAdapterPosition(funded.size - 1)!!.itemView.performClick()
        idle()
        assertEquals(funded.last(), form.viewModel.selectedCurrency.value)
        // The check passes whether the picker was removed or only detached.
        assertTrue(form.childFragmentManager.findFragmentByTag("currency")?.isAdded != true)
    }

    @Test
    fun theCurrencyDropdownOpenWhenTheScreenIsMadeAgain_closes() {
        val (main, form) = transferForm()
        form.binding!!.header.toolbarInclude.root.performClick()
        idleUntil("the currency picker") { form.childFragmentManager.findFragmentByTag("currency") != null }
        idle()
        main.recreate() // the device turned
        idle()
        // recreate replaces the activity, so the new instance is looked up among the resumed ones;
        // single fails unless exactly one MainActivity is resumed.
        val turned = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<MainActivity>().single()
        idleUntil("the transfer form again") { current(turned) is TransferFragment }
        // The rebuilt form must not bring the currency picker back.
        assertTrue((current(turned) as TransferFragment).childFragmentManager.findFragmentByTag("currency")?.isAdded != true)
    }

    private fun transferForm(): Pair<MainActivity, TransferFragment> {
        val main = com.elverex.rogue.transactions.MainScreen.dashboardAs("alex@example.com")
        // what the dashboard's transfer button does
        (com.elverex.rogue.transactions.MainScreen.navHost(main).childFragmentManager.primaryNavigationFragment as com.elverex.rogue.common.view.DashboardFragment).startTransferFlow()
        idleUntil("the transfer types") { current(main) is SelectTransferTypeFragment }
        val sheet = current(main) as SelectTransferTypeFragment
        idle()
        // one sheet, not a second one over it
        assertEquals(1, sheet.parentFragmentManager.fragments.count { it is SelectTransferTypeFragment })
        val offered = com.elverex.rogue.deposit.Screens.texts(sheet.requireView())
        assertTrue(offered.toString(), offered.containsAll(listOf(main.getString(R.string.transfer), main.getString(R.string.transfer_types_description))))
        val list = firstList(sheet.requireView())!!
        idle()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick() // wallet -> interest account

        idleUntil("the transfer form") { current(main) is TransferFragment }
        val form = current(main) as TransferFragment
        // Callers start from a loaded, positive crypto balance, not from the empty state before
        // balances arrive.
        idleUntil("the balances") { form.viewModel.cryptoBalance > BigDecimal.ZERO }
        return main to form
    }
}

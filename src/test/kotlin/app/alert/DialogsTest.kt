/*
 * Robolectric tests that drive the app's dialogs through real activities against the test Backend.
 * They cover the login help AlertDialog, AlertDialogFragment's per-button callbacks in both the
 * positional Java form and the named Kotlin form, ProgressAlertDialog's texts and the lock on its
 * other button, and the trade form's currency picker. Each test builds its activity fresh and
 * pumps the main looper after every click, because dialogs and fragment transactions only show or
 * close once queued main-thread work has run.
 */
package app.alert

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import app.ui2.ViewState
import com.elverex.mobile.R
import com.elverex.rogue.common.view.ProgressTextButton
import com.elverex.rogue.entry.presentation.LoginActivity
import com.elverex.rogue.testing.Backend
import app.binding.SelectCurrencyFragment
import app.ui2.NavigateToAccountDetails
import com.elverex.rogue.common.model.CurrencyEnum
import com.elverex.rogue.deposit.Screens.clickText
import com.elverex.rogue.deposit.Screens.findText
import com.elverex.rogue.deposit.Screens.firstList
import com.elverex.rogue.deposit.Screens.texts
import com.elverex.rogue.deposit.Screens.idleUntil
import com.elverex.rogue.trade.presentation.trade.TradeActivity
import com.elverex.rogue.trade.presentation.trade.TradeFragment
import com.elverex.rogue.transactions.MainScreen
import com.elverex.rogue.wallet.domain.model.ProductAccount
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The shared dialogs: opened from a screen, showing their texts, handing the button the user pressed back. */
@RunWith(RobolectricTestRunner::class)
class DialogsTest {

    @Before
    fun setUp() {
        // Starts the test Backend before every test, since each test builds its activities from
        // scratch.
        Backend.start()
    }

    /**
     * Runs every task queued on the main looper. Without it, the dialog shows and dismissals that
     * clicks cause stay pending.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theLoginHelpIconOpensTheAlertDialogWhichCloses() {
        // setup drives the activity through create, start and resume so that its views exist
        // before the click.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

        login.findViewById<View>(R.id.help_iv).performClick()
        idle()

        // getLatestDialog returns the most recently created dialog, so the help dialog is found
        // without the activity exposing it.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        val message = dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
        // The expected text goes through the same HtmlCompat legacy conversion, so markup in the
        // string resource does not break the comparison; both sides are trimmed.
        assertEquals(HtmlCompat.fromHtml(login.getString(R.string.login_help_dialog_message), HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim(), message.trim())
        // Closing sits on the negative button, whose label must be the close string.
        val close = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(login.getString(R.string.close), close.text.toString())
        close.performClick()
        idle()
        // After the click and an idle pass, the dialog must be dismissed.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun eachButtonRunsItsOwnAction() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // Records which callbacks fire, in order.
        val pressed = mutableListOf<String>()
        // the form the Java screens use: null takes the parameter's default
        AlertDialogFragment(null, null, "Sign out?", false, R.string.ok, R.string.cancel, { pressed += "positive" },
            { pressed += "negative" }, null, null, 0).show(login.supportFragmentManager, "a")
        // The first dialog is shown under tag "a"; its negative button is pressed next.
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        // The named-argument form gives no positive action, so pressing its positive button must
        // add nothing to pressed.
        AlertDialogFragment(message = "Sure?", positiveButtonText = R.string.ok).show(login.supportFragmentManager, "b")
        idle()
        // The second dialog is now the latest one, so the negative-button lookup above cannot
        // reach it.
        val second = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Sure?", second.findViewById<TextView>(android.R.id.message)!!.text.toString())
        second.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()

        // Only the first dialog's negative action ran. The second dialog's positive press recorded
        // nothing, yet the assertion below shows it still closed.
        assertEquals(listOf("negative"), pressed)
        assertFalse(second.isShowing)
    }

    @Test
    fun progressDialogShowsItsTextsAndLocksTheOtherButtonWhileThePositiveActionRuns() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val pressed = mutableListOf<ProgressTextButton>()
        // The positional arguments begin with the header, the description, a boolean, the decline
        // and cancel labels, and the positive callback, which receives the pressed button. The
        // remaining values are passed as they stand.
        val model = ProgressAlertDialogModel(R.string.cc_application_decline_header, R.string.cc_application_decline_description, false,
            R.string.decline, R.string.cancel, { b: ProgressTextButton -> pressed += b }, null, 0, 0, true, 448)
        ProgressAlertDialog(model, null).show(login.supportFragmentManager, "dialog")
        idle()

        // The dialog fragment is found by the tag it was shown under. requireView fails the test
        // if its view was never created.
        val root = login.supportFragmentManager.findFragmentByTag("dialog")!!.requireView()
        val texts = mutableListOf<String>()
        // Walks the whole view tree and collects every TextView's text, since the header and
        // description are not looked up by id.
        fun collect(v: View) {
            if (v is TextView) texts += v.text.toString()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        collect(root)
        assertTrue(texts.contains(login.getString(R.string.cc_application_decline_header)))
        assertTrue(texts.contains(login.getString(R.string.cc_application_decline_description)))

        val positive = root.findViewById<ProgressTextButton>(R.id.progress_dialog_positive)
        val negative = root.findViewById<ProgressTextButton>(R.id.progress_dialog_negative)
        // The tap is performed on the button's inner messageText view rather than on the
        // ProgressTextButton itself.
        positive.binding.messageText.performClick()
        idle()
        // The positive callback received exactly the positive button, once.
        assertEquals(listOf(positive), pressed)
        // While the positive action runs, the other button sits in LOADING.
        assertEquals(ViewState.LOADING, negative.state.value)
    }

    @Test
    fun theTradeFormsCurrencyPickerHandsThePickedCurrencyBack() {
        // the trade screen as the BTC account's buy/sell button opens it (buying BTC)
        val main = MainScreen.dashboardAs("alex@example.com")
        // Opens BTC's wallet account details with a balance of "0.00", as the dashboard would.
        MainScreen.navHost(main).navController.navigate(NavigateToAccountDetails(CurrencyEnum.BTC, "0.00", false, ProductAccount.WALLET))
        // idleUntil keeps pumping until the condition holds; the description names what it was
        // waiting for if it gives up.
        idleUntil("the account's buttons") { findText(main, main.getString(R.string.buysell)) != null }
        clickText(main, main.getString(R.string.buysell))
        // The buy/sell click only records a started intent, so the trade activity is built from
        // that intent, taken from the shadow.
        val trade = Robolectric.buildActivity(TradeActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The trade screens live in a navigation host. Its child fragment manager's
        // primaryNavigationFragment is the destination currently shown.
        val host = trade.supportFragmentManager.findFragmentById(R.id.nav_host_trade)!!.childFragmentManager
        idleUntil("the trade form") { host.primaryNavigationFragment is TradeFragment }
        val form = host.primaryNavigationFragment as TradeFragment
        // A non-null trade view model state is taken as the trading pairs having loaded.
        idleUntil("the trading pairs") { form.tradeViewModel.state.value != null }
        // Coming from the BTC account pre-selects BTC as the currency to buy.
        assertEquals(CurrencyEnum.BTC, form.tradeSharedViewModel.formState.targetCurrency)

        form.binding.note.root.performClick() // the currency to buy
        idleUntil("the picker") { form.childFragmentManager.fragments.any { it is SelectCurrencyFragment } }
        val picker = form.childFragmentManager.fragments.filterIsInstance<SelectCurrencyFragment>().single()
        val rows = firstList(picker.requireView())!!
        // An idle pass lets the list lay out its rows, so that view holders exist for
        // findViewHolderForAdapterPosition.
        idle()
        // Takes the first laid-out row whose texts lack BTC's currency name, which is any currency
        // other than the pre-selected one. Rows without a bound view holder are skipped.
        val other = (0 until rows.adapter!!.itemCount).mapNotNull { rows.findViewHolderForAdapterPosition(it)?.itemView }
            .first { row -> main.getString(R.string.currency_name_btc) !in texts(row) }
        other.performClick()
        idle()

        // The pick must change the target, close the picker, and show the new code on the form's
        // label.
        val picked = form.tradeSharedViewModel.formState.targetCurrency
        assertTrue(picked != CurrencyEnum.BTC)
        assertTrue(form.childFragmentManager.fragments.none { it is SelectCurrencyFragment && it.isAdded })
        assertEquals(picked.code, form.binding.note.label.text.toString())
    }
}

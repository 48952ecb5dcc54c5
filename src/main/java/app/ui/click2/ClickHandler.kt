/*
 * Dispatches clicks for many unrelated screens through one listener type: each constructor tags
 * its argument with a kind number, and onClick casts target back to that type and runs that kind's
 * branch. The private primary constructor keeps kind and target consistent, so the casts hold.
 * Branches range from plain delegation and back presses to small validations (SSN length, debug
 * number edits) and dialog setup. Kind 6 hands the click on to a fresh ClickDispatcher.
 */
package app.ui.click2

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.account.AccountTypeFormatter
import app.alert.ProgressAlertDialog
import app.alert.ProgressAlertDialogModel
import app.ui.util.copyToClipboard
import app.ui2.BalanceViewHolder
import app.ui2.SuccessAnimationFragment
import com.elverex.mobile.R
import com.elverex.rogue.common.constants.ClickEvent
import com.elverex.rogue.common.view.AccountDetailsFragment
import com.elverex.rogue.common.view.MainActivity
import com.elverex.rogue.creditCard.onboarding.presentation.ui.ConfirmPersonalInfoFragment
import com.elverex.rogue.creditCard.onboarding.presentation.ui.IdentityVerificationFragment
import com.elverex.rogue.creditCard.payments.presentation.CreditCardPaymentsActivity
import com.elverex.rogue.creditCard.view.AutoPayDetailsFragment
import com.elverex.rogue.deposit.model.DepositRequest
import com.elverex.rogue.deposit.view.CryptoDetailsFragment
import com.elverex.rogue.deposit.view.ReviewDepositFragment
import com.elverex.rogue.deposit.view.WireInfoFragment
import creditcard.ui.AutoPayDetailsSubmitAction
import creditcard.ui.AutoPayDismissAction
import creditcard.ui.AutopayListAdapter
import creditcard.ui.BalanceAdapter
import creditcard.ui.ManageCardViewHolder
import debugmenu.SharedPreferencesMenuItem
import debugmenu.ui.MultiActionViewHolder

/**
 * The first commit's other merged click listener of this package, which its tree lacks: written
 * from its callers, one constructor per caller's type, each fixing the kind that onClick runs.
 * Callers whose click is one of [ClickDispatcher]'s branches use that class.
 */
class ClickHandler private constructor(val kind: Int, val target: Any) : View.OnClickListener {

    /**
     * Numbers are only switch keys; adding a caller means an unused number here plus a branch
     * below, since a kind with no branch does nothing.
     */
    constructor(holder: BalanceViewHolder) : this(0, holder)
    constructor(fragment: SuccessAnimationFragment) : this(1, fragment)
    constructor(fragment: AccountDetailsFragment) : this(2, fragment)
    constructor(activity: MainActivity) : this(3, activity)
    constructor(fragment: ConfirmPersonalInfoFragment) : this(4, fragment)
    constructor(activity: CreditCardPaymentsActivity) : this(5, activity)
    constructor(fragment: CryptoDetailsFragment) : this(6, fragment)
    constructor(fragment: ReviewDepositFragment) : this(7, fragment)
    constructor(fragment: WireInfoFragment) : this(8, fragment)
    constructor(listener: AutopayListAdapter.AutopayActionListener) : this(9, listener)
    constructor(holder: ManageCardViewHolder.ActionHolder) : this(10, holder)
    constructor(holder: MultiActionViewHolder) : this(11, holder)
    constructor(fragment: IdentityVerificationFragment) : this(12, fragment)
    constructor(holder: BalanceAdapter.BalanceViewHolder) : this(13, holder)
    constructor(fragment: AutoPayDetailsFragment) : this(14, fragment)

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // The row reports the bound balance's currency and amount; an unbound row does nothing.
                val holder = target as BalanceViewHolder
                holder.balanceInfo?.let { holder.accountClickListener.onBalanceClick(it.currency, it.nvhSafeBalance.toString()) }
            }
            // The continue button runs the screen's own way out.
            1 -> (target as SuccessAnimationFragment).setupAnimation()
            2 -> {
                // The summary's info areas explain the interest paid so far and the accrued interest; its other taps
                // the account's balance.
                val fragment = target as AccountDetailsFragment
                // The formatted account type fills the placeholder of whichever tooltip string is
                // chosen below.
                val account = AccountTypeFormatter.format(fragment.navArgs.accountType, fragment.resources)
                val screen = fragment.getScreenName()
                // The tapped view's id picks the tooltip; any id other than the two interest
                // labels, including the balance itself, falls to the balance tooltip.
                when (view.id) {
                    R.id.total_interest_paid_label_layout -> fragment.showAlert(ClickEvent.TotalInterestPaidClickEvent(screen),
                        fragment.getString(R.string.total_interest_paid_tooltip, account))
                    R.id.accrued_interest_label_layout -> fragment.showAlert(ClickEvent.AccruedInterestClickEvent(screen),
                        fragment.getString(R.string.accrued_interest_tooltip, account))
                    else -> fragment.showAlert(ClickEvent.AccountBalanceClickEvent(screen), fragment.getString(R.string.balance_tooltip, account))
                }
            }
            // Goes through the dispatcher, so registered back callbacks get the press before the
            // activity's default back handling.
            3 -> (target as MainActivity).onBackPressedDispatcher.onBackPressed()
            4 -> NavHostFragment.findNavController(target as ConfirmPersonalInfoFragment)
                .navigate(R.id.navigate_to_confirmAddressFragment, Bundle(), null, null)
            5 -> (target as CreditCardPaymentsActivity).onBackPressedDispatcher.onBackPressed()
            6 -> {
                // Asks for the deposit address again, as the request-address button does.
                val fragment = target as CryptoDetailsFragment
                // The new dispatcher gets the same view, so it routes by its own rules using the
                // fragment's apyInfoCrypto argument.
                app.clicks2.ClickDispatcher(fragment, fragment.args.apyInfoCrypto).onClick(view)
            }
            7 -> {
                // Submits the deposit of the reviewed amount from the reviewed bank account.
                val fragment = target as ReviewDepositFragment
                // Cancel and back are disabled before the request so the screen cannot be left
                // mid-submit; the amount argument is sent as a Float.
                fragment.binding.cancelButton.isEnabled = false
                fragment.binding.backButton.isEnabled = false
                fragment.binding.confirmButton.resetButton()
                fragment.getViewModel().createDeposit(DepositRequest(fragment.args().bankAccount.id, fragment.args().amount.toFloat()))
            }
            8 -> {
                // The copy button next to the wire token copies it.
                val fragment = target as WireInfoFragment
                // Copies whatever the token text view shows at tap time, not a stored value.
                fragment.binding.wireInfoText.text.toString().copyToClipboard(fragment.requireContext())
            }
            9 -> (target as AutopayListAdapter.AutopayActionListener).onSetupAutopay()
            10 -> (target as ManageCardViewHolder.ActionHolder).manageCardListener.onActivateClick()
            11 -> {
                // Sends the typed number as the new value of the row's item, in the item's own number
                // type (Integer, Float or Long). Text that is no such number is refused.
                val holder = target as MultiActionViewHolder
                // Trimmed so " 12 " parses; an empty field throws NumberFormatException and lands
                // in the catch.
                val text = holder.binding.inputField.text.toString().trim()
                try {
                    // Items are tried in order itemOne, itemTwo, itemThree, so the first set item
                    // fixes the type: "3.5" fails for an Integer item but becomes 3.5f for a Float
                    // one; with no item set nothing is sent.
                    holder.itemOne?.let { holder.listener.onItemEdited(SharedPreferencesMenuItem(it.key, Integer.valueOf(text))) }
                        ?: holder.itemTwo?.let { holder.listener.onItemEdited(SharedPreferencesMenuItem(it.key, java.lang.Float.valueOf(text))) }
                        ?: holder.itemThree?.let { holder.listener.onItemEdited(SharedPreferencesMenuItem(it.key, java.lang.Long.valueOf(text))) }
                } catch (e: NumberFormatException) {
                    // The item keeps its old value; only the field shows the error.
                    holder.binding.inputField.error = view.resources.getString(R.string.debug_invalid_number)
                }
            }
            12 -> {
                // Save goes on to the financial step once nine digits are entered; an empty field is
                // required, a short one is a wrong SSN.
                val fragment = target as IdentityVerificationFragment
                // Exactly nine digits pass; 0 digits gives required_field and any other count,
                // shorter or longer, gives ssn_error.
                if (fragment.ssnDigits.length == 9) {
                    // Clears an error left by an earlier failed tap before leaving the screen.
                    fragment.binding.noteLayout.error = null
                    fragment.navigateToFinancialInformation()
                } else {
                    fragment.binding.noteLayout.error = fragment.getString(if (fragment.ssnDigits.isEmpty()) R.string.required_field else R.string.ssn_error)
                }
            }
            // The rewards arrow opens the rewards tooltip (the balance icon's is ClickDispatcher's kind 20).
            13 -> (target as BalanceAdapter.BalanceViewHolder).onItemClick?.invoke(BalanceAdapter.TooltipType.REWARDS)
            14 -> {
                // The cancel action asks for confirmation before the autopay is deleted.
                val fragment = target as AutoPayDetailsFragment
                // Kept on fragment.dialog because the next line shows it from there; the submit
                // and dismiss actions both receive the fragment.
                fragment.dialog = ProgressAlertDialog(ProgressAlertDialogModel(R.string.credit_card_scheduled_payment_delete_payment, R.string.credit_card_auto_pay_modal_text, false, R.string.delete, R.string.cancel, AutoPayDetailsSubmitAction(fragment), AutoPayDismissAction(fragment), 0, 0, true, 388), null)
                // Shown on the parent fragment manager under the tag "deleteDialog".
                fragment.dialog!!.show(fragment.parentFragmentManager, "deleteDialog")
            }
        }
    }
}

/*
 * Routes one click to a fragment action chosen when the listener is built: each public or internal
 * constructor pairs a fragment type with a kind number, and onClick switches on that number and
 * casts target back to the same type. Because the primary constructor is private, kind and target
 * always match, so the casts cannot fail for listeners built here. Each branch either calls a
 * method on the fragment or navigates through the fragment's NavController.
 */
package app.ui.click

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.elverex.mobile.R
import com.elverex.rogue.common.api.mystique.model.UserType
import com.elverex.rogue.onboarding.presentation.userType.UserTypeFragment
import com.elverex.rogue.settings.bankaccounts.presentation.ManageBankAccountsFragment
import com.elverex.rogue.settings.bankaccounts.presentation.ReviewBankAccountFragment
import com.elverex.rogue.settings.view.ProfileFragment
import com.elverex.rogue.transactions.presentation.details.TransactionDetailsFragment
import com.elverex.rogue.wallet.presentation.transfer.TransferFragment
import com.elverex.rogue.wallet.presentation.transfer.confirm.ConfirmActionFragment
import com.elverex.rogue.wallet.presentation.transfer.warning.OneWayTransferWarningFragment
import com.elverex.rogue.withdraw.view.AddBankDetailInternationalWireWithdrawFragment
import com.elverex.rogue.withdraw.view.AddNewCryptoAddressFragment
import com.elverex.rogue.withdraw.view.CryptoWithdrawAmountFragment
import com.elverex.rogue.withdraw.view.ReviewACHWithdrawFragment
import com.elverex.rogue.withdraw.view.ReviewCryptoWithdrawFragment
import com.elverex.rogue.withdraw.view.ReviewWireWithdrawFragment
import com.elverex.rogue.withdraw.view.SelectDestinationWalletFragment
import com.elverex.rogue.withdraw.view.WithdrawNoBalanceFragment

/**
 * A merged click listener of the first commit that its tree lacks: written from its callers, one
 * constructor per caller's type, each fixing the kind that onClick runs.
 */
class ScreenClickRouter private constructor(val kind: Int, val target: Any) : View.OnClickListener {

    /**
     * Kind numbers are positional: a new caller needs a new constructor with an unused number and
     * a matching branch in onClick, or its clicks fall through the when, which has no else, and do
     * nothing.
     */
    constructor(fragment: TransactionDetailsFragment) : this(0, fragment)
    constructor(fragment: TransferFragment) : this(1, fragment)
    /**
     * Internal, so only code in this module can build the kind 2 listener.
     */
    internal constructor(fragment: ConfirmActionFragment) : this(2, fragment)
    constructor(fragment: OneWayTransferWarningFragment) : this(3, fragment)
    constructor(fragment: ReviewBankAccountFragment) : this(4, fragment)
    constructor(fragment: ManageBankAccountsFragment) : this(5, fragment)
    constructor(fragment: ProfileFragment) : this(6, fragment)
    constructor(fragment: UserTypeFragment) : this(7, fragment)
    constructor(fragment: CryptoWithdrawAmountFragment) : this(8, fragment)
    constructor(fragment: AddNewCryptoAddressFragment) : this(9, fragment)
    constructor(fragment: ReviewACHWithdrawFragment) : this(10, fragment)
    constructor(fragment: ReviewCryptoWithdrawFragment) : this(11, fragment)
    constructor(fragment: AddBankDetailInternationalWireWithdrawFragment) : this(12, fragment)
    constructor(fragment: ReviewWireWithdrawFragment) : this(13, fragment)
    constructor(fragment: SelectDestinationWalletFragment) : this(14, fragment)
    constructor(fragment: WithdrawNoBalanceFragment) : this(15, fragment)

    /**
     * Every tap reaches its branch; nothing here blocks repeated taps, so any guard against a
     * second submit must live in the called method.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> (target as TransactionDetailsFragment).showCancelWithdrawalDialog()
            1 -> (target as TransferFragment).showCurrencyPicker()
            2 -> (target as ConfirmActionFragment).submitTransfer()
            // The secondary button closes the sheet without going on.
            3 -> NavHostFragment.findNavController(target as OneWayTransferWarningFragment).navigateUp()
            // Only kind 4 passes the clicked view on to its action.
            4 -> (target as ReviewBankAccountFragment).addPaymentMethod(view)
            // The second row lists the credit card's payment accounts.
            5 -> NavHostFragment.findNavController(target as ManageBankAccountsFragment)
                .navigate(R.id.action_manageBankAccountsFragment_to_linkedCCAccountsFragment)
            // Kinds 3, 6 and 10 only pop one destination from the fragment's back stack via
            // navigateUp.
            6 -> NavHostFragment.findNavController(target as ProfileFragment).navigateUp()
            // Always picks INDIVIDUAL; this listener serves that one choice only.
            7 -> (target as UserTypeFragment).updateUserType(UserType.INDIVIDUAL)
            8 -> (target as CryptoWithdrawAmountFragment).navigateToReview()
            9 -> (target as AddNewCryptoAddressFragment).verifyAddress()
            10 -> NavHostFragment.findNavController(target as ReviewACHWithdrawFragment).navigateUp()
            11 -> (target as ReviewCryptoWithdrawFragment).selectAccount()
            12 -> (target as AddBankDetailInternationalWireWithdrawFragment).continueToAmount()
            // Calls requestWithdrawal directly on each tap, so disabling the button while a
            // request runs is up to the fragment.
            13 -> (target as ReviewWireWithdrawFragment).requestWithdrawal()
            14 -> (target as SelectDestinationWalletFragment).addNewAddress()
            // Nothing to withdraw: Fund opens the deposit flow (with no crypto picked, as the dashboard does).
            15 -> NavHostFragment.findNavController(target as WithdrawNoBalanceFragment)
                .navigate(R.id.navigate_to_depositActivity, bundleOf("apyInfoCrypto" to null))
        }
    }
}

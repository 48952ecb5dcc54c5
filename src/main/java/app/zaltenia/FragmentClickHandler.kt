/*
 * A single View.OnClickListener class serving many screens: each public constructor takes one
 * screen or view holder type and fixes a kind number, and onClick switches on kind, casts target
 * back to that type and runs that screen's action. The primary constructor is private, so kind and
 * target are only ever set together and each cast in onClick matches the stored object. Adding a
 * caller means a new constructor with an unused kind and a matching branch in onClick; a kind with
 * no branch makes the click do nothing.
 */
package app.zaltenia

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.support2.FragmentResultHelper
import app.wallet.buttons.WalletButtonViewHolder
import com.elverex.mobile.R
import com.elverex.rogue.common.api.mystique.model.UserType
import com.elverex.rogue.onboarding.presentation.emailVerification.EmailVerificationFragment
import com.elverex.rogue.onboarding.presentation.productAvailability.ProductAvailabilityFragment
import com.elverex.rogue.onboarding.presentation.register.RegisterFragment
import com.elverex.rogue.onboarding.presentation.riskRating.RiskRatingFragment
import com.elverex.rogue.onboarding.presentation.userLocation.UserLocationFragment
import com.elverex.rogue.onboarding.presentation.userType.UserTypeFragment
import com.elverex.rogue.onboarding.presentation.verifyIdentity.VerifyIdentityFragment
import com.elverex.rogue.onboarding.presentation.zalteNia.ZalteNiaFragment
import com.elverex.rogue.settings.bankaccounts.presentation.ManageBankAccountsFragment
import com.elverex.rogue.settings.view.InterestPrefsFragment
import com.elverex.rogue.settings.view.ProfileFragment
import com.elverex.rogue.trade.presentation.review.ReviewTradeFragment
import com.elverex.rogue.wallet.presentation.transfer.warning.OneWayTransferWarningFragment
import com.elverex.rogue.withdraw.view.ReviewACHWithdrawFragment
import com.elverex.rogue.withdraw.view.ReviewCryptoWithdrawFragment
import com.elverex.rogue.withdraw.view.ReviewWireWithdrawFragment
import com.hcaptcha.sdk.HCaptcha
import onboarding.CaptchaErrorListener
import onboarding.CaptchaSuccessListener

/**
 * A merged click listener of the first commit that its tree lacks: written from its callers, one
 * constructor per caller's type, each fixing the kind that onClick runs.
 */
class FragmentClickHandler private constructor(val kind: Int, val target: Any) : View.OnClickListener {

    /**
     * Kinds run 0 to 16, one per constructor; the number only links a constructor to its branch in
     * onClick.
     */
    constructor(holder: WalletButtonViewHolder) : this(0, holder)
    constructor(fragment: OneWayTransferWarningFragment) : this(1, fragment)
    constructor(fragment: ManageBankAccountsFragment) : this(2, fragment)
    constructor(fragment: ProfileFragment) : this(3, fragment)
    constructor(fragment: InterestPrefsFragment) : this(4, fragment)
    constructor(fragment: ProductAvailabilityFragment) : this(5, fragment)
    constructor(fragment: EmailVerificationFragment) : this(6, fragment)
    constructor(fragment: RegisterFragment) : this(7, fragment)
    constructor(fragment: VerifyIdentityFragment) : this(8, fragment)
    constructor(fragment: RiskRatingFragment) : this(9, fragment)
    constructor(fragment: ZalteNiaFragment) : this(10, fragment)
    constructor(fragment: UserTypeFragment) : this(11, fragment)
    constructor(fragment: UserLocationFragment) : this(12, fragment)
    constructor(fragment: ReviewACHWithdrawFragment) : this(13, fragment)
    constructor(fragment: ReviewCryptoWithdrawFragment) : this(14, fragment)
    constructor(fragment: ReviewWireWithdrawFragment) : this(15, fragment)
    constructor(fragment: ReviewTradeFragment) : this(16, fragment)

    override fun onClick(view: View) {
        // kind never changes, so a handler always runs the same branch; the when has no else, so
        // an unknown kind does nothing. For kind 0 the adapter position is read at click time, not
        // when the handler was made.
        when (kind) {
            // The wallet button hands its position to the holder's click action.
            0 -> (target as WalletButtonViewHolder).let { it.onClick.invoke(it.bindingAdapterPosition) }
            1 -> {
                // The caller goes on with the transfer, and the sheet closes.
                val fragment = target as OneWayTransferWarningFragment
                // The result is stored before navigateUp, so it is already there when the caller
                // resumes; the caller must read it under the same key.
                with(FragmentResultHelper) { fragment.setNavResult(true, "ProceedWithTransferFlow") }
                NavHostFragment.findNavController(fragment).navigateUp()
            }
            // The first row lists the accounts linked through the bank-link SDK.
            2 -> NavHostFragment.findNavController(target as ManageBankAccountsFragment)
                .navigate(R.id.action_manageBankAccountsFragment_to_linkedAccountsFragment)
            // Kinds 3, 14 and 15 only go back one step in their screen's navigation graph.
            3 -> NavHostFragment.findNavController(target as ProfileFragment).navigateUp()
            4 -> (target as InterestPrefsFragment).onClick(view)
            5 -> (target as ProductAvailabilityFragment).proceed()
            6 -> (target as EmailVerificationFragment).openEmailApp()
            7 -> {
                // Continue checks the captcha first; its listeners create the profile and go on to
                // e-mail verification.
                val fragment = target as RegisterFragment
                // The check uses the activity and the site key from resources; its outcome arrives
                // later through the two listeners, so nothing else happens on this click.
                HCaptcha.getClient(fragment.requireActivity())
                    .verifyWithHCaptcha(fragment.getString(R.string.hcaptcha_site_key))
                    .addOnSuccessListener(CaptchaSuccessListener(fragment))
                    .addOnFailureListener(CaptchaErrorListener(fragment))
            }
            8 -> (target as VerifyIdentityFragment).checkKycStatus()
            // The dialog goes into the child fragment manager under the tag faqDialog.
            9 -> (target as RiskRatingFragment).let { it.faqDialog.show(it.childFragmentManager, "faqDialog") }
            10 -> (target as ZalteNiaFragment).submitDateOfBirth()
            // This click always picks the business user type.
            11 -> (target as UserTypeFragment).updateUserType(UserType.BUSINESS)
            12 -> (target as UserLocationFragment).handleCountryClick()
            13 -> (target as ReviewACHWithdrawFragment).requestWithdrawal()
            14 -> NavHostFragment.findNavController(target as ReviewCryptoWithdrawFragment).navigateUp()
            15 -> NavHostFragment.findNavController(target as ReviewWireWithdrawFragment).navigateUp()
            // The pre-trade disclosure goes to the screen's own click handling.
            16 -> (target as ReviewTradeFragment).onClick(view)
        }
    }
}

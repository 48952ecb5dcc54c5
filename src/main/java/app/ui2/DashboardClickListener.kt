/*
 * Dispatches dashboard clicks by the type fixed at construction: deposit, market-price refresh,
 * card-info fetch, card activation, or a default mode that branches on the clicked view's id. In
 * default mode a view id shows a tooltip dialog through the fragment's child fragment manager,
 * starts an outside activity, copies the referral link, or navigates within the fragment's nav
 * graph. All work goes through the DashboardFragment passed in, whose view model, referral fields
 * and resources are read at click time, so one listener instance can serve every view of a given
 * type.
 */
package app.ui2

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.account.getDisplayName
import app.alert.AlertDialogFragment
import app.callback.ShowReferralRunnable
import app.support2.ImageBindingAdapter
import app.support2.ViewUtils2
import app.support2.formatUsdCurrency
import app.ui.util.ToastUtils
import com.elverex.mobile.R
import com.elverex.rogue.common.constants.ClickEvent
import com.elverex.rogue.common.view.DashboardFragment
import com.elverex.rogue.wallet.domain.model.ClientAccountType
import com.elverex.rogue.wallet.domain.model.ProductAccount
import kotlinx.coroutines.launch

/**
 * Event listener for dashboard.
 */
class DashboardClickListener(
    val fragment: DashboardFragment,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Type values 0 to 4 match the constants below; any other value takes the final branch,
        // which opens the credit card dashboard.
        when (type) {
            DASHBOARD_DEPOSIT_FUNDS -> fragment.navigateToDeposit()
            // Collection runs in the fragment's lifecycle scope, so it is cancelled when the
            // fragment is destroyed rather than outliving the screen.
            DASHBOARD_REFRESH_MARKET_PRICE -> fragment.lifecycleScope.launch {
                DashboardMarketPricesCollector(fragment).collect()
            }
            // This branch only triggers the fetch; nothing here consumes the result.
            DASHBOARD_GET_CARD_URL -> fragment.dashboardViewModel.fetchCreditCardProductInfo()
            DASHBOARD_ACTIVATE_CARD_CLICK_LISTENER -> {
                // Only the first card of the credit card account is used; if the data, account or
                // card list is missing or empty, the click does nothing.
                val ccaar = fragment.dashboardViewModel.creditCardData.value?.data
                val cardId = ccaar?.ccAccount?.simpleCreditCards?.firstOrNull()?.id
                if (cardId != null) {
                    NavHostFragment.findNavController(fragment).navigate(
                        R.id.navigate_to_activateCard, Bundle().apply {
                            putString("creditCardId", cardId)
                        }, null, null
                    )
                }
            }
            DASHBOARD_DEFAULT_CLICKLISTENER -> {
                // In this mode the clicked view must be non-null, since its id picks the action.
                when (v!!.id) {
                    R.id.account_balance_tooltip -> {
                        // the tooltip's container tells which account it belongs to
                        val container = v.parent as View
                        // For example, a tooltip inside content_bia_overview reads as BIA, while
                        // one in any other container, the wallet overview included, reads as
                        // WALLET.
                        val product = if (container.id == R.id.content_bia_overview) {
                            ProductAccount.BIA
                        } else {
                            ProductAccount.WALLET
                        }
                        // If the fragment has no context, onClick returns and no dialog is shown.
                        val message = fragment.context?.getString(
                            R.string.balance_tooltip,
                            product.getDisplayName(fragment.resources)
                        ) ?: return

                        AlertDialogFragment(
                            positiveButtonText = R.string.ok,
                            message = message
                        )
                            .show(fragment.childFragmentManager, "balanceTooltipDialog")
                    }
                    R.id.loans_layout -> {
                        // The loan tooltip string is rendered as HTML and the dialog is asked to
                        // linkify it.
                        val formattedText = ViewUtils2.getFormattedHtml(
                            fragment.requireContext(),
                            R.string.loan_tooltip
                        )
                        AlertDialogFragment(
                            positiveButtonText = R.string.ok,
                            message = formattedText,
                            linkifyMessage = true
                        )
                            .show(fragment.childFragmentManager, "dialog")
                    }
                    R.id.market_prices_list_tooltip -> {
                        // Unlike the loan tooltip, which calls requireContext and throws when
                        // detached, this branch returns quietly without a context.
                        val context = fragment.context ?: return
                        val formattedText = ViewUtils2.getFormattedHtml(
                            context,
                            R.string.market_prices_list_tooltip
                        )
                        // The click event built from the fragment's app name is handed to the
                        // dialog along with the message.
                        val clickEvent = ClickEvent.MarketPriceSpotIndexClickEvent(fragment.getAppName())
                        AlertDialogFragment(
                            positiveButtonText = R.string.ok,
                            message = formattedText,
                            linkifyMessage = true,
                            clickEvent = clickEvent
                        )
                            .show(fragment.childFragmentManager, "marketPriceDialog")
                    }
                    R.id.send_referral -> {
                        val intent = Intent(Intent.ACTION_SEND).apply {
                            // Inside apply, type resolves to the Intent's MIME type property, not
                            // the listener's type field.
                            type = "text/plain"
                            // The fragment's referral code is formatted into the shared text.
                            putExtra(Intent.EXTRA_TEXT, fragment.getString(R.string.referral_context, fragment.referralCode))
                        }
                        // Wrapping in a chooser shows the app picker each time instead of using a
                        // default share target.
                        fragment.startActivity(Intent.createChooser(intent, fragment.getString(R.string.send_to_label)))
                    }

                    R.id.new_loan_button -> {
                        // Opens the loan application page in whatever app handles the link.
                        val intent = Intent(
                            Intent.ACTION_VIEW, Uri.parse("https://app.lending.example/loan-application/start")
                        )
                        fragment.startActivity(intent)
                    }
                    R.id.refer_a_friend_link -> {
                        val context = fragment.requireContext()
                        // The link is copied before the activity check, so it reaches the
                        // clipboard even when the follow-up runnable is skipped.
                        ImageBindingAdapter.copyToClipboard(context, fragment.referralLink)
                        val activity = fragment.lifecycleActivity ?: return
                        // runOnUiThread runs the runnable at once when already on the UI thread
                        // and posts it otherwise.
                        activity.runOnUiThread(
                            ShowReferralRunnable(
                                fragment
                            )
                        )
                    }
                    R.id.learn_more_about_referrals -> {
                        val intent = Intent(
                            Intent.ACTION_VIEW, Uri.parse("https://lending.example/refer-a-friend")
                        )
                        fragment.startActivity(intent)
                    }
                    R.id.cc_current_balance_tooltip -> {
                        val message = fragment.requireContext().getString(R.string.credit_card_balance_tooltip)
                        AlertDialogFragment(
                            positiveButtonText = R.string.ok,
                            message = message
                        )
                            .show(fragment.childFragmentManager, "creditCardBalanceTooltip")
                    }
                    R.id.cc_reward_points_tooltip -> {
                        // Both amounts come from string resources and pass through
                        // formatUsdCurrency before filling the two placeholders of the rewards
                        // tooltip.
                        val message = fragment.requireContext().getString(
                            R.string.credit_card_rewards_tooltip,
                            formatUsdCurrency(fragment.requireContext().getString(R.string.credit_card_rewards_tooltip_first_argument_usd)),
                            formatUsdCurrency(fragment.requireContext().getString(R.string.credit_card_rewards_tooltip_second_argument_usd))
                        )
                        AlertDialogFragment(
                            positiveButtonText = R.string.ok,
                            message = message
                        )
                            .show(fragment.childFragmentManager, "creditCardRewardsPointTooltip")
                    }
                    R.id.transactions_show_more -> {
                        // An empty currencyCodes array is passed as the argument rather than
                        // leaving it out.
                        NavHostFragment.findNavController(fragment).navigate(
                            R.id.navigate_to_transactionsFragment,
                            Bundle().apply { putStringArray("currencyCodes", emptyArray()) },
                            null,
                            null
                        )
                    }
                    R.id.content_bia_overview -> {
                        val productAccount =
                            when (fragment.dashboardViewModel.clientAccountType.value) {
                                ClientAccountType.NON_MIGRATED_BIA -> {
                                    ProductAccount.INTEREST
                                }
                                else -> {
                                    ProductAccount.BIA
                                }
                            }
                        fragment.navigateToAccountDetails(productAccount)
                    }
                    R.id.content_wallet_overview -> {
                        val productAccount =
                            when (fragment.dashboardViewModel.clientAccountType.value) {
                                ClientAccountType.NON_MIGRATED_WALLET -> {
                                    ProductAccount.CINDER_NIA
                                }
                                else -> {
                                    ProductAccount.WALLET
                                }
                            }
                        fragment.navigateToAccountDetails(productAccount)
                    }
                    else -> {
                        // Any view id not listed above gets an error toast with the
                        // not-implemented message.
                        ToastUtils.showErrorToast(
                            fragment.requireActivity(),
                            fragment.getString(R.string.not_implemented), 0, null, 2
                        )
                    }
                }
            }
            else -> NavHostFragment.findNavController(fragment).navigate(
                R.id.navigate_to_creditCardDashboardFragment, Bundle().apply {
                    putBoolean("fromActivateCard", false)
                }, null, null
            )
        }
    }

    /**
     * These constants are private, so callers outside this class must pass the matching raw Int to
     * the constructor.
     */
    private companion object {

        private const val DASHBOARD_DEPOSIT_FUNDS = 0
        private const val DASHBOARD_REFRESH_MARKET_PRICE = 1
        private const val DASHBOARD_DEFAULT_CLICKLISTENER = 2
        private const val DASHBOARD_GET_CARD_URL = 3
        private const val DASHBOARD_ACTIVATE_CARD_CLICK_LISTENER = 4
    }
}

/*
 * Handles many dashboard streams with one Observer class, where the constructor's kind picks the
 * branch: 0 transactions, 1 referral code, 2 wallet overview, 3 account overview, 4 a resource
 * checked only for auth and network failures, 5 the LTV risk flag, 6 withdraw balances, 7 wallet
 * buttons, and any other kind a biometric offer event. Each branch casts the untyped value to the
 * type its stream carries, then writes into the fragment's binding views or into fields such as
 * referralCode, referralLink, accountBalance and isLtvAtRisk. Where a branch handles them, auth
 * failures send the fragment to splash and network connection errors go through the fragment's
 * network error navigation. Only kind 6 and the default branch navigate on success, to the
 * withdraw flow or to the enable-biometrics screen.
 */
package app.ui2

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.clicks2.ClickDispatcher
import androidx.biometric.BiometricManager
import androidx.navigation.ActionOnlyNavDirections
import app.wallet.buttons.WalletButtonsConfigurationItem
import app.support2.FragmentResultHelper
import app.support2.NavigationHelper
import app.support3.toBalanceInfos
import app.ui.loading.ReloadErrorModel
import app.ui.util.SingleEvent
import app.ui.util.setVisibleIf
import com.elverex.mobile.R
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.data.viewbinding.biainfo.BiaInfo
import com.elverex.rogue.common.model.AccountBalancesResponse
import com.elverex.rogue.common.model.CurrencyEnum
import com.elverex.rogue.common.view.BaseFragment
import com.elverex.rogue.common.view.DashboardFragment
import java.io.Serializable
import java.math.BigDecimal

/**
 * One instance is made per observed stream, and kind must match that stream's value type, because
 * each branch uses an unchecked cast and a value of an unrelated class throws ClassCastException.
 */
class DashboardObserver2(private val fragment: DashboardFragment, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                when (val transactionsBalance = value as Resource<List<Nothing>?>) {
                    is Resource.Success -> {
                        // A successful result with null data still clears the list, because null
                        // becomes an empty list.
                        fragment.updateTransactions(transactionsBalance.data ?: emptyList())
                    }
                    is Resource.New -> fragment.updateTransactions(emptyList())
                    is Resource.NetworkConnectionError -> fragment.handleApiNetworkConnectionErrorNavigation()
                    is Resource.Error -> {
                        // On error the transaction content is hidden and the reload error card is
                        // shown in its place.
                        fragment.binding.contentTransactions.root.setVisibleIf(false)
                        with(fragment.binding.errorTransactions) {
                            setViewModel(ReloadErrorModel(R.string.transactions, R.string.transactions_error, {}, false, 8))
                            root.setVisibleIf(true)
                        }
                        // Without this the pull-to-refresh spinner would keep spinning after a
                        // failed reload.
                        with(fragment.binding.swipeRefresh) { isRefreshing = false }
                    }
                    else -> {

                    }
                }
            }
            1 -> {
                val referralData = value as Resource<String?>
                when (referralData) {
                    is Resource.Success -> {
                        // A null code becomes an empty string, so both fields and the shown link
                        // stay non-null even without a code.
                        fragment.referralCode = referralData.data.orEmpty()
                        val url = referralData.data.orEmpty()
                        fragment.referralLink = "https://app.example/?ref=$url"
                        // The link is built from the code and shown before the content card is
                        // made visible, and the error card is hidden so only one of the two shows.
                        fragment.binding.contentReferFriend.setReferralLink(fragment.referralLink)
                        fragment.binding.errorReferFriend.root.setVisibleIf(false)
                        fragment.binding.contentReferFriend.root.setVisibleIf(true)
                    }
                    is Resource.Auth -> fragment.navigateToSplash()
                    is Resource.Error -> {
                        // The failed resource is logged at warn level before the refer-a-friend
                        // error card replaces the content.
                        BaseFragment.logger.warn { referralData.toString() }
                        fragment.binding.contentReferFriend.root.setVisibleIf(false)
                        with(fragment.binding.errorReferFriend) {
                            setViewModel(ReloadErrorModel(R.string.refer_a_friend, R.string.refer_a_friend_error, {}, false, 8))
                            root.setVisibleIf(true)
                        }
                    }
                    is Resource.NetworkConnectionError -> fragment.handleApiNetworkConnectionErrorNavigation()
                    else -> {

                    }
                }
            }
            2 -> {
                val ltvInfo = value as Resource<BiaInfo?>
                // All states other than a non-null success are ignored here, so the wallet
                // overview keeps whatever it last showed.
                if (ltvInfo is Resource.Success && ltvInfo.data != null) {
                    fragment.binding.contentWalletOverview.biaInfoView.setBiaInfo(ltvInfo.data)
                    // A noBalance result hides the whole wallet overview card after its data has
                    // been set.
                    fragment.binding.contentWalletOverview.root.visibility =
                        if (ltvInfo.data.noBalance) View.GONE else View.VISIBLE
                }
            }
            3 -> {
                when (val accountOverview = value as Resource<BiaInfo?>) {
                    is Resource.Success -> {
                        if (accountOverview.data != null) {
                            // Any non-null success ends the pull-to-refresh spinner, whatever the
                            // interest account flags are.
                            fragment.binding.swipeRefresh.isRefreshing = false
                            // fragment_dashboard (DashboardBinding) has no interestCard/detailsButton; the BIA
                            // card's taps go through DashboardClickListener (content_bia_overview).
                            // fragment.binding.interestCard.detailsButton.setOnClickListener(
                            //     ClickDispatcher(
                            //         accountOverview,
                            //         fragment
                            //     )
                            // )
                            // The error view is hidden whenever the interest account is enabled.
                            // The content card is shown only when there is also a balance.
                            if (accountOverview.data.interestAccountEnabled) {
                                fragment.binding.errorAccountsOverview.root.setVisibleIf(false)
                                // When noBalance is true the content card is left untouched, so it
                                // keeps its previous visibility.
                                if (!accountOverview.data.noBalance) {
                                    fragment.binding.contentBiaOverview.root.setVisibleIf(true)
                                    fragment.binding.contentBiaOverview.biaInfoView.setBiaInfo(
                                        accountOverview.data
                                    )
                                }
                            }
                            // The balance is stored for every non-null success, even when the
                            // interest account is disabled and nothing is shown.
                            fragment.accountBalance = accountOverview.data.accountBalance
                        }
                    }

                    is Resource.NetworkConnectionError -> fragment.handleApiNetworkConnectionErrorNavigation()
                    is Resource.Auth -> fragment.navigateToSplash()
                    is Resource.Error -> {
                        fragment.binding.contentBiaOverview.root.setVisibleIf(false)
                        with(fragment.binding.errorAccountsOverview) {
                            // Unlike the other error cards this one gets a null callback and 12
                            // rather than 8 as its last argument.
                            setViewModel(ReloadErrorModel(R.string.accounts, R.string.accounts_main_error, null, false, 12))
                            root.setVisibleIf(true)
                        }
                    }
                    else -> {

                    }
                }
            }
            4 -> {
                // Only auth and network failures matter here; success, loading and other errors
                // are dropped.
                when (val meResource = value as Resource<*>) {
                    is Resource.Auth -> {
                        fragment.navigateToSplash()
                    }
                    is Resource.NetworkConnectionError -> {
                        fragment.handleApiNetworkConnectionErrorNavigation()
                    }
                    else -> {

                    }
                }
            }
            5 -> {
                val ltvRiskSingleEvent = value as Boolean
                // The value is a plain Boolean, not a Resource, and it is only stored for later
                // use by the fragment.
                fragment.isLtvAtRisk = ltvRiskSingleEvent
            }
            6 -> {
                val balanceList = value as Resource<AccountBalancesResponse?>
                // Loading, new and error states carry no balances and do not navigate.
                if (balanceList !is Resource.Success) return
                // Balances with no currency or a zero crypto amount are dropped, then the rest are
                // sorted by BalanceComparator. compareTo is used because BigDecimal.equals also
                // compares scale, so 0.00 equals ZERO here but would not under equals.
                val groupedBalances = balanceList.data?.balances?.let { toBalanceInfos(it) }
                    ?.filter { it.currency != null && it.cryptoBalance.compareTo(BigDecimal.ZERO) != 0 }
                    ?.sortedWith(BalanceComparator())
                try {
                    // A non-empty list opens the withdraw activity at the available-balances
                    // screen. A null or empty list opens the no-balance screen with a "0.00" safe
                    // balance instead.
                    if (!groupedBalances.isNullOrEmpty()) {
                        val controller = fragment.findNavController()
                        val withdrawCurrency = CurrencyEnum.DEFAULT
                        // Arguments of the withdraw action
                        val bundle = Bundle()
                        // The currency is stored as Parcelable when CurrencyEnum implements it,
                        // otherwise as Serializable. If it is neither, the exception below is
                        // caught at the end of this branch, so the user sees no navigation and
                        // only a log entry.
                        if (Parcelable::class.java.isAssignableFrom(CurrencyEnum::class.java)) {
                            bundle.putParcelable("withdrawCurrency", withdrawCurrency as Parcelable)
                        } else {
                            if (!Serializable::class.java.isAssignableFrom(CurrencyEnum::class.java)) {
                                throw UnsupportedOperationException(
                                    CurrencyEnum::class.java.name +
                                        " must implement Parcelable or Serializable or must be an Enum."
                                )
                            }
                            bundle.putSerializable("withdrawCurrency", withdrawCurrency as Serializable)
                        }
                        // The withdraw flow receives a null safe balance, while the no-balance
                        // path passes "0.00".
                        bundle.putString("nvhSafeBalance", null)
                        bundle.putInt("startDestinationId", R.id.withdrawAvailableBalancesFragment)
                        controller.navigate(R.id.navigate_to_withdrawActivity, bundle, null, null)
                    } else {
                        val controller = fragment.findNavController()
                        val bundle = Bundle()
                        bundle.putString("nvhSafeBalance", "0.00")
                        controller.navigate(R.id.navigate_to_withdrawNoBalanceFragment, bundle, null, null)
                    }
                } catch (e: Exception) {
                    // Any failure, such as no NavController for the fragment or the destination
                    // missing from the current graph, is logged, so a bad state never crashes the
                    // observer.
                    BaseFragment.logger.error(e) { "Navigation to withdraw failed" }
                }
            }
            7 -> {
                val payload = value as Resource<WalletButtonsConfigurationItem>
                // The whole resource, including loading and error states, goes to the button row
                // to decide its own state.
                fragment.binding.walletButtons.walletActionButtons.setButtonsState(payload)
            }
            else -> {
                val biometrics = value as SingleEvent<Boolean>
                // The event content is read first, so the biometric hardware check runs only when
                // it returns true. The offer also needs weak biometric authentication to be
                // available and the event's content to be true.
                if (biometrics.getContentIfNotHandled() == true
                    && BiometricManager.from(fragment.requireContext()).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS && biometrics.content
                ) {
                    // navigateSafely is used here, unlike the plain navigate calls in the withdraw
                    // branch.
                    NavigationHelper.navigateSafely(
                        fragment.findNavController(),
                        ActionOnlyNavDirections(R.id.navigate_to_enableBiometricFragment)
                    )
                }
            }
        }
    }
}

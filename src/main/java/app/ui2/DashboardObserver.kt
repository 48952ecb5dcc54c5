/*
 * Updates a dashboard fragment's views from several observed streams, using one Observer class
 * whose single onChanged picks a handler by the kind passed at construction. Each instance is
 * bound to one DashboardFragment and reads and changes its binding, adapter and navigation
 * helpers. The value arrives as Any? and each branch casts it to the type its stream is expected
 * to carry, so a kind must only be attached to a matching stream. Most Resource branches send Auth
 * to the splash screen and NetworkConnectionError to the network-error navigation, show content on
 * Success, and swap in a ReloadErrorModel error view on Error.
 */
package app.ui2

import android.os.Bundle
import android.os.Parcelable
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.support2.formatLocalCurrency
import app.ui.loading.ReloadErrorModel
import app.ui.util.formatDate
import app.ui.util.setVisibleIf
import androidx.lifecycle.Observer
import com.elverex.mobile.R
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.data.viewbinding.loan.LoanInfo
import com.elverex.rogue.common.model.MarketPrice
import com.elverex.rogue.common.model.NewLoansResponse
import com.elverex.rogue.common.view.BaseFragment
import com.elverex.rogue.common.view.DashboardFragment
import com.elverex.rogue.core.ff.FeatureFlags
import com.elverex.rogue.core.ff.Flags
import com.elverex.rogue.creditCard.model.CreditCardAccountAndRewards
import com.elverex.rogue.creditCard.onboarding.data.CCApplicationState
import com.elverex.rogue.creditCard.onboarding.data.CreditCardProductInfo
import creditcard.ui.CardStatusBanner
import java.io.Serializable
import java.math.BigDecimal
import java.text.NumberFormat

/**
 * Various Observers for DashboardFragment
 */
class DashboardObserver(
  @JvmField val dashboard: DashboardFragment,
  @JvmField val kind: Int
) : Observer<Any?> {
  /**
   * Runs on each emission. The kind is fixed at construction, so every emission for an instance
   * takes the same branch.
   */
  override fun onChanged(value: Any?) {
    when (kind) {
      0 -> {
        // A null value matches no is-check below and falls through to the empty else branch.
        val result = value as Resource<*>?
        when (result) {
          is Resource.Success -> {
            dashboard.binding.errorDashboardMarketPrices.root.setVisibleIf(false)
            // Keeps at most the first four prices. For example, six results from the server show
            // only the first four.
            val marketPriceList = (result.data as List<*>?)?.take(4) as List<MarketPrice>
            dashboard.marketPricesAdapter.submitList(marketPriceList)
            dashboard.binding.contentDashboardMarketPrices.shimmerIncludeList.root.setVisibleIf(false)
            dashboard.binding.contentDashboardMarketPrices.marketPricesList.setVisibleIf(true)
            // The section root is hidden whenever the list is empty, even though the list view
            // itself was just made visible.
            dashboard.binding.contentDashboardMarketPrices.root.isVisible = marketPriceList.isNotEmpty()
          }
          is Resource.Auth -> {
            dashboard.navigateToSplash()
          }
          is Resource.Error -> {
            dashboard.binding.contentDashboardMarketPrices.root.setVisibleIf(false)
            BaseFragment.logger.error(MarketPricesMessage(result as Resource<List<MarketPrice>>))

            // Only the exact message "PERCENTAGE_CHANGE_ERROR" gets its specific text. Any other
            // message, including null, gets the generic one.
            val errorMsgId = when (result.message) {
              "PERCENTAGE_CHANGE_ERROR" -> R.string.market_price_percentage_change_error
              else -> R.string.market_price_generic_error
            }

            // The action passed here is an empty lambda.
            dashboard.binding.errorDashboardMarketPrices.viewModel =
              ReloadErrorModel(
                R.string.market_prices_title,
                errorMsgId,
                {}, false, 8
              )

            dashboard.binding.errorDashboardMarketPrices.root.setVisibleIf(true)
          }
          is Resource.Loading -> {
            // Loading swaps the list for the shimmer and leaves the error view as it was.
            dashboard.binding.contentDashboardMarketPrices.shimmerIncludeList.root.setVisibleIf(true)
            dashboard.binding.contentDashboardMarketPrices.marketPricesList.setVisibleIf(false)
          }
          is Resource.NetworkConnectionError -> {
            dashboard.handleApiNetworkConnectionErrorNavigation()
          }
          else -> {
          }
        }
      }
      1 -> {
        // Kind 1 expects a Boolean. A null or non-Boolean value leaves both views unchanged.
        when (value) {
          true -> {
            // The full-page shimmer and dashboardSrf are shown one at a time: true shows the
            // shimmer, false shows dashboardSrf.
            dashboard.binding.includeShimmerDashboard.root.setVisibleIf(true)
            dashboard.binding.dashboardSrf.setVisibleIf(false)
          }
          false -> {
            dashboard.binding.includeShimmerDashboard.root.setVisibleIf(false)
            dashboard.binding.dashboardSrf.setVisibleIf(true)
          }
          else -> {
          }
        }
      }
      2 -> {
        val result = value as Resource<*>?
        when (result) {
          is Resource.Success -> {
            // Success only toggles visibility; this branch binds no data.
            dashboard.binding.errorAccountSummary.root.isVisible = false
            dashboard.binding.contentAccountSummary.root.isVisible = true
          }
          is Resource.Loading -> {
            dashboard.binding.errorAccountSummary.root.isVisible = false
            dashboard.binding.contentAccountSummary.root.isVisible = false
          }
          is Resource.Error -> {
            dashboard.binding.contentAccountSummary.root.isVisible = false
            // Unlike the other error models in this class, this one passes null instead of an
            // empty lambda as the action.
            dashboard.binding.errorAccountSummary.viewModel =
              ReloadErrorModel(
                R.string.total_assets_value,
                R.string.total_asset_error,
                null, false, 12
              )
            dashboard.binding.errorAccountSummary.root.isVisible = true
          }
          else -> {
            // Null and any other state hide both the error and the content views.
            dashboard.binding.errorAccountSummary.root.isVisible = false
            dashboard.binding.contentAccountSummary.root.isVisible = false
          }
        }
      }
      3 -> {
        val result = value as Resource<*>?
        when (result) {
          is Resource.Success -> {
            val loanInfo: LoanInfo? = result.data as LoanInfo?
            if (loanInfo?.loanEnabled == true) {
              dashboard.binding.contentLoansOverview.loanInfo = result.data as LoanInfo?
              dashboard.binding.errorLoansOverview.root.setVisibleIf(false)
              dashboard.binding.contentLoansOverview.root.setVisibleIf(true)
            }
          }
          is Resource.NetworkConnectionError -> {
            dashboard.handleApiNetworkConnectionErrorNavigation()
          }
          is Resource.Auth -> {
            // Auth goes to the network-error navigation here, not to the splash screen as in kinds
            // 0, 4, 5, 6 and 7.
            dashboard.handleApiNetworkConnectionErrorNavigation()
          }
          is Resource.Error -> {
            // The loans content visibility is not changed on Error; only the error view is set and
            // shown.
            dashboard.binding.errorLoansOverview.setViewModel(
              ReloadErrorModel(
                R.string.loans_account,
                R.string.loan_error,
                {}, false, 8
              )
            )
            dashboard.binding.errorLoansOverview.root.setVisibleIf(true)
          }
          else -> {}
        }
      }
      4 -> {
        val result = value as Resource<*>?
        when (result) {
          is Resource.Auth -> {
            dashboard.navigateToSplash()
          }
          is Resource.NetworkConnectionError -> {
            dashboard.handleApiNetworkConnectionErrorNavigation()
          }
          else -> {
            // Every state other than Auth and NetworkConnectionError is logged as a warning,
            // including Success and Loading.
            BaseFragment.logger.warn(UnhandledLoansEvent(dashboard, result as Resource<List<NewLoansResponse>>))
          }
        }
      }
      5 -> {
        // Kind 5 only reacts to Auth and NetworkConnectionError; every other state is ignored.
        when (val result = value as Resource<*>?) {
          is Resource.Auth -> {
            dashboard.navigateToSplash()
          }
          is Resource.NetworkConnectionError -> {
            dashboard.handleApiNetworkConnectionErrorNavigation()
          }
          else -> { }
        }
      }
      6 -> {
        val result = value as Resource<*>?
        when (result) {
          is Resource.Auth -> {
            dashboard.navigateToSplash()
          }
          is Resource.NetworkConnectionError -> {
            dashboard.handleApiNetworkConnectionErrorNavigation()
          }
          is Resource.Success -> {
            // The error view is hidden before the data check. When account or rewards is null, the
            // early return leaves the content visibility as it was.
            dashboard.binding.errorCcOverview.root.setVisibleIf(false)
            val accountAndRewards: CreditCardAccountAndRewards? = result.data as CreditCardAccountAndRewards?
            val account = accountAndRewards?.ccAccount
            val rewards = accountAndRewards?.ccRewards

            if (account == null || rewards == null) {
              // Returns from onChanged itself, so none of the text below is set.
              return
            }

            dashboard.binding.contentDashboardCcOverview.root.setVisibleIf(true)

            // With a due date, the text uses a "MMM dd" format inside next_payment_due; without
            // one, no_payment_due is used.
            dashboard.binding.contentDashboardCcOverview.detailText.text = account.dueDateInLocalTime?.let { dueDate ->
              dashboard.getString(R.string.next_payment_due, formatDate(dueDate, "MMM dd"))
            } ?: dashboard.getString(R.string.no_payment_due)

            // NumberFormat.getInstance uses the default locale's grouping. For example, 12345
            // points shows as "12,345" in a US locale.
            dashboard.binding.contentDashboardCcOverview.amountText.text = NumberFormat.getInstance()
              .format(rewards.accruedRewardPoints)
            // A null current balance or remaining statement balance sets that text to null.
            dashboard.binding.contentDashboardCcOverview.subtitleText.text = account.currentBalance?.formatLocalCurrency()
            dashboard.binding.contentDashboardCcOverview.actionText.text = account.remainingStatementBalance?.formatLocalCurrency()
            // A null available credit is shown as zero rather than left blank.
            dashboard.binding.contentDashboardCcOverview.titleText.text = dashboard.getString(
              R.string.available_credit,
              (account.availableCredit ?: BigDecimal.ZERO).formatLocalCurrency()
            )
            // setOnClickListener replaces any earlier listener, so repeated Success emissions do
            // not stack handlers.
            dashboard.binding.contentDashboardCcOverview.root.setOnClickListener(
              DashboardClickListener(dashboard, 5)
            )
          }
          is Resource.Error -> {
            BaseFragment.logger.error(CreditCardAccountMessageCallback(result as Resource<CreditCardAccountAndRewards>))
            dashboard.binding.contentDashboardCcOverview.root.setVisibleIf(false)
            // Error hides both the card overview and the activate-card banner before showing the
            // error view.
            dashboard.binding.contentDashboardActivateCard.root.setVisibleIf(false)
            dashboard.binding.errorCcOverview.setViewModel(
              ReloadErrorModel(
                R.string.credit_card,
                R.string.credit_card_error,
                {}, false, 8
              )
            )
            dashboard.binding.errorCcOverview.root.setVisibleIf(true)
          }
          else -> {
          }
        }
      }
      7 -> {
        val result = value as Resource<*>?
        when (result) {
          is Resource.Auth -> {
            dashboard.navigateToSplash()
          }
          is Resource.NetworkConnectionError -> {
            dashboard.handleApiNetworkConnectionErrorNavigation()
          }
          is Resource.Success -> {
            // Each Success emission navigates again, so the stream should deliver a product offer
            // only when navigation is wanted.
            val navController: NavController = NavHostFragment.findNavController(dashboard)
            val productOffer = result.data as CreditCardProductInfo?
            val args = Bundle().apply {
              // Checks at runtime whether CreditCardProductInfo is Parcelable or Serializable and
              // stores it the matching way. If it is neither, the "productOffer" key is left out.
              if (Parcelable::class.java.isAssignableFrom(CreditCardProductInfo::class.java)) {
                putParcelable("productOffer", productOffer)
              } else if (Serializable::class.java.isAssignableFrom(CreditCardProductInfo::class.java)) {
                putSerializable("productOffer", productOffer as Serializable?)
              }
              // isFromOnboarding is always false when the screen is opened from the dashboard.
              putBoolean("isFromOnboarding", false)
            }
            // Passes null for the navigation options and navigator extras.
            navController.navigate(
              R.id.navigate_to_creditCardApplicationActivity,
              args,
              null,
              null
            )
          }
          is Resource.Error -> {
            // Error is only logged; Loading and null are ignored.
            BaseFragment.logger.warn(UnhandledCreditCardProductCallback(dashboard, result as Resource<CreditCardProductInfo>))
          }
          else -> {}
        }
      }
      else -> {
        // Handles every kind not matched above, not only kind 8.
        val result = value as Resource<*>?
        when (result) {
          is Resource.Auth -> {
            dashboard.navigateToSplash()
          }
          is Resource.NetworkConnectionError -> {
            dashboard.handleApiNetworkConnectionErrorNavigation()
          }
          is Resource.Success -> {
            val ccApplicationState = result.data as CCApplicationState?
            if (ccApplicationState != null) {
              // Exhaustive mapping from application state to banner. The listener codes 3 and 4 go
              // to DashboardClickListener, and 2 and 3 go to DashboardClickListener2.
              val cardBannerComponent = when(ccApplicationState) {
                CCApplicationState.HAS_PENDING_PRODUCT_OFFER -> {
                  CardStatusBanner.AcceptOfferBanner(
                    dashboard.requireContext(),
                    DashboardClickListener(dashboard, 3)
                  )
                }
                CCApplicationState.APPLICATION_IN_REVIEW -> {
                  CardStatusBanner.InReviewBanner(dashboard.requireContext())
                }
                CCApplicationState.APPLICATION_REQUIRES_ACTION -> {
                  CardStatusBanner.ActionRequiredBanner(
                    dashboard.requireContext(),
                    DashboardClickListener2(dashboard, 2)
                  )
                }
                CCApplicationState.SHOULD_ACTIVATE_CC -> {
                  CardStatusBanner.ActivateCardBanner(
                    dashboard.requireContext(),
                    DashboardClickListener(dashboard, 4)
                  )
                }
                CCApplicationState.CAN_APPLY_FOR_CC -> {
                  CardStatusBanner.InvitationBanner(
                    dashboard.requireContext(),
                    DashboardClickListener2(dashboard, 3)
                  )
                }
                CCApplicationState.NO_CC_ACTION_NEEDED -> {
                  CardStatusBanner.WaitlistBanner()
                }
              }
              // && binds tighter than ||, so the banner shows when the flag is on or the state is
              // neither CAN_APPLY_FOR_CC nor APPLICATION_IN_REVIEW, and also the banner is not a
              // WaitlistBanner. Traced: flag off with CAN_APPLY_FOR_CC hides it; flag off with
              // SHOULD_ACTIVATE_CC shows it; NO_CC_ACTION_NEEDED is never shown. When the test
              // fails, the card's visibility is left as it was.
              if ((FeatureFlags.isFeatureEnabled(Flags.CC_APPLICATION) || ccApplicationState.name != CCApplicationState.CAN_APPLY_FOR_CC.toString() &&
                    ccApplicationState.name != CCApplicationState.APPLICATION_IN_REVIEW.toString()) &&
                  cardBannerComponent !is CardStatusBanner.WaitlistBanner) {
                dashboard.binding.contentDashboardActivateCard.activateCreditCardCard.setVisibleIf(true)
                // postValue hands the banner to the card's LiveData, which delivers it on the main
                // thread later rather than at once.
                dashboard.binding.contentDashboardActivateCard.activateCreditCardCard.bannerData.postValue(cardBannerComponent)
              }
            }
          }
          is Resource.Error -> {
            // Error is only logged; Loading and null states change nothing.
            BaseFragment.logger.warn(UnhandledCCApplicationCallback(dashboard, result as Resource<CCApplicationState>))
          }
          else -> {}
        }
      }
    }
  }
}

/*
 * Shows a list of market prices, first seeded from the navigation arguments and then replaced by
 * results polled from MarketPricesViewModel. Polling is started from init through
 * launchWhenStarted, so it begins once the fragment reaches STARTED. onCreateView binds the views
 * by hand and fills the adapter. onViewCreated gives both view models the preferences, routes
 * market prices to onDispatched and the dashboard through ResourceDispatcher, and then loads the
 * dashboard. Tapping a price opens trading when the dashboard has paid accounts and the no-balance
 * screen otherwise. Error banners go through the host activity and are cleared after five seconds
 * or on pause.
 */
package com.elverex.rogue.common.view

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.callback.ResourceDispatcher
import app.databinding.ConstraintLayoutBinding
import app.databinding.ShimmerBinding3
import app.di.ToTradeArgs
import app.state.DispatchingObserver
import app.support2.NavigationHelper
import app.ui2.BaseFullscreenActivity
import app.ui2.HiltMarketPricesFragment
import app.ui2.MarketPricesAdapter
import app.ui2.MarketPricesFragmentArgs
import com.elverex.mobile.R
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.model.MarketPrice
import com.elverex.rogue.common.data.viewbinding.DashboardViewModel
import com.elverex.rogue.common.data.viewbinding.MarketPricesViewModel
import com.elverex.rogue.common.model.CurrencyEnum
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.Serializable

class MarketPricesFragment :
    HiltMarketPricesFragment(),
    MarketPricesAdapter.MarketPriceClickListener, DispatchingObserver.Target {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var binding: ConstraintLayoutBinding
    lateinit var marketPricesAdapter: MarketPricesAdapter
    private val dashboardViewModel: DashboardViewModel by viewModels()
    private val marketPricesViewModel: MarketPricesViewModel by viewModels()

    private val navArgs: MarketPricesFragmentArgs by navArgs()

    init {
        // Runs on the fragment's own lifecycleScope, not the view's. It is suspended while the
        // fragment is below STARTED and is cancelled when the fragment is destroyed.
        lifecycleScope.launchWhenStarted {
            marketPricesViewModel.startMarketPricePolling()
        }
    }

    override fun getAppName(): String = getString(R.string.market_prices_title)

    /**
     * Shows a banner with the icon hidden and the negative background attribute. If the host is
     * not a BaseFullscreenActivity, no banner appears, but the delayed clearProgress still runs.
     */
    private fun showErrorMessage(@StringRes message: Int) {
        val theMessage = getString(message)
        val bgColor = R.attr.backgroundLightNegative
        (activity as? BaseFullscreenActivity)?.showMessage(theMessage, true, bgColor)

        lifecycleScope
            .launch {
                // After 5000 ms the banner is cleared; if the fragment is destroyed first,
                // lifecycleScope cancels this.
                delay(5000L)
                clearProgress()
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val root = inflater
            .inflate(R.layout.fragment_market_prices, container, false)
        // Mirrors generated view binding code: a missing view fails at once with a
        // NullPointerException that names the resource.
        val marketPricesList = ViewBindings.findChildViewById<RecyclerView>(root, R.id.market_prices_list)
            ?: throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(R.id.market_prices_list)}",
            )
        val shimmerView = ViewBindings.findChildViewById<View>(root, R.id.shimmer_include_list)
            ?: throw NullPointerException(
                "Missing required view with ID: ${root.resources.getResourceName(R.id.shimmer_include_list)}",
            )
        val shimmerIncludeList: ShimmerBinding3 = ShimmerBinding3.bind(shimmerView)
        binding = ConstraintLayoutBinding(
            root as ConstraintLayout,
            marketPricesList,
            shimmerIncludeList,
        )

        marketPricesAdapter = MarketPricesAdapter(this)
        binding.marketPricesList.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false,
        )
        binding.marketPricesList.adapter = marketPricesAdapter
        // A copy of the argument list is shown before any poll result arrives.
        marketPricesAdapter.submitList(navArgs.marketPriceList.toList())

        // The shimmer placeholder is hidden straight away because data from the arguments is
        // already present.
        binding.shimmerIncludeList.root.visibility = View.GONE
        binding.marketPricesList.visibility = View.VISIBLE
        // With no item animator, each poll's submitList updates the rows without change
        // animations.
        binding.marketPricesList.itemAnimator = null
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Clears progress on pause, as the delayed clear in showErrorMessage also does.
        clearProgress()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(
            view,
            savedInstanceState,
        )

        with(marketPricesViewModel) {
            // Each view model receives the fragment's userEncryptedSharedPreferences before its
            // observer or load is started here.
            userEncryptedSharedPreferences = this@MarketPricesFragment.userEncryptedSharedPreferences
            // Tied to viewLifecycleOwner, this observer is removed when the view is destroyed;
            // each marketPrices value reaches onDispatched.
            marketPrices.observe(
                viewLifecycleOwner,
                DispatchingObserver(this@MarketPricesFragment),
            )
        }

        with(dashboardViewModel) {
            userEncryptedSharedPreferences = this@MarketPricesFragment.userEncryptedSharedPreferences
            dashboard.observe(viewLifecycleOwner, ResourceDispatcher(this@MarketPricesFragment))
            loadDashboard()
        }
    }

    /**
     * Any null along the chain, including a customer response that has not loaded yet, makes the
     * tap do nothing.
     */
    override fun onMarketPriceClick(currency: CurrencyEnum) {
        // Only customers with trading available can act on a price
        marketPricesViewModel
            .customerResponse
            ?.value
            ?.data
            ?.availableProducts
            ?.trading
            ?: return

        with(dashboardViewModel) {
            val paidAccounts = paidAccounts

            // With at least one paid account, trading opens for the tapped currency paired with
            // CurrencyEnum.DEFAULT; with none, the no-balance screen opens instead.
            if (paidAccounts.isNotEmpty()) {
                NavigationHelper.navigate(
                    this@MarketPricesFragment.findNavController(),
                    ToTradeArgs(currency, CurrencyEnum.DEFAULT),
                )
            } else {
                val bundle = Bundle()
                // Picks how the currency is stored in the bundle. If CurrencyEnum is an enum and
                // not Parcelable, the Serializable branch runs, because every enum is
                // Serializable.
                if (Parcelable::class.java.isAssignableFrom(CurrencyEnum::class.java)) {
                    bundle.putParcelable("currency", currency as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(CurrencyEnum::class.java)) {
                        throw UnsupportedOperationException(
                            CurrencyEnum::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.",
                        )
                    }
                    bundle.putSerializable("currency", currency)
                }
                // The navigation call passes no navigation options and no navigator extras.
                this@MarketPricesFragment.findNavController()
                    .navigate(
                        R.id.navigate_to_noBalanceFragment,
                        bundle,
                        null,
                        null,
                    )
            }
        }
    }

    override fun getScreenName(): String = "market_prices"

    /** The polled prices: a new list replaces the shown one; failures show a banner or leave. */
    @Suppress("UNCHECKED_CAST")
    override fun onDispatched(value: Any?) {
        // A Success with null data submits an empty list, which clears the rows; any other value,
        // such as a loading state, is ignored.
        when (value) {
            is Resource.Success<*> -> marketPricesAdapter.submitList((value.data as List<MarketPrice>?).orEmpty())
            is Resource.Error<*> -> showErrorMessage(R.string.market_prices_error)
            is Resource.Auth<*> -> navigateToSplash()
            is Resource.NetworkConnectionError<*> -> handleApiNetworkConnectionErrorNavigation(false)
            else -> Unit
        }
    }
}

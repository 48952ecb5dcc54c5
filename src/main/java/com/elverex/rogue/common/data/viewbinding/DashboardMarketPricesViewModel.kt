/*
 * Combines the customer's profile with market prices that are reloaded periodically, producing one
 * marketPrices stream for the dashboard. Both sources feed a MediatorLiveData whose handler
 * rebuilds the list whenever either source changes, and it emits nothing until both have a value.
 * startMarketPricePolling drives a reload once a minute, and each reload's result reaches the
 * prices input through onReloadDataResult. Prices are flagged by interest eligibility, USDT is
 * hidden for US customers, and the list is ordered by currency rank.
 */
package com.elverex.rogue.common.data.viewbinding

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.callback.ResourceDispatcher
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.api.isResponseNetworkConnectionError
import com.elverex.rogue.common.api.isResponseResourceAuthError
import com.elverex.rogue.common.api.mystique.model.Customer
import com.elverex.rogue.common.data.MystiqueRepository
import com.elverex.rogue.common.model.MarketPrice
import java.time.Duration
import kotlinx.coroutines.delay

@HiltViewModel
class DashboardMarketPricesViewModel @Inject constructor(
    var mystiqueRepository: MystiqueRepository,
    var userEncryptedSharedPreferences: SharedPreferences,
    application: Application,
) : ElveRexAndroidViewModel(application) {

    private val marketPricesResponse = MutableLiveData<Resource<List<MarketPrice>>>()
    /**
     * Loaded once at construction. Polling refreshes only the market prices, so the customer side
     * keeps its first result.
     */
    private val customerResponse = mystiqueRepository.loadCustomerProfile()
    val marketPrices = MediatorLiveData<Resource<List<MarketPrice>>>().apply {
        addSource(marketPricesResponse) { zipAvailableTradingPairsMarketPrices(this) }
        addSource(customerResponse) { zipAvailableTradingPairsMarketPrices(this) }
    }

    /**
     * Example: with interest currencies [BTC, ETH] and prices BTC, USDT, SOL, BTC is flagged true
     * and the other two false. For a US customer, USDT is then dropped, and the rest are ordered
     * by ascending positionRank.
     */
    private fun getAvailableMarketCurrencies(
        marketPricesList: List<MarketPrice>,
        customer: Customer,
    ): List<MarketPrice> {
        // Mark each price as interest eligible when the interest account supports its currency
        val marketPrices = marketPricesList.map {
            val baseCurrency = it.baseCurrency
            val interestEligible =
                customer.availableProducts.interestAccount?.cryptoCurrencies.orEmpty()
                    .contains(baseCurrency)
            it.copy(availableForTrading = interestEligible)
        }
        // If country code is US, filter out USDT
        val filteredMarketPrices = marketPrices.filter {
            !(customer.isUSCountryCode && it.baseCurrency.code == "USDT")
        }
        // Return sorted lists by position rank
        return filteredMarketPrices.sortedBy { it.baseCurrency.positionRank }
    }

    private fun zipAvailableTradingPairsMarketPrices(mediator: MediatorLiveData<Resource<List<MarketPrice>>>) {
        val marketPrices = marketPricesResponse.value
        val customer = customerResponse.value

        val customerData = customer?.data
        val availableProducts = customerData?.availableProducts
        val interestAccountCryptoCurrencies =
            availableProducts?.interestAccount?.cryptoCurrencies

        val marketPricesData = marketPrices?.data
        val marketPricesWithAvailableCurrencies = marketPricesData?.run {
            // waiting on data for customer response
            customerData ?: return

            getAvailableMarketCurrencies(marketPricesData, customerData)
        } ?: emptyList()

        // Until both sources have posted at least once, the mediator keeps its previous value.
        if (marketPrices == null || customer == null) {
            return
        }

        // if any API response returns auth error
        val updatedMarketPricesData: Resource<List<MarketPrice>> = if (
            isResponseResourceAuthError(marketPrices, customer)
        ) {
            // The message always comes from the market price resource, whichever response
            // triggered the auth check.
            Resource.Auth(marketPrices.message)
        }
        // if any API response returns network error
        else if (isResponseNetworkConnectionError(marketPrices, customer)) {
            Resource.NetworkConnectionError()
        }
        // if both market prices and customer data exist
        else if ((!marketPricesData.isNullOrEmpty() && interestAccountCryptoCurrencies != null) || marketPricesResponse.value !is Resource.Success) {
            val noPercentageChangeExists =
                marketPricesWithAvailableCurrencies.any { it.last24hChange == null }
            // Return status for fetching percentage change
            if (noPercentageChangeExists) {
                Resource.Error("PERCENTAGE_CHANGE_ERROR")
            } else {
                Resource.Success(marketPricesWithAvailableCurrencies)
            }
        }
        // if market prices data is empty or interest account is not loaded yet
        else {
            Resource.Success(emptyList())
        }

        mediator.value = updatedMarketPricesData
    }

    /** A reload's result, as ResourceDispatcher hands it on from reloadData's source. */
    @Suppress("UNCHECKED_CAST")
    fun onReloadDataResult(resource: Resource<*>) {
        marketPricesResponse.postValue(resource as Resource<List<MarketPrice>>)
    }

    private var removeReloadSource: (() -> Unit)? = null

    private fun reloadData() {
        // Detaching the previous reload's source first keeps a single reload source on
        // marketPrices, so older results stop arriving once a new reload starts.
        removeReloadSource?.invoke()
        val source = mystiqueRepository.loadMarketPrices()
        marketPrices.addSource(source, ResourceDispatcher(this))
        removeReloadSource = { marketPrices.removeSource(source) }
    }

    /**
     * Never returns on its own. It stops only when the calling coroutine is cancelled, which delay
     * observes between reloads.
     */
    suspend fun startMarketPricePolling() {
        while (true) {
            reloadData()
            delay(Duration.ofMinutes(1).toMillis())
        }
    }

    fun filterForDashboardFavoriteMarketPrices() = true
}

/*
 * Combines the market price list and the customer profile into the single `marketPrices` LiveData.
 * A change to either source re-runs the zip, which waits until both hold a value. Auth errors are
 * handled first, then network errors. Otherwise each price is marked tradeable when its base
 * currency is in the customer's interest-account list, USDT is dropped for US customers, and the
 * list is sorted by rank. Prices are only fetched through `reloadData`, which
 * `startMarketPricePolling` repeats every minute.
 */
package com.elverex.rogue.common.data.viewbinding

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.api.isResponseResourceAuthError
import com.elverex.rogue.common.api.mystique.model.Customer
import com.elverex.rogue.common.data.MystiqueRepository
import com.elverex.rogue.common.model.MarketPrice
import java.time.Duration
import kotlinx.coroutines.delay

@HiltViewModel
open class MarketPricesViewModel @Inject constructor(
    var mystiqueRepository: MystiqueRepository,
    application: Application,
) : ElveRexAndroidViewModel(application) {

    /**
     * Set only by `postValue` in `reloadData`, so the zip keeps waiting until `reloadData` has run
     * at least once.
     */
    private val marketPricesResponse = MutableLiveData<Resource<List<MarketPrice>>>()
    /**
     * Loaded once when the view model is built. `reloadData` refreshes prices but never the
     * customer.
     */
    val customerResponse: LiveData<Resource<Customer>> = mystiqueRepository.loadCustomerProfile()

    val marketPrices = MediatorLiveData<Resource<List<MarketPrice>>>().apply {
        // Both handlers ignore the emitted resource and re-read the current values of both
        // sources.
        addSource(marketPricesResponse) { onMarketPricesResponseChanged(this, it) }
        addSource(customerResponse) { onCustomerResponseChanged(this, it) }
    }

    private fun onMarketPricesResponseChanged(
        mediatorLiveData: MediatorLiveData<Resource<List<MarketPrice>>>,
        resource: Resource<*>?,
    ) {
        zipAvailableTradingPairsMarketPrices(mediatorLiveData)
    }

    private fun onCustomerResponseChanged(
        mediatorLiveData: MediatorLiveData<Resource<List<MarketPrice>>>,
        resource: Resource<*>?,
    ) {
        zipAvailableTradingPairsMarketPrices(mediatorLiveData)
    }

    private fun zipAvailableTradingPairsMarketPrices(mediatorLiveData: MediatorLiveData<Resource<List<MarketPrice>>>) {
        val marketPricesResource = marketPricesResponse.value
        val customerResource = customerResponse.value
        if (marketPricesResource == null || customerResource == null) {
            // Wait until both responses are available
        } else if (isResponseResourceAuthError(marketPricesResource, customerResource)) {
            // The message always comes from the price resource, even when the auth error came from
            // the customer response.
            mediatorLiveData.value = Resource.Auth(marketPricesResource.message)
        } else if (marketPricesResource is Resource.NetworkConnectionError || customerResource is Resource.NetworkConnectionError) {
            mediatorLiveData.value = Resource.NetworkConnectionError()
        } else {
            val customer = customerResource.data
            val marketPricesData = marketPricesResource.data
            // This is null if any link in the chain is missing, and that case falls through to the
            // empty-list branch.
            val cryptoCurrencies = customer?.availableProducts?.interestAccount?.cryptoCurrencies
            if (!marketPricesData.isNullOrEmpty() && cryptoCurrencies != null) {
                // Example: prices BTC, ETH, USDT and a US customer whose list holds only BTC give
                // BTC tradeable and ETH not, with USDT removed.
                val result = marketPricesData.map { marketPrice ->
                    marketPrice.copy(availableForTrading = cryptoCurrencies.contains(marketPrice.baseCurrency))
                }.filterNot { marketPrice ->
                    customer?.isUSCountryCode == true && marketPrice.baseCurrency.code == "USDT"
                }.sortedBy { mp -> mp.baseCurrency.positionRank }
                // `all` is true on an empty list, so a US customer with only USDT priced gets an
                // empty Success.
                val isPercentageValuesValid = result.all { it.last24hChange != null }
                if (isPercentageValuesValid) {
                    mediatorLiveData.value = Resource.Success(result)
                } else {
                    mediatorLiveData.value = Resource.Error("PERCENTAGE_CHANGE_ERROR")
                }
            } else {
                // When prices are present but not successful, the mediator keeps its previous
                // value.
                if (marketPricesResponse.value is Resource.Success) {
                    mediatorLiveData.value = Resource.Success(listOf())
                }
            }
        }
    }

    open fun filterForDashboardFavoriteMarketPrices(): Boolean = false

    /**
     * Loops until the calling coroutine is cancelled. The first reload happens after one minute,
     * not at once.
     */
    open suspend fun startMarketPricePolling() {
        while (true) {
            delay(Duration.ofMinutes(1L).toMillis())
            reloadData()
        }
    }

    /**
     * Keeps the current source so the next reload can detach it instead of stacking observers.
     */
    private var marketPricesSource: LiveData<Resource<List<MarketPrice>>>? = null

    fun reloadData() {
        // Each call replaces the previous source with the newly loaded LiveData; postValue feeds
        // marketPricesResponse, which in turn triggers the zip.
        marketPricesSource?.let { marketPrices.removeSource(it) }
        val source = mystiqueRepository.loadMarketPrices()
        marketPricesSource = source
        // The repository LiveData is only observed while `marketPrices` itself has active
        // observers.
        marketPrices.addSource(source) { marketPricesResponse.postValue(it) }
    }
}

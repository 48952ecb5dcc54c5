/*
 * Holds the transfer screen's state: the chosen source currency, its formatted balance, the funded
 * balances and loading and error flags. Submit and empty-state flags are derived from these.
 * `loadBalances` clears the error, fetches available balances, keeps only positive ones and picks
 * the first currency if none was chosen. On failure it publishes an Outcome error.
 * `selectCurrency` and `updateSelectedBalance` keep `cryptoBalance` and `balanceText` in step with
 * the selected currency.
 */
package com.elverex.rogue.wallet.presentation.transfer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.async.BaseViewModel
import app.async.Resource2
import app.variants.Outcome
import app.support2.formatCurrencyDefaults
import com.elverex.rogue.common.model.BalanceInfo
import com.elverex.rogue.common.model.CurrencyEnum
import com.elverex.rogue.wallet.domain.model.BalancesParam
import com.elverex.rogue.wallet.domain.model.ProductAccount
import java.math.BigDecimal
import unnamed.combineWith
import wallet.usecase.BalancesUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TransferViewModel @Inject constructor(
    private val balancesInfoUseCase: BalancesUseCase,
    private val customerId: String
) : BaseViewModel() {

    /**
     * DEFAULT means no currency chosen yet. Only this value is replaced by `loadBalances`.
     */
    @JvmField val selectedCurrency = MutableLiveData<CurrencyEnum?>(CurrencyEnum.DEFAULT)
    @JvmField val balanceText = MutableLiveData("")

    val balances = MutableLiveData<List<BalanceInfo>>()

    val isReady = MutableLiveData<Boolean?>()
    @JvmField val isLoading = MutableLiveData<Boolean?>()

    /**
     * The first step is true only when loading has finished with no error. Submit also needs
     * `isReady` to be exactly true.
     */
    @JvmField val isSubmitEnabled: LiveData<Boolean?> = this.isLoading.combineWith(error) { b, c -> b == false && c == null }
        .combineWith(this.isReady) { b, b1 -> b == true && b1 == true }
    @JvmField val hasError: LiveData<Boolean?> = error.map { it != null }
    /**
     * This uses the same test as the first step of `isSubmitEnabled`: loading finished and no
     * error.
     */
    @JvmField val isEmptyState: LiveData<Boolean?> = isLoading.combineWith(error) { b, c -> b == false && c == null }

    @JvmField var cryptoBalance: BigDecimal = BigDecimal.ZERO

    fun loadBalances(accountType: ProductAccount) {
        // This is set synchronously, so an old error disappears before the new request starts.
        _error.value = null
        isLoading.postValue(true)
        balancesInfoUseCase.execute(
            BalancesUseCase.Params(customerId, accountType, BalancesParam.AVAILABLE),
            viewModelScope
        ) { result ->
            isLoading.postValue(false)
            when(result) {
                is Resource2.Success -> {
                    // Zero and negative balances are dropped, so the picker lists funded
                    // currencies only.
                    balances.value = result.data.filter { it.cryptoBalance > BigDecimal.ZERO }
                    // A currency chosen earlier is kept even if it is not in the filtered list. In
                    // that case the balance shows zero.
                    if (selectedCurrency.value == CurrencyEnum.DEFAULT) {
                        selectedCurrency.value = balances.value
                            ?.firstOrNull()?.currency
                    }
                    updateSelectedBalance()
                }
                is Resource2.Failure -> _error.postValue(
                    if (result.error is Outcome) {
                        result.error
                    } else {
                        Outcome.Cancelled
                    }
                )
            }
        }
    }

    private fun updateSelectedBalance() {
        // If no balance matches the selected currency, or none are loaded, the balance falls back
        // to zero before formatting.
        cryptoBalance = balances.value?.firstOrNull { it.currency == selectedCurrency.value }?.cryptoBalance
            ?: BigDecimal.ZERO
        balanceText.value = cryptoBalance.formatCurrencyDefaults(currency = selectedCurrency.value)
    }

    /**
     * Null falls back to the first loaded balance. If nothing is loaded either, the method returns
     * and changes nothing.
     */
    fun selectCurrency(currency: CurrencyEnum?) {
        selectedCurrency.value = currency ?: balances.value?.firstOrNull()?.currency
            ?: return
        updateSelectedBalance()
    }

}

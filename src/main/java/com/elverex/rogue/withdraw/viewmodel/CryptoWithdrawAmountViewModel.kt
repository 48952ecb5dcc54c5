/*
 * Works out the minimum and maximum withdrawal amounts for one currency and method by joining two
 * loads, interest accounts and payment settings. Both results land in MediatorLiveData sources of
 * zipResult, and each arrival reruns combinePaymentSettings, which acts only once both hold a
 * value. Payment settings can also come in through onDispatched. withdrawCurrency and
 * withdrawMethodType must be set before both results are present, since the computation reads
 * those lateinit fields; the outcome is written into minAmount, maxAmount and amountAdjusted, then
 * signalled on zipResult.
 */
package com.elverex.rogue.withdraw.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import mu.KLogging as CompanionBase
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.api.isResponseResourceAuthError
import com.elverex.rogue.common.data.MystiqueRepository
import com.elverex.rogue.common.data.viewbinding.ElveRexAndroidViewModel
import com.elverex.rogue.common.model.BankAccountData
import com.elverex.rogue.common.model.CurrencyEnum
import com.elverex.rogue.common.model.InterestAccount
import com.elverex.rogue.deposit.model.RetrievePaymentSettingsResponse
import com.elverex.rogue.withdraw.model.WithdrawCryptoAddress
import com.elverex.rogue.withdraw.model.WithdrawMethodType
import kotlinx.coroutines.launch

@HiltViewModel
class CryptoWithdrawAmountViewModel @Inject constructor(
    var mystiqueRepository: MystiqueRepository,
    application: Application
) : ElveRexAndroidViewModel(application), app.state.DispatchingObserver.Target {
    lateinit var withdrawCurrency: CurrencyEnum
    lateinit var withdrawMethodType: WithdrawMethodType
    var bankAccountData: BankAccountData? = null
    var withdrawCryptoAddress: WithdrawCryptoAddress? = null
    var destination: String? = null

    lateinit var amount: String

    /**
     * Set to true when maxAmount is capped at the balance; nothing here resets it to false.
     */
    var amountAdjusted = false

    /**
     * Double.MIN_VALUE is the smallest positive double, not a negative number; it is the fallback
     * whenever a limit or balance is missing.
     */
    var maxAmount = Double.MIN_VALUE
    var minAmount = Double.MIN_VALUE

    /** The limits as the amount messages name them. */
    val maxLimit get() = maxAmount
    val minWithdrawLimit get() = minAmount

    /** The balance that may be withdrawn (the amount entry's upper bound). */
    var nvhSafeBalance: String? = ""

    var mutableAmountEnabled = MutableLiveData(false)
    var mutableAmountError = MutableLiveData(false)

    @JvmField val amountEnabled: LiveData<Boolean> = mutableAmountEnabled
    @JvmField val amountError: LiveData<Boolean> = mutableAmountError

    var mutableSelection = MutableLiveData<Int>()
    val selection: LiveData<Int> = mutableSelection

    val interestAccountsResult = MediatorLiveData<Resource<List<InterestAccount>>>()
    val paymentSettingsResult = MediatorLiveData<Resource<RetrievePaymentSettingsResponse>>()
    /**
     * Either source arriving reruns the combine; the lambda's this is zipResult itself, passed in
     * so the result is written to it.
     */
    val zipResult = MediatorLiveData<Resource<Unit>>().apply {
        addSource(interestAccountsResult) {
            combinePaymentSettings(this)
        }
        addSource(paymentSettingsResult) {
            combinePaymentSettings(this)
        }
    }

    // Computes the withdrawal limits once both interest accounts and payment settings are available.
    private fun combinePaymentSettings(zipResult: MediatorLiveData<Resource<Unit>>) {
        val accounts = interestAccountsResult.value
        val paymentSettings = paymentSettingsResult.value
        // Until both loads have a value nothing is posted, so zipResult stays silent.
        if (accounts != null && paymentSettings != null) {
            // Auth errors are checked before network errors, so an auth failure on either side
            // wins.
            if (isResponseResourceAuthError(accounts, paymentSettings)) {
                zipResult.value = Resource.Auth(accounts.message)
                return
            }
            if (accounts is Resource.NetworkConnectionError || paymentSettings is Resource.NetworkConnectionError) {
                zipResult.value = Resource.NetworkConnectionError()
                return
            }
            viewModelScope.launch {
                try {
                    val currentAccount =
                        accounts.data?.firstOrNull { it.currency == withdrawCurrency }

                    // With no account for the currency, or no balanceForWithdrawal, the balance
                    // falls back to Double.MIN_VALUE.
                    val currentBalance = currentAccount?.balanceForWithdrawal?.toDouble() ?: Double.MIN_VALUE
                    val paymentSettingsResponse = paymentSettings.data

                    when (withdrawMethodType) {
                        WithdrawMethodType.CRYPTO -> {
                            minAmount = paymentSettingsResponse?.cryptoWithdrawal?.get(withdrawCurrency)?.minAmount ?: Double.MIN_VALUE
                            // Crypto takes no maximum from the settings: the balance is the cap
                            // and amountAdjusted is always set.
                            maxAmount = currentBalance
                            amountAdjusted = true
                        }
                        WithdrawMethodType.ACH -> {
                            minAmount = paymentSettingsResponse?.achWithdrawal?.get(withdrawCurrency)?.minAmount ?: Double.MIN_VALUE
                            maxAmount = paymentSettingsResponse?.achWithdrawal?.get(withdrawCurrency)?.maxAmount ?: Double.MIN_VALUE
                            // The cap is the lower of the settings maximum and the balance; for
                            // example max 10000 with balance 500 gives maxAmount 500 and
                            // amountAdjusted true.
                            if (currentBalance < maxAmount) {
                                maxAmount = currentBalance
                                amountAdjusted = true
                            }
                        }
                        WithdrawMethodType.DOMESTIC -> {
                            minAmount = paymentSettingsResponse?.wireWithdrawal?.domestic?.get(withdrawCurrency)?.let {
                                // The fee is added to the minimum, so a minimum of 10 with a fee
                                // of 25 makes minAmount 35.
                                it.minAmount + it.fee
                            } ?: Double.MIN_VALUE
                            maxAmount = paymentSettingsResponse?.wireWithdrawal?.domestic?.get(withdrawCurrency)?.maxAmount
                                ?: Double.MIN_VALUE
                            if (currentBalance < maxAmount) {
                                maxAmount = currentBalance
                                amountAdjusted = true
                            }
                        }
                        WithdrawMethodType.INTERNATIONAL -> {
                            minAmount = paymentSettingsResponse?.wireWithdrawal?.international?.get(withdrawCurrency)?.let {
                                it.minAmount + it.fee
                            } ?: Double.MIN_VALUE
                            maxAmount = paymentSettingsResponse?.wireWithdrawal?.international?.get(withdrawCurrency)?.maxAmount
                                ?: Double.MIN_VALUE
                            if (currentBalance < maxAmount) {
                                maxAmount = currentBalance
                                amountAdjusted = true
                            }
                        }
                        else -> {}
                    }
                    zipResult.value = Resource.Success(Unit)
                } catch (e: Exception) {
                    zipResult.value = Resource.Error(
                        "Something went wrong in interestAccountPaymentSettings"
                    )
                }
            }
        }
    }

    /** Payment settings loaded for the screen (through a ViewObserver) feed the limit computation. */
    @Suppress("UNCHECKED_CAST")
    override fun onDispatched(value: Any?) {
        // Only the Resource type is checked by the cast; its data type is assumed. A null clears
        // the settings, so the combine does nothing until a new value arrives.
        paymentSettingsResult.value = value as Resource<RetrievePaymentSettingsResponse>?
    }

    /**
     * The companion extends KLogging, giving the class a logger.
     */
    companion object : CompanionBase() {
        private const val defaultValue: Int = 0
    }
}

/*
 * Drives the withdrawal review screen. It loads the customer's interest accounts and payment
 * settings into mediators, asks the server to assign a wallet, and sends the review request for
 * the account whose currency matches withdrawCurrency. Each load is attached to a MediatorLiveData
 * together with an observer from app.withdraw2. The screen reads the results from those mediators
 * or from their @JvmField aliases. Callers must set withdrawRequest and withdrawCurrency before
 * calling requestWithdrawalReview, and interestAccounts must already hold data by then.
 */
package com.elverex.rogue.withdraw.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.data.MystiqueRepository
import com.elverex.rogue.common.data.viewbinding.ElveRexAndroidViewModel
import com.elverex.rogue.common.model.BankAccountData
import com.elverex.rogue.common.model.CurrencyEnum
import com.elverex.rogue.common.model.InterestAccount
import com.elverex.rogue.withdraw.model.WithdrawMethodType
import com.elverex.rogue.withdraw.model.WithdrawRequest
import com.elverex.rogue.withdraw.model.WithdrawResponse
import com.elverex.rogue.withdraw.model.WithdrawReviewRequest
import app.ui.util.SingleEvent
import kotlinx.coroutines.launch
import loadstate.LoadState
import app.withdraw2.ReviewFeesObserver
import app.withdraw2.ReviewInterestObserver
import app.withdraw.data.WithdrawAddressRepository
import app.withdraw.data.WithdrawReviewRepositoryCall

@HiltViewModel
class ReviewWithdrawViewModel @Inject constructor(var mystiqueRepository: MystiqueRepository,
                              var withdrawRepository: WithdrawAddressRepository,
                              application: Application
) : ElveRexAndroidViewModel(application) {
    /**
     * requestWithdrawalReview reads these fields. Reading any of these lateinit fields before it
     * is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var withdrawRequest: WithdrawRequest
    lateinit var withdrawCurrency: CurrencyEnum
    lateinit var amount: String
    lateinit var withdrawMethodType: WithdrawMethodType
    lateinit var bankAccount: BankAccountData
    var note: String? = null
    /** The destination address of a crypto withdrawal. */
    var cryptoAddress: String = ""
    @JvmField val interestAccounts = MediatorLiveData<Resource<List<InterestAccount>>>()

    /**
     * This runs at construction. MediatorLiveData only observes the repository source while
     * interestAccounts has an active observer, so results arrive only after a screen starts
     * observing it.
     */
    init {
        interestAccounts.addSource(
            mystiqueRepository.loadInterestAccounts(),
            ReviewInterestObserver(this, 0))
    }

    private val _withdrawResponse = MediatorLiveData<SingleEvent<Resource<WithdrawResponse>>>()
    val withdrawResult: LiveData<SingleEvent<Resource<WithdrawResponse>>> = _withdrawResponse
    // internal state of withdraw review screen
    val loadState = MutableLiveData(LoadState.LOADING)
    val feeAmount = MediatorLiveData<Resource<Double>>()
    val selectedAccount = MediatorLiveData<SingleEvent<Resource<InterestAccount>>>()

    // The names the Java observers (ReviewFeesObserver, ReviewInterestObserver) post these under.
    @JvmField val withdrawFee = feeAmount
    @JvmField val resultEvent = selectedAccount
    @JvmField val responseEvent = _withdrawResponse

    /**
     * Each call attaches a new repository LiveData, and any sources added by earlier calls stay
     * attached alongside it.
     */
    fun loadPaymentSettings() {
        feeAmount.addSource(
            mystiqueRepository.loadPaymentSettings(),
            ReviewFeesObserver(this, 0)
        )
    }

    /** Hands the account on to selectedAccount as assign_wallet returns it, with its wallet address. */
    fun assignWallet(interestAccountId: String) {
        selectedAccount.addSource(mystiqueRepository.postAssignWallet(interestAccountId), ReviewFeesObserver(this, 1))
    }

    fun requestWithdrawalReview() {
        // viewModelScope runs on the main thread, which addSource requires, and the launched
        // coroutine is cancelled when the view model is cleared.
        viewModelScope.launch {
            // This takes the first loaded account in withdrawCurrency. If the accounts have not
            // loaded or none matches, nothing is sent and withdrawResult stays unchanged.
            val selectedAccount = interestAccounts.value?.data?.find { it.currency == withdrawCurrency }
            selectedAccount?.let {
                _withdrawResponse.addSource(
                    WithdrawReviewRepositoryCall(
                        withdrawRepository,
                        selectedAccount.id,
                        WithdrawReviewRequest(withdrawRequest)
                    ).asLiveData(),
                    ReviewInterestObserver(this@ReviewWithdrawViewModel, 1)
                )
            }
        }
    }

    /**
     * These use setValue, so they must be called on the main thread.
     */
    fun setLoading() {
        loadState.value = LoadState.LOADING
    }

    fun setOriginal() {
        loadState.value = LoadState.ORIGINAL
    }

    companion object {
        const val ZERO = 0
    }
}

/*
 * Backs the e-mail verification step of a withdrawal. It resends the withdrawal request through
 * the review call and records the server reply in withdrawResult. It also receives the code-check
 * result through DispatchingObserver.Target and stores it in verificationResult. interestAccounts
 * must be loaded before a resend, because the account id is looked up there by currency.
 */
package com.elverex.rogue.withdraw.viewmodel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.data.MystiqueRepository
import com.elverex.rogue.common.data.viewbinding.ElveRexAndroidViewModel
import com.elverex.rogue.common.model.CurrencyEnum
import com.elverex.rogue.common.model.InterestAccount
import com.elverex.rogue.withdraw.model.WithdrawMethodType
import com.elverex.rogue.withdraw.model.WithdrawRequest
import com.elverex.rogue.withdraw.model.WithdrawResponse
import app.withdraw.data.WithdrawAddressRepository
import app.withdraw.data.WithdrawReviewRepositoryCall
import com.elverex.rogue.withdraw.model.WithdrawReviewRequest
import app.withdraw.CompletedWithdrawState
import app.withdraw.WithdrawAbstractBase

@HiltViewModel
class WithdrawEmailVerificationViewModel @Inject constructor(
    var mystiqueRepository: MystiqueRepository,
    @JvmField var withdrawRepository: WithdrawAddressRepository,
    application: Application
) :
    ElveRexAndroidViewModel(application), app.state.DispatchingObserver.Target {
    /**
     * The currency property reads and writes this field, so reading either one before a value is
     * set throws UninitializedPropertyAccessException.
     */
    lateinit var currencyCode: CurrencyEnum
    @JvmField var withdrawRequest: WithdrawRequest? = null
    var withdrawMethodType: WithdrawMethodType? = null

    /** The currency of the withdrawal (the screen calls it currency). */
    var currency: CurrencyEnum
        get() = currencyCode
        set(value) { currencyCode = value }

    @JvmField val withdrawResult = MediatorLiveData<Resource<WithdrawResponse>>()
    val withdrawResultLive: LiveData<Resource<WithdrawResponse>> = withdrawResult

    @JvmField val verificationResult = MediatorLiveData<Resource<WithdrawResponse>>()
    val verificationResultLive: LiveData<Resource<WithdrawResponse>> = verificationResult

    /**
     * This starts as CompletedWithdrawState.INSTANCE, and this class never changes it.
     */
    @JvmField val verificationState = MutableLiveData<WithdrawAbstractBase>(CompletedWithdrawState.INSTANCE)

    @JvmField val interestAccounts = MediatorLiveData<Resource<List<InterestAccount>>>()

    /**
     * Sends the withdrawal request again, so the server e-mails a new code; the reply goes to
     * withdrawResult. Needs the interest accounts (for the currency's account) and the request.
     */
    fun submitWithdrawEmailVerification(withdrawDetails: WithdrawRequest?, currency: CurrencyEnum) {
        // The method returns without sending if the accounts are not loaded, no account has this
        // currency, or withdrawDetails is null. When several accounts match, the first one wins.
        val account = interestAccounts.value?.data?.find { it.currency == currency } ?: return
        val request = withdrawDetails ?: return
        // Each call attaches a new review LiveData, and the lambda copies every reply straight
        // into withdrawResult.
        withdrawResult.addSource(
            WithdrawReviewRepositoryCall(withdrawRepository, account.id, WithdrawReviewRequest(request)).asLiveData()
        ) { withdrawResult.value = it }
    }

    /** The submit result (CheckWithdrawCodeCoroutine's source, through a ViewObserver) becomes verificationResult's value. */
    @Suppress("UNCHECKED_CAST")
    override fun onDispatched(value: Any?) {
        // At runtime the cast checks only the Resource type. A null value passes through, a value
        // of another type throws ClassCastException, and the WithdrawResponse type argument is not
        // checked.
        verificationResult.value = value as Resource<WithdrawResponse>?
    }

    companion object {
        const val ZERO = 0
    }
}

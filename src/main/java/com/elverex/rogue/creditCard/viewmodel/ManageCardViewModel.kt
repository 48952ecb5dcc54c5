/*
 * Supplies the manage card screen with a fixed two item menu, streams for card data, schedules,
 * methods and account, and three boolean flags merged into one. The freeze toggle's starting state
 * is read once from the card status in the repository holder when the view model is created, so
 * later changes to that status do not reach the menu. combinedFlags recomputes from whichever flag
 * changed plus the current values of the other two.
 */
package com.elverex.rogue.creditCard.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.async.BaseViewModel as AsyncViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.async.Resource2
import com.elverex.mobile.R
import com.elverex.rogue.creditCard.model.CreditCardAccount
import com.elverex.rogue.creditCard.model.DeadpoolData
import com.elverex.rogue.creditCard.model.ManageCardItems
import com.elverex.rogue.creditCard.model.SimpleCreditCard
import com.elverex.rogue.creditCard.payments.data.PaymentMethod
import com.elverex.rogue.creditCard.payments.data.PaymentSchedule
import creditcard.ui.DeadpoolRepositoryHolder
import freeze.FreezeCreditCard
import freeze.UnfreezeCreditCard
import app.mapping.ResultMapper
import payments.PaymentMethodsContinuation
import payments.PaymentSchedulesContinuation
import app.creditcard.api.CreditCardRepository

@HiltViewModel
class ManageCardViewModel @Inject constructor(
    @JvmField val deadpoolRepository: CreditCardRepository,
    manageCardRepository: DeadpoolRepositoryHolder,
    @JvmField val freezeCreditCard: FreezeCreditCard,
    @JvmField val unfreezeCreditCard: UnfreezeCreditCard,
    @JvmField val getPaymentSchedules: PaymentSchedulesContinuation,
    @JvmField val getPaymentMethods: PaymentMethodsContinuation,
    @JvmField val getCreditCardAccount: ResultMapper
) : AsyncViewModel() {
    val manageCardItems = MutableLiveData(
        listOf<ManageCardItems>(
            ManageCardItems.Toggle(
                R.string.freeze_your_card,
                R.string.temp_freeze_card,
                manageCardRepository.deadpoolRepository.cardStatus.value.run {
                    // The toggle starts checked only when the status equals the FROZEN value;
                    // ACTIVE, null or any other status starts it unchecked.
                    when (this) {
                        com.elverex.rogue.creditCard.model.SimpleCreditCardStatus.ACTIVE.value -> false
                        com.elverex.rogue.creditCard.model.SimpleCreditCardStatus.FROZEN.value -> true
                        else -> false
                    }
                }
            ),
            ManageCardItems.Arrow(
                R.string.manage_payments,
                R.string.manage_auto_pay_scheduled_payments
            )
        )
    )

    @JvmField
    val dataEvents = MediatorLiveData<Resource2<DeadpoolData<SimpleCreditCard>>?>()
    /**
     * This is the same object as dataEvents, and the other Live fields below alias their fields in
     * the same way.
     */
    val dataEventsLive = dataEvents

    @JvmField
    val scheduleState = MutableLiveData<List<PaymentSchedule>>()
    val scheduleStateLive = scheduleState

    @JvmField
    val methodState = MutableLiveData<List<PaymentMethod>>()
    val methodStateLive = methodState

    @JvmField
    val accountState = MutableLiveData<CreditCardAccount>()
    val accountStateLive = accountState

    @JvmField
    val isFrozen = MutableLiveData(false)
    @JvmField
    val isAutopayEnabled = MutableLiveData(false)
    @JvmField
    val isLoading = MutableLiveData(false)

    // true while any of the three flags is set
    @JvmField
    val combinedFlags: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // This value is posted rather than set, so the starting false is delivered later on the
        // main thread, not at construction.
        postValue(false)
        // Each source observer uses its own new value and reads the other two flags. For example,
        // isLoading true with the others false gives true, and all three false gives false. The
        // sources feed this stream only while combinedFlags has an active observer.
        addSource(isFrozen, Observer {
            value = it == true || isAutopayEnabled.value == true || isLoading.value == true
        })
        addSource(isAutopayEnabled, Observer {
            value = isFrozen.value == true || it == true || isLoading.value == true
        })
        addSource(isLoading, Observer {
            value = isFrozen.value == true || isAutopayEnabled.value == true || it == true
        })
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
        const val FLAG: Int = 0
    }
}

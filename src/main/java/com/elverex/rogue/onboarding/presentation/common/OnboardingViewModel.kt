/*
 * Holds the onboarding screens' Hilt-injected dependencies and the channel for the product
 * availability check. OnboardingActivity invokes shouldShowProductAvailabilityUseCase in this view
 * model's scope with an OnboardingStateObserver wrapping this instance. The activity then observes
 * availabilityResult through a ResourceDispatcher. The view model's lifetime follows the activity,
 * not the individual fragments.
 */
package com.elverex.rogue.onboarding.presentation.common

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import app.auth.AuthSession
import app.creditcard.api.CreditCardRepository
import availability.ShouldShowProductAvailabilityUseCase
import com.elverex.rogue.common.data.MystiqueRepository
import com.elverex.rogue.common.data.viewbinding.ElveRexAndroidViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import payment.availability.PaymentAvailabilityRepository
import app.ui.util.SingleEvent

@HiltViewModel
class OnboardingViewModel @Inject constructor(
    @JvmField var deadpoolRepository: CreditCardRepository,
    @JvmField var mystiqueRepository: MystiqueRepository,
    @JvmField var authenticatorRepository: AuthSession,
    @JvmField var userEncryptedSharedPreferences: SharedPreferences,
    @JvmField var dataManagerImpl: PaymentAvailabilityRepository,
    val shouldShowProductAvailabilityUseCase: ShouldShowProductAvailabilityUseCase,
    application: Application,
) : ElveRexAndroidViewModel(application) {

  /**
   * Each Boolean is wrapped in a SingleEvent before being published to observers.
   */
  @JvmField val availabilityResult = MutableLiveData<SingleEvent<Boolean>>()
}

package com.elverex.rogue.onboarding.presentation.common

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import auth.AuthenticatorRepository
import availability.ShouldShowProductAvailabilityUseCase
import com.elverex.rogue.common.data.MystiqueRepository
import com.elverex.rogue.common.data.viewbinding.ElveRexAndroidViewModel
import data.DataManager
import deadpool.DeadpoolRepository
import app.ui.util.SingleEvent

class OnboardingViewModel(
    var deadpoolRepository: DeadpoolRepository,
    var mystiqueRepository: MystiqueRepository,
    var authenticatorRepository: AuthenticatorRepository,
    var userEncryptedSharedPreferences: SharedPreferences,
    var dataManagerImpl: DataManager,
    val shouldShowProductAvailabilityUseCase: ShouldShowProductAvailabilityUseCase,
    application: Application,
) : ElveRexAndroidViewModel(application) {

  /**
   * Availability result, wrapped in SingleEvent and dispatched by the activity for onboarding
   * without a customer.
   */
  val availabilityResult = MutableLiveData<SingleEvent<Boolean>>()
}

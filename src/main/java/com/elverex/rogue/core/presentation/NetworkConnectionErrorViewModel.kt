/*
 * Hilt-injected view model for the network-error screen. It holds its repositories, the auth
 * session and encrypted preferences, but declares no members of its own that use them.
 */
package com.elverex.rogue.core.presentation

import android.app.Application
import android.content.SharedPreferences
import app.auth.AuthSession
import app.creditcard.api.CreditCardRepository
import com.elverex.rogue.common.data.MystiqueRepository
import com.elverex.rogue.common.data.viewbinding.ElveRexAndroidViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import payment.availability.PaymentAvailabilityRepository

/**
 * Hilt supplies every constructor argument, and the application is passed on to
 * ElveRexAndroidViewModel.
 */
@HiltViewModel
class NetworkConnectionErrorViewModel @Inject constructor(
    private val deadpoolRepository: CreditCardRepository,
    private val mystiqueRepository: MystiqueRepository,
    private val authenticatorRepository: AuthSession,
    private val userEncryptedSharedPreferences: SharedPreferences,
    private val dataManagerImpl: PaymentAvailabilityRepository,
    application: Application,
): ElveRexAndroidViewModel(application)

/*
 * Exposes the injected availability use case publicly so the fragment can invoke it directly with
 * this view model's coroutine scope.
 */
package com.elverex.rogue.onboarding.presentation.productAvailability

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import androidx.lifecycle.ViewModel
import onboarding.usecase.UpdateProductAvailabilityUseCase

@HiltViewModel
class ProductAvailabilityViewModel @Inject constructor(
    val updateProductAvailabilityUseCase: UpdateProductAvailabilityUseCase
) : ViewModel()

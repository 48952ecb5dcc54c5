package com.elverex.rogue.onboarding.presentation.productAvailability

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.ViewModel
import onboarding.usecase.UpdateProductAvailabilityUseCase

/**
 * Exposes the injected use case so the fragment can invoke it directly.
 */
class ProductAvailabilityViewModel @ViewModelInject constructor(
    val updateProductAvailabilityUseCase: UpdateProductAvailabilityUseCase
) : ViewModel()

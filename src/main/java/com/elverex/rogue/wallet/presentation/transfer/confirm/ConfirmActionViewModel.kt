/*
 * Keeps the confirm screen's state for the life of the view model: the injected use case and
 * customer id, the transfer details assigned by the fragment, the detail rows, the one-way
 * confirmation flag and the transfer result.
 */
package com.elverex.rogue.wallet.presentation.transfer.confirm

import androidx.lifecycle.MutableLiveData
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.wallet.domain.model.TransferDetails
import app.text.StringProvider
import app.transfer.confirm.ConfirmActionDetailItem
import app.transfer.confirm.ConfirmActionLabels
import usecases.TransferUseCase
import app.async.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class ConfirmActionViewModel @Inject constructor(
        private val resourceProvider: StringProvider,
        val transferUseCase: TransferUseCase,
        val customerId: String
) : BaseViewModel() {
    /**
     * The fragment assigns this in onViewCreated, and reading it earlier throws.
     */
    lateinit var transferDetails: TransferDetails

    /**
     * The labels are built on first access from the injected StringProvider.
     */
    val formatterLazy = lazy { ConfirmActionLabels(resourceProvider) }
    val detailItems = MutableLiveData<List<ConfirmActionDetailItem>>()

    /**
     * This holds null until the fragment or the checkbox sets it.
     */
    val oneWayConfirmed = MutableLiveData<Boolean>()

    val transferResult = MutableLiveData<Resource<Unit>>()
}

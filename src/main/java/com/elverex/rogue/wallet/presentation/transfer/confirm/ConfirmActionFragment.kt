/*
 * Builds the confirmation screen for a transfer. It reads the transfer details from the navigation
 * arguments, stores them in the view model, and fills detailItems with five rows: date, from, to,
 * asset and amount. For one-way transfers a visible checkbox drives oneWayConfirmed, and for other
 * transfers the flag is set to true directly. The three observers attach only after these values
 * are set. submitTransfer sets transferResult to loading, then runs the TransferUseCase in the
 * view model's scope with a ConfirmActionResultHandler as its callback.
 */
package com.elverex.rogue.wallet.presentation.transfer.confirm

import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import app.transfer.confirm.ConfirmActionResultHandler
import app.ui.click.ScreenClickRouter
import com.elverex.rogue.common.api.Resource
import usecases.TransferUseCase
import androidx.navigation.fragment.navArgs
import com.elverex.mobile.R
import app.databinding.BaseProgressButtonBinding
import app.support2.formatNumberDefaults
import app.screens.ChangeObserver
import app.transfer.confirm.ConfirmActionDetailAdapter
import app.transfer.confirm.ConfirmActionDetailItem
import app.transfer.confirm.ConfirmActionFragmentArgs
import app.transfer.confirm.ConfirmActionObserver
import app.ui.binding.BaseViewModelFragment
import app.ui.util.formatNow
import app.ui.util.setVisibleIf

/**
 * Screen to ask user for confirmation before processing the move of assets between services
 */

internal class ConfirmActionFragment : BaseViewModelFragment<ConfirmActionViewModel, BaseProgressButtonBinding>(
        R.layout.fragment_confirm_action,
        ConfirmActionViewModel::class
) {
    override fun getAppName(): String =
        getString(R.string.confirm_transfer)

    /**
     * The arguments are read lazily, on first access in onViewCreated, where both the details and
     * the oneWayTransfer flag come from this one value.
     */
    val transferArgs = navArgs<ConfirmActionFragmentArgs>()

    val adapterLazy = lazy {
        ConfirmActionDetailAdapter()
    }

    companion object {
        const val DEFAULT_VALUE = 0
        /**
         * This is the pattern passed to formatNow for the Date row.
         */
        private const val DETAIL_DATE_FORMAT = "MMM dd, yyyy"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is assumed non-null once super.onViewCreated has run, and the adapter is
        // attached before any observer is registered below.
        binding!!.itemList.adapter = adapterLazy.value

        // viewModel.transferDetails is lateinit, so this assignment must happen before
        // submitTransfer reads it; otherwise Kotlin throws UninitializedPropertyAccessException.
        val transferDetails = transferArgs.value.transferDetails.also {
            // initialize view model with transfer data
            viewModel.transferDetails = it
        }

        // The with block makes the view model's lazily created ConfirmActionLabels the receiver
        // for the label calls inside it.
        with(viewModel.formatterLazy.value) {
            // The date is taken when the view is created, so a recreated view shows a fresh date.
            // Only the asset row passes a currency code and drawable, and the other rows pass null
            // for both.
            viewModel.detailItems.value = listOf(
                    ConfirmActionDetailItem(
                            resourceText(R.string.date),
                            formatNow(DETAIL_DATE_FORMAT),
                            null,
                            null
                    ),
                    ConfirmActionDetailItem(
                            resourceText(R.string.from),
                            labelFor(transferDetails.transferType.source),
                            null,
                            null
                    ),
                    ConfirmActionDetailItem(
                            resourceText(R.string.to),
                            labelFor(transferDetails.transferType.destination),
                            null,
                            null
                    ),
                    ConfirmActionDetailItem(
                            resourceText(R.string.asset),
                            resources.getString(transferDetails.currency.nameResId),
                            transferDetails.currency.code,
                            transferDetails.currency.drawableResource
                    ),
                    ConfirmActionDetailItem(
                            resourceText(R.string.amount),
                            transferDetails.amount.formatNumberDefaults(),
                            null,
                            null
                    )
            )
        }

        binding!!.submitButton.setOnClickListener(ScreenClickRouter(this))

        // Display checkbox for "One-Way" transfers
        binding!!.checkBox.apply {
            // This reads the same argument value that transferDetails came from above.
            if (transferArgs.value.transferDetails.oneWayTransfer) {
                setVisibleIf(true)
                // Until the user toggles the box, oneWayConfirmed has no value, so its observer
                // receives nothing for one-way transfers.
                setOnCheckedChangeListener { _, checked -> viewModel.oneWayConfirmed.value = checked }
            } else {
                // The value is set before the observers below attach. LiveData hands the latest
                // value to an observer when it becomes active, so the observer below still sees true.
                setVisibleIf(false)

                // set value as true for all other transfer flows
                viewModel.oneWayConfirmed.value = true
            }
        }

        // All three observers use viewLifecycleOwner, so they are removed when the view is
        // destroyed while the view model's data survives.
        viewModel.detailItems.observe(viewLifecycleOwner, ConfirmActionObserver(this, 1))

        viewModel.oneWayConfirmed.observe(viewLifecycleOwner, ChangeObserver(this))

        viewModel.transferResult.observe(viewLifecycleOwner, ConfirmActionObserver(this, 0))
    }

    /** Submit: the transfer goes out, and transferResult shows it loading until it ends. */
    fun submitTransfer() {
        // Loading is posted before execute, so the observer shows it before any result arrives.
        // customerId and the transferDetails set in onViewCreated are sent together as the
        // use-case parameters.
        viewModel.transferResult.value = Resource.Loading()
        viewModel.transferUseCase.execute(
            TransferUseCase.Params(viewModel.customerId, viewModel.transferDetails),
            viewModel.viewModelScope,
            @Suppress("UNCHECKED_CAST") (ConfirmActionResultHandler(viewModel) as (app.async.Resource2<Unit>) -> Unit)
        )
    }
}

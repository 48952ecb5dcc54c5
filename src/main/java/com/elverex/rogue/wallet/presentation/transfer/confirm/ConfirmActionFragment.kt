package com.elverex.rogue.wallet.presentation.transfer.confirm

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import checklisteners.OneWayCheckListener
import app.ui.click.ScreenClickRouter
import com.elverex.mobile.R
import app.databinding.BaseProgressButtonBinding
import formatting.formatNumberDefaults
import app.screens.ChangeObserver
import app.transfer.confirm.ConfirmActionDetailAdapter
import app.transfer.confirm.ConfirmActionDetailItem
import app.transfer.confirm.ConfirmActionFragmentArgs
import app.transfer.confirm.ConfirmActionObserver
import app.ui.binding.BaseViewModelFragment
import util.formatNow
import util.setVisibleIf

/**
 * Screen to ask user for confirmation before processing the move of assets between services
 */

internal class ConfirmActionFragment : BaseViewModelFragment<ConfirmActionViewModel, BaseProgressButtonBinding>(
        R.layout.fragment_confirm_action,
        ConfirmActionViewModel::class
) {
    override val appName: String
        get() = getString(R.string.confirm_transfer)

    private val transferArgs = navArgs<ConfirmActionFragmentArgs>()

    private val adapterLazy = lazy {
        ConfirmActionDetailAdapter()
    }

    companion object {
        const val DEFAULT_VALUE = 0
        private const val DETAIL_DATE_FORMAT = "MMM dd, yyyy"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.itemList.adapter = adapterLazy.value

        // The view model's lateinit transferDetails is assigned here, before anything below reads
        // it through the view model. The rows further down read the navigation arguments directly.
        val transferDetails = transferArgs.value.transferDetails.also {
            // initialize view model with transfer data
            viewModel.transferDetails = it
        }

        with(viewModel.formatterLazy.value) {
            // Rows appear in this order: date, from, to, asset, amount. The date is taken at view
            // creation, not at submission. It uses DETAIL_DATE_FORMAT: a three-letter month, a
            // two-digit day and a four-digit year.
            viewModel.detailItems.value = listOf(
                    ConfirmActionDetailItem(
                            label = resourceText(R.string.date),
                            value = formatNow(DETAIL_DATE_FORMAT),
                            tickerValue = null,
                            iconRes = null
                    ),
                    ConfirmActionDetailItem(
                            label = resourceText(R.string.from),
                            value = labelFor(transferDetails.transferType.source),
                            tickerValue = null,
                            iconRes = null
                    ),
                    ConfirmActionDetailItem(
                            label = resourceText(R.string.to),
                            value = labelFor(transferDetails.transferType.destination),
                            tickerValue = null,
                            iconRes = null
                    ),
                    ConfirmActionDetailItem(
                            label = resourceText(R.string.asset),
                            value = resources.getString(transferDetails.currency.nameResId),
                            tickerValue = transferDetails.currency.code,
                            iconRes = transferDetails.currency.drawableResource
                    ),
                    ConfirmActionDetailItem(
                            label = resourceText(R.string.amount),
                            value = transferDetails.amount.formatNumberDefaults(),
                            tickerValue = null,
                            iconRes = null
                    )
            )
        }

        binding.submitButton.setOnClickListener(ScreenClickRouter(this))

        // Display checkbox for "One-Way" transfers
        binding.checkBox.apply {
            // Only one-way transfers show the checkbox. The listener is attached only in this
            // branch, so other flows never change oneWayConfirmed through it.
            if (transferArgs.value.transferDetails.oneWayTransfer) {
                setVisibleIf(true)
                setOnCheckedChangeListener(OneWayCheckListener(this@ConfirmActionFragment))
            } else {
                // The value is set before the observers below attach. LiveData hands the latest
                // value to an observer when it becomes active, so ChangeObserver still sees true.
                setVisibleIf(false)

                // set value as true for all other transfer flows
                viewModel.oneWayConfirmed.value = true
            }
        }

        // The list was posted above, before this call. LiveData replays it when the view lifecycle
        // starts, so the adapter still gets filled.
        viewModel.detailItems.observe(viewLifecycleOwner, ConfirmActionObserver(this, 1))

        viewModel.oneWayConfirmed.observe(viewLifecycleOwner, ChangeObserver(this))

        viewModel.transferResult.observe(viewLifecycleOwner, ConfirmActionObserver(this, 0))
    }
}

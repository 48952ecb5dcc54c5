/*
 * The transfer screen: the user picks a funded source currency and enters an amount. On creation
 * it sends the navigation currency to the view model. It then shows the currency either as a
 * tappable dropdown (no currency passed) or as a fixed label, sets up the amount field, click
 * handlers and error observer, and finally loads balances for the source account. The picker lists
 * the currencies of the loaded positive balances. A pick updates the view model and clears the
 * amount.
 */
package com.elverex.rogue.wallet.presentation.transfer

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.binding.AccountInputType
import app.binding.ListItem
import app.binding.SelectCurrencyFragment
import app.binding.TextViewBinder
import app.clicks.ClickActionListener
import app.databinding.TransferBinding
import app.screens.ChangeObserver
import app.screens.SettingsClickListener
import app.di.BottomSheetFragment as SheetDialog
import app.transfer.AmountTextWatcher
import app.transfer.TransferArgs
import app.ui.binding.BaseViewModelFragment
import app.ui.click.ScreenClickRouter
import app.ui.util.setPrecisionFilter
import app.account.getDisplayName
import com.elverex.mobile.R
import com.elverex.rogue.common.model.CurrencyEnum

class TransferFragment : BaseViewModelFragment<TransferViewModel, TransferBinding>(
    R.layout.fragment_transfer,
    TransferViewModel::class
) {

    val args: TransferArgs by navArgs()
    /**
     * DEFAULT maps to null so the view model falls back to the first funded currency.
     */
    private val initialCurrency: CurrencyEnum?
        get() = if (args.currency != CurrencyEnum.DEFAULT) args.currency else null
    override fun getAppName(): String =
        getString(
            R.string.transfer_destination,
            args.transferType.destination.getDisplayName(resources)
        )

    /**
     * The dialog is kept so the selection callback can dismiss it. It is cleared afterwards so a
     * later pick opens a new one.
     */
    private var currencyDialog: SheetDialog? = null
    private val currencyPickerListener = object : SelectCurrencyFragment.CurrencySelectListener {
        override fun onInputCurrencySelected(inputType: AccountInputType, currency: CurrencyEnum) {
            currencyDialog?.dismiss()
            currencyDialog = null
            viewModel.selectCurrency(currency)
            // The amount field is cleared on each currency change.
            binding!!.header.cardInclude.inputField.setText("")
        }
        // Only input-currency selection matters on this screen. The other callbacks are no-ops.
        override fun onExternalAccountSelected(
            inputType: AccountInputType,
            currency: CurrencyEnum,
            externalAccount: ListItem.ExternalAccountItem
        ) {}
        override fun onCryptoSelected(currency: CurrencyEnum) {}
        override fun onCancel() {}
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs before any balances exist. With null, `selectCurrency` returns early and
        // DEFAULT stays in place until `loadBalances` replaces it. With a given currency, its
        // balance reads zero until the load finishes.
        viewModel.selectCurrency(initialCurrency)

        with(binding!!) {
            lifecycleOwner = this@TransferFragment
            setViewModel(this@TransferFragment.viewModel)
            // The dropdown opens only when no currency was passed in. Otherwise the arrow is
            // hidden and the toolbar label is bound to a fixed text key.
            if (args.currency == CurrencyEnum.DEFAULT) {
                val currencyListener = ScreenClickRouter(this@TransferFragment)
                header.toolbarInclude.setClickListener(currencyListener)
            } else {
                header.toolbarInclude.endIcon.visibility = View.GONE
                val itemName = header.toolbarInclude.label
                TextViewBinder.bindTexts(
                    itemName,
                    "contentTransfer.sourceCurrencyDropdown.itemName",
                    R.attr.primaryA,
                    itemName
                )
            }
            with(header.cardInclude.inputField) {
                setPrecisionFilter(CurrencyEnum.EditTextPrecision(8), false)
                requestFocus()
                // The watcher receives both the fragment and the current binding, so it has to be
                // added after the binding exists.
                addTextChangedListener(AmountTextWatcher(this@TransferFragment, this@TransferFragment.binding!!))
            }


            header.valueTv.setOnClickListener(
                ClickActionListener(this@TransferFragment, this, header.valueTv)
            )
            submitButton.setOnClickListener(SettingsClickListener(this@TransferFragment, this))

            this@TransferFragment.viewModel.error.observe(viewLifecycleOwner, ChangeObserver(this@TransferFragment))

            // Balances are loaded last, after the error observer is attached.
            this@TransferFragment.viewModel.loadBalances(args.transferType.source)
        }
    }

    /** The source currency dropdown: picks one of the funded currencies. */
    fun showCurrencyPicker() {
        // Before balances load, the list is empty, so the picker shows no currencies.
        val currencies = viewModel.balances.value.orEmpty().map { it.currency }
        currencyDialog = SelectCurrencyFragment(
            AccountInputType.INPUT, currencyPickerListener, currencies, emptyList(), false,
            viewModel.selectedCurrency.value, null
        ).also { it.show(childFragmentManager, "currency") }
    }
}

package com.elverex.rogue.wallet.presentation.transfer

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.binding.AccountInputType
import app.binding.ExternalAccountPicker
import app.binding.SelectCurrencyFragment
import app.binding.TextViewBinder
import app.clicks.ClickActionListener
import app.databinding.TransferBinding
import app.screens.ChangeObserver
import app.screens.SettingsClickListener
import app.transactions.details.SheetDialog
import app.transfer.AmountTextWatcher
import app.transfer.TransferArgs
import app.ui.binding.BaseViewModelFragment
import app.ui.click.ScreenClickRouter
import app.ui.util.setPrecisionFilter
import app.ui.util.setTextWatcher
import app.wallet.getDisplayName
import com.elverex.mobile.R
import com.elverex.rogue.common.model.CurrencyEnum

class TransferFragment : BaseViewModelFragment<TransferViewModel, TransferBinding>(
    R.layout.fragment_transfer,
    TransferViewModel::class
) {

    private val args: TransferArgs by navArgs()
    private val initialCurrency: CurrencyEnum?
        get() = if (args.currency != CurrencyEnum.DEFAULT) args.currency else null
    override val appName: String
        get() = getString(
            R.string.transfer_destination,
            args.transferType.destination.getDisplayName(resources)
        )

    private var currencyDialog: SheetDialog? = null
    private val currencyPickerListener = object : SelectCurrencyFragment.CurrencySelectListener {
        override fun onInputCurrencySelected(inputType: AccountInputType?, currency: CurrencyEnum) {
            // Cleared so a later selection does not dismiss a stale dialog.
            currencyDialog?.dismiss()
            currencyDialog = null
            viewModel.selectCurrency(currency)
            // A typed amount belongs to the previous currency, so it is cleared.
            viewBinding.contentTransfer.amountInput.editText.setText("")
        }
        override fun onExternalAccountSelected(
            inputType: AccountInputType?,
            currency: CurrencyEnum,
            externalAccount: ExternalAccountPicker.ExternalAccountItem?
        ) {}
        override fun onCryptoSelected(currency: CurrencyEnum) {}
        override fun onCancel() {}
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before balances exist. A null here leaves the selection at DEFAULT, which
        // loadBalances then replaces with the first funded currency.
        viewModel.selectCurrency(initialCurrency)

        with(viewBinding) {
            lifecycleOwner = this@TransferFragment
            viewModel = this@TransferFragment.viewModel
            // The currency can only be changed when none was passed in. Otherwise the dropdown
            // arrow is hidden and the name is bound as fixed text.
            if (args.currency == CurrencyEnum.DEFAULT) {
                val currencyListener = ScreenClickRouter(this@TransferFragment)
                contentTransfer.sourceCurrencyDropdown.setOnClick(currencyListener)
            } else {
                contentTransfer.sourceCurrencyDropdown.dropdown.visibility = View.GONE
                val itemName = contentTransfer.sourceCurrencyDropdown.itemName
                TextViewBinder.bindTexts(
                    itemName,
                    "contentTransfer.sourceCurrencyDropdown.itemName",
                    R.attr.primaryA,
                    itemName
                )
            }
            with(contentTransfer.amountInput.editText) {
                // Amounts accept at most 8 decimal places.
                setPrecisionFilter(CurrencyEnum.EditTextPrecision(8), false)
                requestFocus()
                setTextWatcher(AmountTextWatcher(this@TransferFragment, viewBinding))
            }


            contentTransfer.availableBalance.setOnClickListener(
                ClickActionListener(this@TransferFragment, viewBinding, contentTransfer.availableBalance)
            )
            submitButton.setOnClickListener(SettingsClickListener(this@TransferFragment, viewBinding))

            this@TransferFragment.viewModel.error.observe(viewLifecycleOwner, ChangeObserver(this@TransferFragment))

            // Balances come from the transfer's source account.
            this@TransferFragment.viewModel.loadBalances(args.transferType.source)
        }
    }

}

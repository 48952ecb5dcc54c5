/*
 * Shows the details of one autopay passed in the navigation arguments and hands it to
 * AutoPayDetailsViewModel as selectedAutopay. onViewCreated fills the amount, bank account and
 * extra info rows by view ID and attaches a ClickHandler to the binding's title.
 */
package com.elverex.rogue.creditCard.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.navArgs
import creditcard.ui.AutoPayDetailsFragmentArgs
import app.databinding.ListItemBinding
import app.alert.ProgressAlertDialog
import app.ui.binding.BaseViewModelFragment
import app.ui.click2.ClickHandler
import com.elverex.mobile.R
import com.elverex.rogue.creditCard.viewmodel.AutoPayDetailsViewModel

class AutoPayDetailsFragment : BaseViewModelFragment<AutoPayDetailsViewModel, ListItemBinding>(
    R.layout.fragment_auto_pay_details,
    AutoPayDetailsViewModel::class
) {

    @JvmField
    var dialog: ProgressAlertDialog? = null
    private val args: AutoPayDetailsFragmentArgs by navArgs()
    override fun getAppName(): String = getString(R.string.manage_auto_pay)
    override fun getScreenName() = "cc_autopay_details"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set before the click handler is attached, so any click handled after this point finds
        // the autopay in the view model.
        viewModel.selectedAutopay = args.autoPay
        binding!!.title.setOnClickListener(ClickHandler(this))
        // The autopay's rows, as its list row shows it: the amount (or its schedule type), the account it is paid
        // from, and its extra info.
        args.autoPay.run {
            // When amount is null the schedule type's string resource is shown, and if both are
            // null the row is left empty.
            view.findViewById<TextView>(R.id.txt_amount_value).text = amount ?: scheduleTypeTextId?.let { getString(it) }
            // For example, bankName Savings and last digits 1234 give "Savings 1234".
            view.findViewById<TextView>(R.id.txt_bank_account).text = "$bankName $accountLast4Digits"
            view.findViewById<TextView>(R.id.txt_date).text = extraInfo
        }
    }
}

/*
 * Shows one scheduled payment: the amount as the title, the payment method and date as rows, and
 * an action view whose clicks go to a ClickDispatcher and which is hidden once the payment date
 * has been reached. The rows are set on the view model, and an observer built around this fragment
 * receives them. The companion keys are the fragment-result keys ManageAutopayPaymentsFragment
 * listens for. onDispatched is the DispatchingObserver.Target callback; it closes the dialog and
 * passes Outcome values to handleError.
 */
package com.elverex.rogue.creditCard.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.databinding.ListLayoutBinding
import app.support2.formatLocalCurrency as formatCurrency
import app.alert.ProgressAlertDialog
import app.state.DispatchingObserver
import app.variants.Outcome
import app.transactions2.TransactionDetailAdapter
import app.ui.binding.BaseViewModelFragment
import app.ui.click2.ClickDispatcher
import com.elverex.mobile.R
import com.elverex.rogue.common.model.TransactionDetailItem
import com.elverex.rogue.creditCard.viewmodel.ScheduledPaymentDetailsViewModel
import creditcard.ui.ScheduledPaymentDetailsArgs as ScheduledPaymentDetailsFragmentArgs
import creditcard.ui.ScheduledPaymentObserver
import java.text.SimpleDateFormat
import java.util.Calendar

class ScheduledPaymentDetailsFragment : BaseViewModelFragment<ScheduledPaymentDetailsViewModel, ListLayoutBinding>(
    R.layout.fragment_scheduled_payment_details,
    ScheduledPaymentDetailsViewModel::class
), DispatchingObserver.Target {
    private val args: ScheduledPaymentDetailsFragmentArgs by navArgs()

    /** The delete confirmation dialog while it is open. */
    @JvmField
    var dialog: ProgressAlertDialog? = null

    /**
     * Created lazily once per fragment, so it outlives the view; onDestroyView detaches it from
     * the RecyclerView.
     */
    val detailsAdapter by lazy {
        TransactionDetailAdapter()
    }

    override fun getScreenName(): String {
        return "cc_payment_details"
    }

    override fun getAppName(): String = getString(R.string.credit_card_scheduled_payment_details_title)

    companion object {
        // ManageAutopayPaymentsFragment reads the schedule list under this key and pops back if
        // the list is missing.
        const val BUNDLE_KEY = "ScheduledPaymentList"
        const val REQUEST_KEY = "ScheduledPaymentDetailsFragmentRequestKey"
        const val INIT = 0
    }

    override fun onDestroyView() {
        binding!!.recyclerView.adapter = null
        super.onDestroyView()
    }

    @SuppressLint("SimpleDateFormat")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.recyclerView.adapter = detailsAdapter

        // Registered before the rows are set, so the observer receives them once the view
        // lifecycle is started.
        viewModel.transactionDetails.observe(viewLifecycleOwner, ScheduledPaymentObserver(this, 0))

        viewModel.run {
            displayModel = args.displayModel
            // The method row reads as the bank name, a space, then the last four digits; the date
            // row uses paymentDateUi, while the hide check below parses paymentDate.
            transactionDetails.value = listOf(
                TransactionDetailItem(
                    R.string.credit_card_scheduled_payment_method,
                    "${args.displayModel.bankName} ${args.displayModel.accountLast4Digits}"
                ),
                TransactionDetailItem(
                    R.string.credit_card_scheduled_payment_date,
                    args.displayModel.paymentDateUi
                ),
            )
        }
        binding!!.titleView.text = args.displayModel.amount.formatCurrency()
        binding!!.subtitleView.setOnClickListener(
            ClickDispatcher(this)
        )

        val utcParser = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
        // parse throws ParseException when paymentDate does not match this pattern.
        val parenttime = utcParser.parse(args.displayModel.paymentDate)
        val currenttime = Calendar.getInstance().time

        // Hide the action once the payment date has been reached
        if(currenttime >= parenttime) {
            binding!!.subtitleView.visibility = View.GONE
        }
    }

    /** A failed delete closes the dialog and goes to the shared error handling. */
    override fun onDispatched(value: Any?) {
        // Every dispatched value closes the dialog; only Outcome values go on to handleError.
        dialog?.dismiss()
        (value as? Outcome)?.let { handleError(it) }
    }
}

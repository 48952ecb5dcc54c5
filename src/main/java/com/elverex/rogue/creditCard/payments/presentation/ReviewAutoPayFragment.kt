/*
 * Shows the autopay review screen. It turns the navigation arguments into a ReviewAutopayModel for
 * the data-bound layout, then wires the pay button and three view model LiveData streams back to
 * this fragment. The binding is created in onCreateView and read with !! afterwards, so
 * onViewCreated, showError and onDispatched must run after it. Error events arrive through
 * DispatchingObserver, which calls onDispatched because this class is its Target. onDispatched
 * then shows a snackbar and puts the pay button into its error state.
 */
package com.elverex.rogue.creditCard.payments.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.clicks2.ClickDispatcher
import app.creditcard.payment.HiltAutoPayFragmentBase
import app.creditcard.payment.ReviewAutoPayFragmentArgs
import app.creditcard.payment.ReviewAutoPayObserver
import app.databinding.ReviewAutopayBinding
import app.state.DispatchingObserver
import app.ui.util.SnackbarType
import app.ui.util.showSnackbarWithDefaults
import com.elverex.mobile.R
import com.elverex.rogue.creditCard.payments.data.ReviewAutopayArgs
import com.elverex.rogue.creditCard.payments.data.ReviewAutopayModel

class ReviewAutoPayFragment : HiltAutoPayFragmentBase(), DispatchingObserver.Target {
    /**
     * Without this JvmName, the delegated property's getter would be getArgs, which clashes with
     * the getter that argsModel declares under that JVM name.
     */
    @get:JvmName("getNavArgs")
    private val args by navArgs<ReviewAutoPayFragmentArgs>()
    val viewModel: ReviewAutoPayViewModel by viewModels()

    /**
     * Stays null until onCreateView inflates the layout, and every later read uses !!, so it must
     * not be read before that call.
     */
    @JvmField
    var binding: ReviewAutopayBinding? = null
    override fun getAppName(): String =
        getString(R.string.cc_autopay_review_autopay_title)

    override fun getScreenName(): String = "cc_autopay_review"

    @get:JvmName("getArgs")
    val argsModel: ReviewAutopayArgs
        get() = args.reviewAutopayArgs

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ReviewAutopayBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A value of 0 picks the statement-closing text and null picks the due-date text. Any
        // other number picks the plural form, so 5 gives the "days after statement" string filled
        // with 5.
        val daysAfterStatement = args.reviewAutopayArgs.amountOfDaysAfterStatement
        val daysOfMonthFormatted = when (daysAfterStatement) {
            0 -> getString(R.string.cc_autopay_on_statement_closing)
            null -> getString(R.string.cc_autopay_on_due_date)
            else -> resources.getQuantityString(
                R.plurals.cc_autopay_days_after_statement,
                daysAfterStatement,
                daysAfterStatement
            )
        }

        // dateSubtitleVisible is true only for a non-null day count other than DEFAULT_INDEX. So 0
        // and null hide the subtitle and 5 shows it. A null lastFourDigits becomes an empty
        // string.
        val autopayModel = ReviewAutopayModel(
            amount = args.reviewAutopayArgs.autopayMethodTypeFormatted,
            account = args.reviewAutopayArgs.bankName,
            dateTitle = daysOfMonthFormatted,
            dateSubtitleVisible = daysAfterStatement != null && daysAfterStatement != DEFAULT_INDEX,
            lastFourDigits = args.reviewAutopayArgs.lastFourDigits ?: ""
        )

        binding!!.setAutopayModel(autopayModel)

        // ClickDispatcher gets both the button and this fragment, so it has the screen as well as
        // the view that was clicked.
        binding!!.payButton.setOnClickListener(ClickDispatcher(binding!!.payButton, this))
        // paymentSchedule and error both use ReviewAutoPayObserver with this fragment and differ
        // only in the integer passed, 0 here and 1 below.
        viewModel.paymentSchedule.observe(viewLifecycleOwner, ReviewAutoPayObserver(this, 0))
        viewModel.errorEvent.observe(viewLifecycleOwner, DispatchingObserver(this))
        viewModel.error.observe(viewLifecycleOwner, ReviewAutoPayObserver(this, 1))
    }

    /**
     * The snackbar carries the caller's message, while the pay button always shows the fixed
     * please-try-again text. The view?. call skips the snackbar when there is no view.
     */
    fun showError(message: String) {
        view?.showSnackbarWithDefaults(message, 0, SnackbarType.NEGATIVE)
        binding!!.payButton.showError(getString(R.string.please_try_again))
    }

    /** A rejected autopay (a known reason) shows its message. */
    override fun onDispatched(value: Any?) {
        // The dispatched value is ignored, so every error event shows the same request-failed
        // text.
        showError(getString(R.string.error_completing_your_request))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

package com.elverex.rogue.creditCard.payments.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.clicks2.ClickDispatcher
import androidx.lifecycle.viewModelScope
import app.creditcard.payment.ReviewAutoPayResultObserver
import com.elverex.rogue.common.view.ProgressButton
import com.elverex.rogue.creditCard.payments.data.AutoPayMethodType
import com.elverex.rogue.creditCard.payments.data.PaymentSchedule
import com.elverex.rogue.creditCard.payments.data.PaymentScheduleType
import com.elverex.rogue.creditCard.payments.data.PaymentScheduleWithPaymentId
import com.elverex.rogue.creditCard.payments.data.ReviewAutoPaymentArgumentModel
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

class ReviewAutoPayFragment : HiltAutoPayFragmentBase(), ClickDispatcher.Target, DispatchingObserver.Target {
    @get:JvmName("getNavArgs")
    private val args by navArgs<ReviewAutoPayFragmentArgs>()
    val viewModel: ReviewAutoPayViewModel by viewModels()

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
        val daysAfterStatement = args.reviewAutopayArgs.amountOfDaysAfterStatement
        // 0 reads as the statement closing day and null as the due date. Any other count uses the
        // plural resource, so 5 picks the plural form and shows "5".
        val daysOfMonthFormatted = when (daysAfterStatement) {
            0 -> getString(R.string.cc_autopay_on_statement_closing)
            null -> getString(R.string.cc_autopay_on_due_date)
            else -> resources.getQuantityString(
                R.plurals.cc_autopay_days_after_statement,
                daysAfterStatement,
                daysAfterStatement
            )
        }

        // The statement-account line shows only for a real day offset. Both the closing-day option
        // (0) and the due-date option (null) hide it. A missing lastFourDigits shows as empty
        // text.
        val autopayModel = ReviewAutopayModel(
            amount = args.reviewAutopayArgs.autopayMethodTypeFormatted,
            account = args.reviewAutopayArgs.bankName,
            dateTitle = daysOfMonthFormatted,
            dateSubtitleVisible = daysAfterStatement != null && daysAfterStatement != DEFAULT_INDEX,
            lastFourDigits = args.reviewAutopayArgs.lastFourDigits ?: ""
        )

        binding!!.setAutopayModel(autopayModel)

        binding!!.payButton.setOnClickListener(ClickDispatcher(binding!!.payButton, this))
        // The same observer type serves both streams, told apart only by the second argument (0 or
        // 1). Using viewLifecycleOwner detaches them when the view is destroyed.
        viewModel.paymentSchedule.observe(viewLifecycleOwner, ReviewAutoPayObserver(this, 0))
        viewModel.errorEvent.observe(viewLifecycleOwner, DispatchingObserver(this))
        viewModel.error.observe(viewLifecycleOwner, ReviewAutoPayObserver(this, 1))
    }

    /**
     * The snackbar is skipped when there is no view, but binding!! throws if called before
     * onCreateView.
     */
    fun showError(message: String) {
        view?.showSnackbarWithDefaults(message, 0, SnackbarType.NEGATIVE)
        binding!!.payButton.showError(getString(R.string.please_try_again))
    }

    /** The pay button (the call's other argument) sets autopay up from the reviewed arguments. */
    override fun onDispatchedClick(view: View, other: Any?) {
        val b = (other as ProgressButton)
        val f = this
        b.startLoading()
        val model = f.viewModel
        val paymentMethodID = f.argsModel.paymentMethodID
        val amount = f.argsModel.amount
        val bankName = f.argsModel.bankName
        val date = f.argsModel.date
        val lastFourDigits = f.argsModel.lastFourDigits
        // A missing last-four value is passed on as an empty string, not null.
        val digits = lastFourDigits ?: ""
        val method = f.argsModel.method
        // Unknown or missing auto-pay methods fall back to the statement balance
        val paymentType = when (method?.method) {
            AutoPayMethodType.STATEMENT_BALANCE -> PaymentScheduleType.STATEMENT_BALANCE
            AutoPayMethodType.CURRENT_BALANCE -> PaymentScheduleType.CURRENT_BALANCE
            AutoPayMethodType.MINIMUM_PAYMENT -> PaymentScheduleType.MINIMUM_PAYMENT
            AutoPayMethodType.OTHER -> PaymentScheduleType.FIXED_AMOUNT
            else -> PaymentScheduleType.STATEMENT_BALANCE
        }
        val argumentModel = ReviewAutoPaymentArgumentModel(paymentMethodID, amount, bankName, date, digits, paymentType)
        val argumentDate = argumentModel.date
        // days is passed on as text only when the date carries a value, so days 15 becomes "15".
        // Otherwise the schedule gets null.
        val days = if (argumentDate?.days != null) argumentModel.date?.days.toString() else null
        val scheduleAmount = argumentModel.amount
        val scheduleDate = argumentModel.date
        val frequency = scheduleDate?.frequency
        val scheduleType = argumentModel.paymentType
        val schedule = PaymentSchedule(
            id = "",
            amount = scheduleAmount,
            day = days,
            frequency = frequency,
            scheduleType = scheduleType
        )
        val paymentId = argumentModel.paymentId
        val scheduleWithPaymentId = PaymentScheduleWithPaymentId(schedule, paymentId)
        // The schedule is built from the arguments the review screen was opened with, not from
        // current view-model state. The result is reported to ReviewAutoPayResultObserver.
        model.postAutoPaymentSchedule.execute(scheduleWithPaymentId, model.viewModelScope, ReviewAutoPayResultObserver(model))
    }

    /** A rejected autopay (a known reason) shows its message. */
    override fun onDispatched(value: Any?) {
        showError(getString(R.string.error_completing_your_request))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

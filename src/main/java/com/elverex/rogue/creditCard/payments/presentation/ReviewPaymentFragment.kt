package com.elverex.rogue.creditCard.payments.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.callback.ResourceDispatcher
import com.elverex.rogue.common.view.ProgressButton
import com.elverex.rogue.creditCard.payments.data.PaymentMethodFrequency
import com.elverex.rogue.creditCard.payments.data.PaymentSchedule
import com.elverex.rogue.creditCard.payments.data.PaymentScheduleWithPaymentId
import com.elverex.rogue.creditCard.payments.data.ReviewPaymentArgumentModel
import androidx.lifecycle.viewModelScope
import java.text.SimpleDateFormat
import java.util.TimeZone
import app.clicks.ClickActionListener
import app.creditcard.payment.HiltReviewPaymentFragmentBase
import app.creditcard.payment.ReviewPaymentClickObserver
import app.creditcard.payment.ReviewPaymentFragmentArgs
import app.creditcard.payment.ReviewPaymentScheduleObserver
import app.databinding.ReviewPaymentBinding
import app.support2.formatLocalCurrency
import app.ui.util.SnackbarType
import app.ui.util.formatLocalizedDate
import app.ui.util.maskPrefix
import app.ui.util.showSnackbarWithDefaults
import com.elverex.mobile.R
import com.elverex.rogue.creditCard.payments.data.ReviewPaymentModel

class ReviewPaymentFragment : HiltReviewPaymentFragmentBase(), ClickActionListener.Target {

    val args by navArgs<ReviewPaymentFragmentArgs>()
    val viewModel: ReviewPaymentViewModel by viewModels()

    @JvmField
    var binding: ReviewPaymentBinding? = null
    override fun getAppName(): String =
        getString(R.string.review_payment_title)

    override fun getScreenName(): String = "cc_payment_review"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ReviewPaymentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * Clearing binding keeps no view references past the view's life. Any later binding!! access,
     * such as showError, throws.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val paymentData = args.paymentData

        binding!!.apply {
            // The amount is formatted from its string form. A null result from maskPrefix shows as
            // empty text rather than failing.
            setModel(ReviewPaymentModel(
                amount = paymentData.amount.formatLocalCurrency(),
                bankName = paymentData.bankName,
                date = formatLocalizedDate(paymentData.paymentDate),
                last4Digits = maskPrefix(paymentData.last4Digits) ?: ""

            ))

            // The listener captures the paymentData read at view creation, not any later value.
            submitButton.setOnClickListener(ClickActionListener(this@ReviewPaymentFragment, paymentData, submitButton))
        }

        viewModel.apply {
            // The same observer type serves both streams, told apart only by the second argument
            // (0 or 1).
            paymentSchedule.observe(viewLifecycleOwner, ReviewPaymentClickObserver(this@ReviewPaymentFragment, 0))
            errorEvent.observe(viewLifecycleOwner, ResourceDispatcher(this@ReviewPaymentFragment))
            error.observe(viewLifecycleOwner, ReviewPaymentClickObserver(this@ReviewPaymentFragment, 1))
        }
    }

    fun showError(message: String) {
        view?.showSnackbarWithDefaults(message, 0, SnackbarType.NEGATIVE)
        binding!!.submitButton.showError(getString(R.string.error))
    }

    /**
     * The submit button schedules the payment (the call's first argument is the review model, the
     * second the button).
     */
    override fun onDispatchedClick(view: View, first: Any?, second: Any?) {
        val paymentModel = first as ReviewPaymentArgumentModel
        val button = second as ProgressButton
        val viewModel = this.viewModel
        val amount = paymentModel.amount
        val time = paymentModel.paymentDate
        // The 'T' and 'Z' here are quoted literals, so the pattern converts nothing to UTC by
        // itself. The time zone set below is what makes the text UTC.
        val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
        format.timeZone = TimeZone.getTimeZone("UTC")
        val formattedDate = format.format(time)
        // Payments made from this screen are always scheduled as ONE_TIME, whatever the review
        // model holds.
        val monthly = PaymentMethodFrequency.ONE_TIME
        val paymentType = paymentModel.paymentType
        val cardId = paymentModel.paymentId
        // The payment id is carried beside the schedule in the wrapper, not inside
        // PaymentSchedule.
        val model = PaymentScheduleWithPaymentId(PaymentSchedule("", amount, formattedDate, null, monthly, paymentType), cardId)
        viewModel.postPaymentSchedule.execute(model, viewModel.viewModelScope, ReviewPaymentScheduleObserver(viewModel))
        button.resetButton()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

/*
 * Shows the one-time payment review screen. It formats the paymentData navigation argument into a
 * ReviewPaymentModel for the data-bound layout, then attaches the submit listener and observes
 * three view model streams. The binding lives from onCreateView until onDestroyView clears it.
 * Every !! read, including those in showError, is only valid between those two calls.
 */
package com.elverex.rogue.creditCard.payments.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.callback.ResourceDispatcher
import app.clicks.ClickActionListener
import app.creditcard.payment.HiltReviewPaymentFragmentBase
import app.creditcard.payment.ReviewPaymentClickObserver
import app.creditcard.payment.ReviewPaymentFragmentArgs
import app.databinding.ReviewPaymentBinding
import app.support2.formatLocalCurrency
import app.ui.util.SnackbarType
import app.ui.util.formatLocalizedDate
import app.ui.util.maskPrefix
import app.ui.util.showSnackbarWithDefaults
import com.elverex.mobile.R
import com.elverex.rogue.creditCard.payments.data.ReviewPaymentModel

class ReviewPaymentFragment : HiltReviewPaymentFragmentBase() {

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
     * Clearing the binding here drops the view hierarchy while the fragment itself may stay alive.
     * Later code must not touch the binding until onCreateView runs again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val paymentData = args.paymentData

        binding!!.apply {
            // The amount goes through formatLocalCurrency and the date through
            // formatLocalizedDate. The last four digits pass through maskPrefix, and a null result
            // becomes an empty string.
            setModel(ReviewPaymentModel(
                amount = paymentData.amount.formatLocalCurrency(),
                bankName = paymentData.bankName,
                date = formatLocalizedDate(paymentData.paymentDate),
                last4Digits = maskPrefix(paymentData.last4Digits) ?: ""

            ))

            // The listener gets this fragment, the whole paymentData and the button, so a submit
            // can act on the reviewed payment.
            submitButton.setOnClickListener(ClickActionListener(this@ReviewPaymentFragment, paymentData, submitButton))
        }

        viewModel.apply {
            // Both paymentSchedule and error use ReviewPaymentClickObserver with this fragment,
            // told apart only by the integer 0 or 1.
            paymentSchedule.observe(viewLifecycleOwner, ReviewPaymentClickObserver(this@ReviewPaymentFragment, 0))
            // errorEvent goes to ResourceDispatcher instead of the click observer used for the
            // other two streams.
            errorEvent.observe(viewLifecycleOwner, ResourceDispatcher(this@ReviewPaymentFragment))
            error.observe(viewLifecycleOwner, ReviewPaymentClickObserver(this@ReviewPaymentFragment, 1))
        }
    }

    /**
     * The snackbar shows the caller's message, while the submit button always shows the fixed
     * generic error text.
     */
    fun showError(message: String) {
        view?.showSnackbarWithDefaults(message, 0, SnackbarType.NEGATIVE)
        binding!!.submitButton.showError(getString(R.string.error))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}

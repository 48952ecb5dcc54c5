/*
 * Ends the autopay setup with a success screen whose header sentence says what is paid and when,
 * both read from the successModel navigation argument. getHeaderText takes the payment part from
 * the method type and the timing part from the frequency, and uses empty strings where data is
 * missing. setupAnimation shows no animation here: it sets result 2001 on the hosting activity and
 * finishes it.
 */
package com.elverex.rogue.creditCard.payments.presentation

import android.content.Intent
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import com.elverex.mobile.R
import com.elverex.rogue.creditCard.payments.data.AutoPayMethodType
import com.elverex.rogue.creditCard.payments.data.PaymentMethodFrequency
import app.creditcard.payment.SuccessAutoPayFragmentArgs
import app.support2.formatLocalCurrency
import app.ui2.SuccessAnimationFragment

class SuccessAutoPayFragment : SuccessAnimationFragment() {

    private val args: SuccessAutoPayFragmentArgs by navArgs()

    override fun getHeaderIcon(): Drawable? =
        ContextCompat.getDrawable(requireContext(), R.drawable.ic_circle_checkmark_large)

    override fun getHeaderText(): String {
        // OTHER shows the formatted amount and other types show their value; a null type, or OTHER
        // with a null amount, leaves an empty string.
        val paymentType = args.successModel.paymentType?.let { paymentType ->
            if (paymentType == AutoPayMethodType.OTHER) {
                args.successModel.amount?.formatLocalCurrency()
            } else {
                paymentType.value
            }
        } ?: ""

        // A null date, a null frequency or any other frequency leaves the timing part empty.
        val frequency = when (args.successModel.date?.frequency) {
            PaymentMethodFrequency.MONTHLY -> {
                // Day 0 means the statement closing date, as on the date picker, while for example
                // days 5 gives the plural text for five days after the statement.
                if (args.successModel.date?.days == 0) {
                    getString(R.string.cc_autopay_on_statement_closing)
                } else {
                    val days = args.successModel.date?.days ?: 0
                    // days is passed twice, once to choose the plural form and once as the format
                    // argument.
                    resources.getQuantityString(R.plurals.cc_autopay_success_days_after_statement, days, days)
                }
            }

            PaymentMethodFrequency.DUE_DATE -> {
                getString(R.string.cc_autopay_on_due_date)
            }

            else -> ""
        }

        return getString(R.string.cc_autopay_success_body, paymentType, frequency)
    }

    override fun getScreenName(): String = "cc_autopay_success"

    override fun setupAnimation() {
        val intent = Intent()
        // If the fragment is detached, activity is null and nothing is set or finished.
        activity?.setResult(2001, intent)
        activity?.finish()
    }

    companion object {
        /** The activity result the autopay flow ends with (ManageAutopayPaymentsFragment refetches on it). */
        const val RESULT_CODE = 2001
    }
}

/*
 * Shows a success screen after a card payment, with a header built from the amount and date in the
 * navigation arguments. Its setupAnimation navigates to the main activity. The clear-top and
 * single-top flags bring an existing main activity to the front and close the activities above it,
 * so no new copy is stacked.
 */
package com.elverex.rogue.creditCard.payments.presentation

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.navigation.ActivityNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.elverex.mobile.R
import app.creditcard.payment.SuccessPaymentFragmentArgs
import app.ui2.SuccessAnimationFragment

class SuccessPaymentFragment : SuccessAnimationFragment() {

    private val args: SuccessPaymentFragmentArgs by navArgs()

    override fun getHeaderIcon(): Drawable? =
        ContextCompat.getDrawable(requireContext(), R.drawable.ic_circle_checkmark_large)

    override fun getHeaderText(): String {
        // The amount and date go into the format string exactly as they arrive and are not
        // formatted here.
        return getString(
            R.string.success_payment_schedule,
            args.paymentSuccessData.amount,
            args.paymentSuccessData.date
        )
    }

    override fun getScreenName(): String = "cc_payment_success"

    override fun setupAnimation() {
        val extras = ActivityNavigatorExtras(
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        )
        findNavController().navigate(R.id.to_mainActivity, Bundle(), null, extras)
    }
}

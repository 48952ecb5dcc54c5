/*
 * Shows a success header with the new payment method's name as the subtitle. It then hands that
 * payment method back through the activity result and closes the activity. The payment method
 * arrives in the navigation arguments.
 */
package com.elverex.rogue.settings.bankaccounts.presentation

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import app.bankaccount.ui.LinkBankAccountSuccessFragmentArgs
import app.ui2.SuccessAnimationFragment
import com.elverex.mobile.R

/**
 * The bank account was added as a payment method: continue closes the add-bank-account activity
 * with RESULT_CODE and the new payment method (ARG_PAYMENT_METHOD) for the screen that opened it.
 */
class LinkBankAccountSuccessFragment : SuccessAnimationFragment() {

    private val args: LinkBankAccountSuccessFragmentArgs by navArgs()

    companion object {
        // Passed as the result code in place of RESULT_OK, so a receiver has to compare the result
        // against 1001.
        const val RESULT_CODE = 1001
        const val ARG_PAYMENT_METHOD = "ARG_PAYMENT_METHOD"
    }

    override fun getScreenName(): String = "cc_bank_account_linked"

    override fun getHeaderIcon(): Drawable? =
        ContextCompat.getDrawable(requireContext(), R.drawable.ic_circle_checkmark_large)

    override fun getHeaderText(): String = getString(R.string.link_bank_account_success)

    /**
     * The subtitle is the name of the payment method passed in the navigation arguments.
     */
    override fun getSubtitle(): String? = args.paymentMethod.name

    override fun setupAnimation() {
        val activity: Activity = requireActivity()
        // The result is set before finish so that it travels with the closing activity; the Intent
        // carries args.paymentMethod under ARG_PAYMENT_METHOD.
        activity.setResult(RESULT_CODE, Intent().putExtra(ARG_PAYMENT_METHOD, args.paymentMethod))
        activity.finish()
    }
}

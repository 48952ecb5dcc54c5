/*
 * Shows the confirmation screen after a withdrawal is submitted, then leaves the withdrawal flow
 * for the main activity. All of its content comes from the navigation args. The amount, currency
 * and method type drive the header text, the analytics defaults and the one event tracked when the
 * view is created. setupAnimation performs the final navigation with a cleared task.
 */
package com.elverex.rogue.withdraw.view

import app.analytics.AnalyticsProperties
import app.analytics.AnalyticsProperty
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.ActivityNavigatorExtras
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui2.SuccessAnimationFragment
import com.elverex.mobile.R
import com.elverex.rogue.withdraw.model.WithdrawMethodType
import util.formatCryptoCurrencyAmountAndCode
import app.support2.formatUsdCurrency
import app.withdraw.SuccessWithdrawFragmentArgs
import java.util.Locale

class SuccessWithdrawFragment : SuccessAnimationFragment() {

    override fun getScreenName(): String =
         "withdraw_success"

    private val args: SuccessWithdrawFragmentArgs by navArgs()

    override fun getAnalyticsDefaults(): AnalyticsProperties {
        return AnalyticsProperties(
            listOf(
                AnalyticsProperty("crypto", args.withdrawCurrency.code.lowercase(Locale.ROOT)),
                AnalyticsProperty("withdrawalType", args.withdrawMethodType.value)
            )
        )
    }

    /**
     * getDrawable returns null only when the resource can't be loaded, and the !! turns that into
     * an exception.
     */
    override fun getHeaderIcon(): Drawable =
        ContextCompat.getDrawable(requireContext(), R.drawable.ic_circle_checkmark_large)!!

    /**
     * A crypto withdrawal shows the amount with the currency's code and formatting. Every other
     * method type shows the amount as a USD figure.
     */
    override fun getHeaderText(): String =
        if (WithdrawMethodType.CRYPTO == args.withdrawMethodType) {
            getString(
                R.string.withdraw_pending,
                args.amount.toBigDecimal().formatCryptoCurrencyAmountAndCode(currency = args.withdrawCurrency)
            )
        } else {
            getString(R.string.withdraw_pending, formatUsdCurrency(args.amount))
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on each view creation, so each arrival at this screen records one event. Domestic
        // and international wire share one event name, and any other type records nothing.
        when (args.withdrawMethodType) {
            WithdrawMethodType.CRYPTO -> analyticsProvider.track("Withdrawal Crypto", AnalyticsProperties())
            WithdrawMethodType.ACH -> analyticsProvider.track("Withdrawal ACH", AnalyticsProperties())
            WithdrawMethodType.DOMESTIC, WithdrawMethodType.INTERNATIONAL -> analyticsProvider.track("Withdrawal Wire", AnalyticsProperties())
            else -> {
                // do nothing
            }
        }
    }

    override fun setupAnimation() {
        // FLAG_ACTIVITY_CLEAR_TASK takes effect only together with FLAG_ACTIVITY_NEW_TASK.
        // Together they finish the activities in the current task, so pressing back from the main
        // screen does not return into the withdrawal flow.
        val extras = ActivityNavigatorExtras(
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT or Intent.FLAG_ACTIVITY_NEW_TASK
        )
        findNavController().navigate(
            R.id.navigate_to_mainActivity,
            Bundle(), null, extras
        )
    }
}

/*
 * Success screen shown after a deposit. Its header shows a checkmark icon and the formatted
 * deposit amount from the navigation arguments. Analytics defaults tag the event with depositType
 * set to the ACH value. setupAnimation leaves for the main activity in a cleared task.
 */
package com.elverex.rogue.deposit.view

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
import com.elverex.mobile.R
import com.elverex.rogue.withdraw.model.WithdrawMethodType
import deposit.SuccessDepositFragmentArgs
import app.support2.formatUsdCurrency
import app.ui2.SuccessAnimationFragment

class SuccessDepositFragment : SuccessAnimationFragment() {

    private val args: SuccessDepositFragmentArgs by navArgs()

    override fun getScreenName(): String {
        return "deposit_success"
    }

    override fun getAnalyticsDefaults(): AnalyticsProperties {
        return AnalyticsProperties(
            listOf(
                AnalyticsProperty(
                    "depositType", WithdrawMethodType.ACH.value
                )
            )
        )
    }

    override fun setupAnimation() {
        // Start the main activity in a fresh task
        val extras = ActivityNavigatorExtras(
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        )
        // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK. Using
        // both removes the deposit flow, so Back cannot return to it.
        findNavController().navigate(R.id.navigate_to_mainActivity, Bundle(), null, extras)
    }

    override fun getHeaderIcon(): Drawable {
        // The !! throws NullPointerException if the drawable cannot be loaded.
        return ContextCompat.getDrawable(requireContext(), R.drawable.ic_circle_checkmark_large)!!
    }

    override fun getHeaderText(): String {
        // The amount is formatted by formatUsdCurrency and inserted as the format argument of
        // successful_deposit_of.
        return getString(
            R.string.successful_deposit_of,
            formatUsdCurrency(args.amount)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fires each time the view is created, so a recreated view records "Transfer In" again.
        analyticsProvider.track("Transfer In", AnalyticsProperties())
    }
}

/*
 * Shows the success screen for an accepted card offer, with its header icon and text. Setting up
 * the animation sends the user to the main activity. On resume it turns off loading in a
 * CreditCardApplicationActivity host. Each time the view is created it logs a Branch purchase
 * event.
 */
package com.elverex.rogue.creditCard.onboarding.presentation.ui

import app.analytics.AnalyticsProperties
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.ActivityNavigator
import androidx.navigation.fragment.findNavController
import com.elverex.mobile.R
import io.branch.referral.util.BRANCH_STANDARD_EVENT as BranchEvent
import app.ui2.SuccessAnimationFragment

class AcceptProductOfferFragment : SuccessAnimationFragment() {
    override fun getScreenName(): String = "cc_offer_accepted"

    override fun getHeaderIcon(): Drawable? = ContextCompat.getDrawable(requireContext(), R.drawable.ic_circle_checkmark_large)

    override fun getHeaderText() = getString(R.string.credit_card_onboarding_accept_product_offer)
    override fun setupAnimation() {
        // Open the main activity in a new task, clearing the application flow
        val extras = ActivityNavigator.Extras.Builder()
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            .build()
        // FLAG_ACTIVITY_CLEAR_TASK has effect only together with FLAG_ACTIVITY_NEW_TASK, so both
        // flags are set; after this, back cannot return to the application screens.
        findNavController().navigate(R.id.navigate_to_mainActivity, Bundle(), null, extras)
    }

    override fun onResume() {
        // Under any other host activity the cast yields null and no loading state is touched.
        super.onResume()
        (lifecycleActivity as? CreditCardApplicationActivity)?.setLoading(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to view creation, so a view rebuilt from the back stack logs the purchase event
        // again.
        analyticsProvider.buildBranchEvent(requireContext(), BranchEvent.PURCHASE, "Credit_Card_Offer_Accepted", AnalyticsProperties())
    }
}

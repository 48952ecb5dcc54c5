/*
 * Success screen after the card application is submitted: it sets the header text and checkmark
 * icon, opens the main activity in place of the onboarding task, and hides the host's back button.
 */
package com.elverex.rogue.creditCard.onboarding.presentation.ui

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.navigation.ActivityNavigatorExtras
import androidx.navigation.fragment.findNavController
import com.elverex.mobile.R
import app.ui2.SuccessAnimationFragment

class SuccessCreditCardApplicationFragment : SuccessAnimationFragment() {

    override fun getScreenName() = "cc_application_success"

    /**
     * FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK, so both are
     * set; the empty Bundle passes no arguments.
     */
    override fun setupAnimation() {

        // Start the main activity in a fresh task, clearing the onboarding flow
        findNavController().navigate(
            R.id.navigate_to_mainActivity,
            Bundle(),
            null,
            ActivityNavigatorExtras(flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    override fun getHeaderText(): String {

        return getString(R.string.credit_card_onboarding_submit_application_success)
    }

    override fun getHeaderIcon(): Drawable? {

        return ContextCompat.getDrawable(requireContext(), R.drawable.ic_circle_checkmark_large)
    }

    override fun onResume() {
        super.onResume()

        // Only a CreditCardApplicationActivity host is changed, and this repeats on every resume.
        lifecycleActivity?.let {
            if (it is CreditCardApplicationActivity) {
                it.setBackButtonVisible(false)
            }
        }
    }
}

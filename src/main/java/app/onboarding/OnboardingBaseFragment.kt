/*
 * Base for onboarding screens that sets up the host activity's app bar on every resume. The app
 * name goes into the subtitle text, and the up button follows allowsBackNavigation. The title text
 * becomes a debounced help link only when shouldShowHelpLink holds, which is false for
 * ProductAvailabilityFragment unless a subclass overrides it.
 */
package app.onboarding

import android.view.View
import app.support2.FragmentResultHelper.openUrl
import app.ui.util.postSafely
import com.elverex.mobile.R
import app.ui.util.setOnClickListenerDebouncedWithInterval
import com.elverex.rogue.onboarding.presentation.common.OnboardingActivity
import com.elverex.rogue.onboarding.presentation.productAvailability.ProductAvailabilityFragment

abstract class OnboardingBaseFragment : com.elverex.rogue.common.view.BaseFragment() {

    override fun allowsBackNavigation(): Boolean {
        // True when arguments are null or lack isFirstScreen; only an explicit isFirstScreen of
        // true turns back navigation off.
        return arguments?.getBoolean("isFirstScreen", false) != true
    }

    fun hideContent() {
        (lifecycleActivity as OnboardingActivity?)?.binding?.apply {
            appBar.visibility = View.GONE
        }
    }

    fun showContent() {
        (lifecycleActivity as OnboardingActivity?)?.binding?.apply {
            appBar.visibility = View.VISIBLE
        }
    }

    open fun shouldShowHelpLink(): Boolean = this !is ProductAvailabilityFragment

    /** The help link: opens the support page. */
    fun onContactSupport() = openUrl(getString(R.string.contact_support_link))

    override fun onResume() {
        super.onResume()

        (lifecycleActivity as? OnboardingActivity)?.apply {
            val title = getAppName()
            val allowBack = allowsBackNavigation()
            val showHelp = shouldShowHelpLink()

            binding.subtitleText.text = title
            supportActionBar?.setDisplayHomeAsUpEnabled(allowBack)
            supportActionBar?.setDisplayShowHomeEnabled(allowBack)
            // Reset to hidden on each resume, since the activity's binding outlives the screen
            // that last showed the link.
            binding.titleText.visibility = View.GONE
            if (showHelp) with(binding.titleText) {
                visibility = View.VISIBLE
                postSafely()
                setOnClickListenerDebouncedWithInterval({
                    onContactSupport()
                })
            }
            allowBackNavigation = allowBack
        }
    }
}

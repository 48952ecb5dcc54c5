package app.creditcard.onboarding

import app.analytics.AnalyticsProperties
import com.elverex.rogue.common.view.BaseFragment
import com.elverex.rogue.creditCard.onboarding.presentation.ui.ConfirmAddressFragment
import com.elverex.rogue.creditCard.onboarding.presentation.ui.CreditCardApplicationActivity

/**
 * Base fragment for the credit card application steps, which share the step progress bar of
 * [CreditCardApplicationActivity]
 */
abstract class CreditCardBaseFragment : BaseFragment() {
    fun getNumBars(): Int {
        // The nullable cast returns null when detached; a host of another activity type throws
        // ClassCastException.
        val activity = lifecycleActivity as CreditCardApplicationActivity?
        return activity?.binding?.stepProgressBar?.mNumBars ?: 4
    }

    /**
     * Returns null and changes nothing when the progress bar can't be reached.
     */
    fun setProgressStep(progress: Int): Unit? {
        val activity = lifecycleActivity as CreditCardApplicationActivity?
        return activity?.binding?.stepProgressBar?.setStep(progress)
    }

    override fun onResume() {
        super.onResume()
        (lifecycleActivity as? CreditCardApplicationActivity)?.onStepResumed(isConfirmAddressStep())
        // The host shows this step's title and back button.
        (lifecycleActivity as? CreditCardApplicationActivity)?.let { host ->
            (getTitle() ?: getToolbarTitle())?.let { host.setToolbarTitle(it) }
            host.setBackButtonVisible(hasBackButton())
        }
    }

    /** The step's title in the host's toolbar (null keeps the current one). */
    open fun getToolbarTitle(): String? = null

    open fun getTitle(): String? = null

    open fun isBackEnabled(): Boolean = true

    open fun hasBackButton(): Boolean = isBackEnabled()

    /** Extra properties of this step's screen event. */
    open fun getAnalyticsParams(): AnalyticsProperties = AnalyticsProperties()

    override fun getAnalyticsDefaults(): AnalyticsProperties = getAnalyticsParams()

    /** The step bar's last position (the number of bars). */
    val rightScreen: Int
        get() = getNumBars()

    /** Shows [step] on the host's step bar. */
    fun setRightScreen(step: Int) {
        setProgressStep(step)
    }

    open fun isConfirmAddressStep(): Boolean = this is ConfirmAddressFragment
}

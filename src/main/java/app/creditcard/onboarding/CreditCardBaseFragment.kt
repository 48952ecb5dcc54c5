package app.creditcard.onboarding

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
    }

    open fun isConfirmAddressStep(): Boolean = this is ConfirmAddressFragment
}

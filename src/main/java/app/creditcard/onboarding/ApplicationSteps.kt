/*
 * Base fragments and helpers for the application steps. The step base moves the step bar to its
 * index on every resume. The two injection bases fill their step's fields once, through a cast of
 * the fragment's component, so that component must implement the matching injector and the
 * fragment must be that concrete class, or the casts throw ClassCastException. The SSN step also
 * gets its navigation arguments and a formatter that rewrites the field while the user types.
 */
package app.creditcard.onboarding

import android.text.Editable
import android.text.TextWatcher
import androidx.navigation.NavArgs
import android.os.Bundle
import com.elverex.rogue.creditCard.onboarding.presentation.ui.FinancialInformationFragment
import com.elverex.rogue.creditCard.onboarding.presentation.ui.IdentityVerificationFragment
import com.elverex.rogue.onboarding.presentation.customView.StepCounterView
import app.databinding.OnboardingStepBinding

/*
 * Bases and helpers of the card application's steps that the first commit names (package
 * `onboarding`) but does not contain.
 */

/** Base of the personal-information and address confirmation steps. */
abstract class ConfirmInfoFragment : CreditCardBaseFragment() {
    /** The number of steps the bar shows. */
    val stepCount: Int
        get() = getNumBars() + 1

    /** This step's position on the bar. */
    var stepIndex: Int = 0

    /**
     * Subclasses return true to have onResume move the bar; the default false leaves the bar as it
     * is.
     */
    open val isStepIndicatorVisible: Boolean
        get() = false

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from a later step moves the bar back to this step's
        // index.
        if (isStepIndicatorVisible) {
            setProgressStep(stepIndex)
        }
    }
}

/** Base of the financial-information step: injects it through FinancialInformationFragmentInjector. */
abstract class FinancialInformationBaseFragment : CreditCardBaseFragment() {
    /**
     * Kept per fragment object, so repeated inject calls fill the fields at most once for each
     * instance.
     */
    private var stepInjected = false

    override fun inject() {
        if (!stepInjected) {
            stepInjected = true
            (generatedComponent() as FinancialInformationFragmentInjector).inject(this as FinancialInformationFragment)
        }
    }
}

/** Base of the SSN step: injects it through IdentityVerificationFragmentInjector. */
abstract class IdentityVerificationBaseFragment : CreditCardBaseFragment() {
    private var stepInjected = false

    override fun inject() {
        if (!stepInjected) {
            stepInjected = true
            (generatedComponent() as IdentityVerificationFragmentInjector).inject(this as IdentityVerificationFragment)
        }
    }
}

/** Arguments of the SSN step: whether it was opened from onboarding (not from the address step). */
data class IdentityVerificationFragmentArgs(val isFromOnboarding: Boolean = false) : NavArgs {
    /**
     * The key must match the one fromBundle reads, or the flag comes back as false.
     */
    fun toBundle(): Bundle = Bundle().apply { putBoolean("isFromOnboarding", isFromOnboarding) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): IdentityVerificationFragmentArgs {
            bundle.classLoader = IdentityVerificationFragmentArgs::class.java.classLoader
            // A missing key reads as false, the same as the constructor default.
            return IdentityVerificationFragmentArgs(bundle.getBoolean("isFromOnboarding", false))
        }
    }
}

/**
 * Formats the SSN field as ddd-dd-dddd while typing (at most nine digits); the fragment reads the
 * digits without the hyphens.
 */
class IdentityVerificationTextListener(private val fragment: IdentityVerificationFragment) : TextWatcher {
    /**
     * Replacing the text fires afterTextChanged again from inside this call; the flag makes that
     * nested call return at once.
     */
    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s == null || formatting) return
        // Anything but digits is dropped and only the first nine digits are kept, so pasting "123
        // 45 6789 0" keeps 123456789.
        val digits = s.filter { it.isDigit() }.take(9).toString()
        // Hyphens go before the digits at index 3 and 5: 123456789 becomes 123-45-6789, 1234
        // becomes 123-4, and 123 stays 123.
        val formatted = buildString {
            digits.forEachIndexed { index, c ->
                if (index == 3 || index == 5) append('-')
                append(c)
            }
        }
        // Rewriting only when the text differs stops the edit loop and leaves the cursor alone
        // once the text is already formatted.
        if (formatted != s.toString()) {
            formatting = true
            s.replace(0, s.length, formatted)
            formatting = false
        }
    }
}

/** The step bar of the application activity (the binding's step counter). */
val OnboardingStepBinding.stepProgressBar: StepCounterView
    get() = stepCounter

/** Moves the bar to [step] (redraws it). */
fun StepCounterView.setStep(step: Int) {
    // Negative steps leave the view as it is; any other step only makes it redraw.
    if (step >= 0) invalidate()
}

package app.creditcard.onboarding

import com.elverex.mobile.R
import com.elverex.rogue.creditCard.onboarding.presentation.ui.IdentityVerificationFragment
import creditcard.onboarding.ResultState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the progress button state of [IdentityVerificationFragment]: on error it shows the retry text
 * on the button, on success it restores the button and moves on to the financial information step.
 */
class IdentityVerificationProgressCollector(private val fragment: IdentityVerificationFragment) {
    suspend fun observeProgressButtonState() {
        // Suspends until the flow completes or the coroutine is cancelled.
        fragment.creditCardViewModel.combinedState.collect(IdentityVerificationStateCollector(fragment))
    }

    private class IdentityVerificationStateCollector(private val fragment: IdentityVerificationFragment) : FlowCollector<ResultState> {

        override suspend fun emit(value: ResultState) {
            // States other than Error and Success are ignored.
            when (value) {
                // Unlike the application overview step, an error here shows no snackbar, only the
                // retry text.
                ResultState.Error -> fragment.binding.saveButton.showError(fragment.getString(R.string.retry))

                ResultState.Success -> {
                    // The button is restored before navigation leaves this step.
                    fragment.binding.saveButton.restoreText()
                    fragment.navigateToFinancialInformation()
                }

                else -> {}
            }
        }
    }
}

/*
 * Turns the credit card view model's combined result state into UI updates on the application
 * overview screen. The outer class is a suspend block that takes a coroutine scope and starts the
 * collection. The nested collector receives each state and updates the submit button, a snackbar
 * and navigation through the fragment it holds.
 */
package app.creditcard.onboarding

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import app.ui.util.SnackbarType
import app.ui.util.SnackbarUtils
import app.ui.click2.ClickDispatcher
import com.elverex.mobile.R
import com.elverex.rogue.creditCard.onboarding.presentation.ui.ApplicationOverviewFragment
import creditcard.onboarding.ResultState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the progress button state of [ApplicationOverviewFragment]: on error it shows a snackbar and the
 * retry text on the button, on success it restores the button and navigates to the personal info step.
 */
class ApplicationOverviewProgressCollector(private val fragment: ApplicationOverviewFragment) : suspend (CoroutineScope) -> Unit {
    /** Runs as the fragment's launchWhenStarted block. */
    override suspend fun invoke(scope: CoroutineScope) = observeProgressButtonState()

    suspend fun observeProgressButtonState() {
        // Collection suspends here until the flow completes or the calling coroutine is cancelled,
        // so every later state reaches the same collector.
        fragment.creditCardViewModel.combinedState.collect(ApplicationOverviewStateCollector(fragment))
    }

    private class ApplicationOverviewStateCollector(private val fragment: ApplicationOverviewFragment) : FlowCollector<ResultState> {

        override suspend fun emit(value: ResultState) {
            // States other than Error and Success change nothing.
            when (value) {
                ResultState.Error -> {
                    val notificationView = fragment.view
                    // Without a view the snackbar has nowhere to attach, so only the button shows
                    // the retry text.
                    if (notificationView != null) {
                        SnackbarUtils.showSnackbar(
                            notificationView, fragment.resources.getString(R.string.activate_card_unkown_error),
                            0, SnackbarType.NEGATIVE, fragment.getString(R.string.retry), ClickDispatcher(fragment)
                        )
                    }
                    fragment.binding.submitButton.showError(fragment.getString(R.string.retry))
                }

                ResultState.Success -> {
                    fragment.binding.submitButton.restoreText()
                    // Navigation passes an empty bundle.
                    fragment.findNavController().navigate(
                        R.id.navigate_to_personalInfoFragment,
                        Bundle()
                    )
                }

                else -> {}
            }
        }
    }
}

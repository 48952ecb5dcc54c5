package app.onboarding

import com.elverex.rogue.common.view.ProgressButton

// The onboarding screens' names for the progress button's loading state.

/** Shows the progress on the button (its label replaced, clicks ignored). */
fun ProgressButton.showLoading() = startLoading()

/** Ends the progress and restores the button's label. */
fun ProgressButton.hideLoading() = stopLoading()

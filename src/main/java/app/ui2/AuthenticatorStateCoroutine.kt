/*
 * Suspends while the splash activity's view model runs checkValidCredentials with that activity.
 */
package app.ui2

import com.elverex.rogue.common.view.SplashActivity

suspend fun handleAuthenticatorState(activity: SplashActivity) {
    activity.viewModel.checkValidCredentials(activity)
}

/*
 * Two guarded wrappers around NavController.navigate. One lets the call fail and logs the failure;
 * the other checks the current destination first and silently skips.
 */
package app.support2

import androidx.navigation.NavController
import androidx.navigation.NavDirections
import com.elverex.rogue.common.exception.NavigationMultipleCallsException
import mu.KLogging

/**
 * Navigation by directions that a second tap on the same control (the destination already left)
 * does not crash.
 */
object NavigationHelper : KLogging() {

    /**
     * Navigates; when the current destination no longer knows the action (a repeated call), the
     * call is logged and dropped.
     */
    @JvmStatic
    fun navigate(navController: NavController, directions: NavDirections) {
        try {
            navController.navigate(directions)
        } catch (e: IllegalArgumentException) {
            // Only IllegalArgumentException is caught, which NavController throws when the current
            // destination does not know the action; any other exception reaches the caller.
            logger.warn(NavigationMultipleCallsException()) { e.message }
        }
    }

    /**
     * Navigates only when the current destination has the action of the directions.
     */
    @JvmStatic
    fun navigateSafely(navController: NavController, directions: NavDirections) {
        // A null current destination also skips navigation, and nothing is logged.
        if (navController.currentDestination?.getAction(directions.actionId) != null) {
            navController.navigate(directions)
        }
    }
}

/*
 * Sends the sign-up click event with empty properties.
 */
package app.entry

import app.analytics.AnalyticsProperties
import app.analytics.AnalyticsTracker

/** The login screen's sign-up entry: reports the click before the screen opens onboarding. */
class SignUpNavigator(private val analytics: AnalyticsTracker) {
    /**
     * Returns whatever track returns.
     */
    fun onSignUp() = analytics.track("Clicked on Sign Up", AnalyticsProperties())
}

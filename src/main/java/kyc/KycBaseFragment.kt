/*
 * Maps each KYC outcome screen's own title and Back rule onto the onboarding base's app-name and
 * back-navigation hooks, and turns the help link on for all of them.
 */
package kyc

import app.onboarding.OnboardingBaseFragment

/**
 * Base of the KYC outcome screens: each names its title ([getTitle], shown as the screen's name in
 * the onboarding bar) and whether Back is allowed ([isBackEnabled]).
 */
abstract class KycBaseFragment : OnboardingBaseFragment() {

    abstract fun getTitle(): String

    open fun isBackEnabled(): Boolean = true

    override fun getAppName(): String = getTitle()

    override fun allowsBackNavigation(): Boolean = isBackEnabled()

    override fun shouldShowHelpLink(): Boolean = true
}

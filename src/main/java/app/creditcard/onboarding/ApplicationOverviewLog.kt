/*
 * Builds the overview's log message on demand: an instance goes wherever a logger takes a lambda,
 * and the text is made only when it is invoked.
 */
package app.creditcard.onboarding

import com.elverex.rogue.creditCard.onboarding.presentation.ui.ApplicationOverviewFragment

/** The log line ResourceDispatcher writes when the overview gets the financial options (branch 5). */
class ApplicationOverviewLog(private val target: ApplicationOverviewFragment) : () -> Any? {
    /**
     * Uses the runtime class, so a subclass logs under its own name.
     */
    override fun invoke(): Any? = "${target.javaClass.simpleName} got the financial options"
}

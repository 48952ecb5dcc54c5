/*
 * Gives update-terms fragments an analytics property that returns BaseFragment's analyticsProvider
 * on each read instead of keeping its own field.
 */
package updateterms

import app.analytics.AnalyticsTracker
import com.elverex.rogue.common.view.BaseFragment

/** The update-terms screen's base: a BaseFragment (injected through its Hilt base) that reports to [analytics]. */
abstract class UpdateTermsFragmentBase : BaseFragment() {
    val analytics: AnalyticsTracker
        get() = analyticsProvider
}

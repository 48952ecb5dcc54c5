/*
 * A singleton whose constructor does the whole setup, so the first injection runs it and later
 * injections reuse the same instance without repeating it. The Branch timeout must be set before
 * getAutoInstance creates the Branch instance.
 */
package app.di

import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import com.elverex.rogue.core.ff.FeatureFlags
import com.launchdarkly.sdk.LDUser
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDConfig
import dagger.hilt.android.qualifiers.ApplicationContext
import io.branch.referral.Branch
import javax.inject.Inject
import javax.inject.Singleton

/**
 * What the code expects to be set up when the application is created, before its first screen:
 * the attribution SDK whose session the launcher starts (Branch; its key is in assets/branch.json), the feature-flag client (offline:
 * no flag service is reachable) and the feature flags, with local overrides (the playground's) in
 * debuggable builds. The application injects it, so this runs in Application.onCreate.
 */
@Singleton
class AppStartupInitializer @Inject constructor(@ApplicationContext context: Context) {
    init {
        val app = context.applicationContext as Application
        // The Play install-referrer library is not among the app's dependencies: with the check on,
        // Branch's first session start fails with NoClassDefFoundError (InstallReferrerStateListener).
        Branch.setPlayStoreReferrerCheckTimeout(0)
        Branch.getAutoInstance(app)
        // Offline with an anonymous user key, and a zero wait so init does not block startup.
        LDClient.init(app, LDConfig.Builder().offline(true).build(), LDUser.Builder("anon").build(), 0)
        // True only when the FLAG_DEBUGGABLE bit is set; the infix and binds tighter than !=.
        FeatureFlags.init(app, app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0)
    }
}

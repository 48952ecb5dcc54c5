/*
 * Acts as the launch gate. onCreate asks SplashViewModel to check for an app update, with the
 * result delivered through ResourceDispatcher, and validateUserSession checks the stored session.
 * A missing session goes straight to LoginActivity. Otherwise authenticatorState reaches
 * onDispatched, which opens MainActivity or LoginActivity and clears the task each time. onStart
 * installs the Segment singleton, passes Segment's anonymous ID to Branch, starts the Branch
 * session and reports the device's colour theme, and onNewIntent restarts the Branch session for a
 * new intent.
 */
package com.elverex.rogue.common.view

import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.analytics.AnalyticsTracker
import app.analytics.BranchProvider
import app.analytics.CustomerProperties
import app.analytics.SegmentAnalyticsWrapper
import app.analytics.Theme
import app.callback.ResourceDispatcher
import app.state.DispatchingObserver
import app.ui.util.ActionHolder
import app.ui2.InjectableActivity
import com.elverex.rogue.common.data.viewbinding.SplashViewModel
import com.elverex.rogue.entry.data.AuthenticatorStateError
import com.elverex.rogue.entry.data.AuthenticatorStateSuccess
import com.elverex.rogue.entry.presentation.LoginActivity
import com.segment.analytics.Analytics
import io.branch.referral.Branch
import javax.inject.Inject
import kotlinx.coroutines.launch
import mu.KLogging as b_2

class SplashActivity : InjectableActivity(), ActionHolder.ActionListener, DispatchingObserver.Target {

    @Inject lateinit var analyticsProvider: AnalyticsTracker

    @Inject lateinit var sharedPreferences: SharedPreferences

    /**
     * viewModels() creates the instance on first use and scopes it to this activity, so it
     * survives configuration changes.
     */
    val viewModel: SplashViewModel by viewModels()

    companion object : b_2() {
        const val INITIAL_STATE = 0
    }

    override fun onAction() {
        validateUserSession()
    }

    fun validateUserSession() {
        viewModel.apply {
            // Set before checkValidSession runs, so the view model has the injected preferences
            // when it checks.
            userEncryptedSharedPreferences = sharedPreferences
            authenticatorState.observe(this@SplashActivity, DispatchingObserver(this@SplashActivity))

            // Launched in lifecycleScope, so the check is cancelled if the activity is destroyed
            // first.
            lifecycleScope.launch {
                val proceedToLogin = !checkValidSession(this@SplashActivity)

                // When the session is valid nothing happens here, and navigation is left to
                // onDispatched.
                if (proceedToLogin) {
                    // If session data isn't present, navigate the user to entry/login page.
                    Intent(this@SplashActivity, LoginActivity::class.java).also {
                        it.flags = FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(it)
                    }
                }
            }
        }
    }

    /** The session check, also reached when no update information comes back. */
    fun initAuthentication() {
        validateUserSession()
    }

    /**
     * What the session check found: a valid session goes on to the main screen (which starts on
     * the transition-loading screen); a failed credential check goes to login.
     */
    override fun onDispatched(value: Any?) {
        // ValidSession and ValidCredentials both lead to MainActivity, and any other value,
        // including null, is ignored.
        when (value) {
            is AuthenticatorStateSuccess.ValidSession, is AuthenticatorStateSuccess.ValidCredentials ->
                startActivity(Intent(this, MainActivity::class.java).apply {
                    flags = FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK
                })
            is AuthenticatorStateError ->
                startActivity(Intent(this, LoginActivity::class.java).apply {
                    flags = FLAG_ACTIVITY_NEW_TASK or FLAG_ACTIVITY_CLEAR_TASK
                })
            else -> Unit
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 23 is the request code of the lock screen authentication
        if (requestCode == 23) {
            // Only this request code goes to the view model, and every other result takes the
            // default path.
            viewModel.checkLockScreenAuthenticationResult(requestCode, resultCode)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.apply {
            // The observer is attached before the check starts, so the update result reaches this
            // activity through ResourceDispatcher.
            appUpdateInfo.observe(this@SplashActivity, ResourceDispatcher(this@SplashActivity))
            checkAppUpdateVersion()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the static listener so ActionHolder no longer keeps a reference to this destroyed
        // activity.
        ActionHolder.listener = null
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Set first so later reads of intent, such as intent?.data in onStart, see the new intent
        // rather than the launch one.
        setIntent(intent)
        val branchProvider = analyticsProvider.branchProvider
        // Re-initialise the Branch session for the new intent
        val builder = Branch.sessionBuilder(this)
        builder.withCallback(branchProvider.initListener)
        // reInit uses the same initListener callback that onStart sets.
        builder.reInit()
    }

    override fun onStart() {
        super.onStart()

        val tracker = analyticsProvider

        val segmentWrapper = tracker.analyticsWrapper
        try {
            // Segment throws IllegalStateException when a singleton already exists, for example on
            // a second onStart, and that case is only logged.
            Analytics.setSingletonInstance(segmentWrapper.analytics)
        } catch (e: IllegalStateException) {
            Log.w(
                SegmentAnalyticsWrapper::class.java.simpleName,
                e.localizedMessage ?: "IllegalStateException in startSession"
            )
        }

        val branchProvider = tracker.branchProvider
        try {
            val branch = branchProvider.getBranch()
            val anonymousId: String
            try {
                anonymousId = Analytics.with(this).analyticsContext.traits().anonymousId()
            } catch (e: Exception) {
                // Any failure reading the ID is rethrown as IllegalStateException so the outer
                // catch logs it. The metadata is then skipped, but the Branch session below still
                // starts.
                throw IllegalStateException(e.localizedMessage)
            }
            // Pass the Segment anonymous ID on to Branch
            branch.setRequestMetadata("\$segment_anonymous_id", anonymousId)
        } catch (e: Exception) {
            Log.w(
                BranchProvider::class.java.simpleName,
                "${e.javaClass.simpleName} in getting anonymous ID: ${e.localizedMessage}"
            )
        }

        val builder = Branch.sessionBuilder(this)
        builder.withCallback(branchProvider.initListener)
        // intent?.data is the deep-link URI, or null when the activity was opened without one.
        builder.withData(intent?.data)
        builder.init()

        // Report the device's light/dark mode setting
        val theme = when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_NO -> Theme.LIGHT
            Configuration.UI_MODE_NIGHT_YES -> Theme.DARK
            else -> Theme.UNDEFINED
        }
        // Sent on every start, so a theme change between launches is reported.
        tracker.identify(CustomerProperties(mapOf("mobileColorTheme" to theme.label)))
    }
}

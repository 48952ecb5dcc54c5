/*
 * Gives fragments a shared base that passes loading, message and overlay requests to the host
 * activity when it is a BaseFullscreenActivity, and does nothing otherwise. On each resume it
 * tells that activity about the fragment's dashboard flag and back policy, creates the
 * LoadingDialog if needed, and logs a screen view from getScreenName and getAnalyticsDefaults.
 * handleError sends each Outcome to soft re-authentication through SplashActivity, to
 * NetworkConnectionErrorActivity, or to a toast. Fragments whose isAccountDetailsFragment returns
 * true also open and close a Braze session across start and stop, and register the in-app message
 * manager across resume and pause.
 */
package com.elverex.rogue.common.view

import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.content.SharedPreferences
import android.widget.Toast
import app.analytics.AnalyticsProperties
import app.analytics.AnalyticsTracker
import app.ui2.BaseFullscreenActivity
import app.ui2.HiltFragmentBase
import app.ui2.LoadingDialog
import app.variants.Outcome
import com.appboy.ui.inappmessage.AppboyInAppMessageManager
import com.elverex.mobile.R
import com.elverex.rogue.common.api.NetworkBoundResourceNoCaching
import com.elverex.rogue.core.presentation.NetworkConnectionErrorActivity
import com.braze.Braze
import fraud.FraudManagement
import javax.inject.Inject
import mu.KLogging as b_2
import messaging.InAppMessageProvider

abstract class BaseFragment : HiltFragmentBase(),
        NetworkBoundResourceNoCaching.NetworkBoundResourceNoCachingInterface {

    companion object : b_2()

    @Inject lateinit var userEncryptedSharedPreferences: SharedPreferences
    @Inject lateinit var analyticsProvider: AnalyticsTracker
    @Inject lateinit var inAppMessageProvider : InAppMessageProvider
    @Inject lateinit var fraudManagementProvider: FraudManagement

    /**
     * Created in onResume only when null and cleared in onDestroy, so it is null before the first
     * resume; showLoadingDialog then returns null and shows nothing.
     */
    @JvmField var loadingDialog: LoadingDialog? = null

    protected fun setLoadingOverlay(isLoading: Boolean = true) {
        (lifecycleActivity as? BaseFullscreenActivity)?.showSystemBars(isLoading)
    }

    fun showErrorMessage(
        message: String,
        showLogin: Boolean = false,
        textArg: Int? = null
    ) {
        (lifecycleActivity as? BaseFullscreenActivity)?.showMessage(message, showLogin, textArg)
    }

    protected fun showLoadingOverlay() {
        val activity = lifecycleActivity as? BaseFullscreenActivity
        // Back presses stay blocked until hideLoadingOverlay sets this back to false, so the two
        // calls must be paired.
        activity?.backPressBlocked = true
    }

    protected fun hideLoadingOverlay() {
        val activity = lifecycleActivity as? BaseFullscreenActivity
        activity?.backPressBlocked = false
    }

    protected open fun getAnalyticsDefaults(): AnalyticsProperties = AnalyticsProperties()

    open fun getAppName(): String = getString(R.string.app_name)

    open fun getScreenName(): String = ""

    // Optional override to False
    protected open fun allowsBackNavigation(): Boolean = true

    protected open fun isDashBoardFragment(): Boolean = false

    /**
     * Both checks default to false; DashboardFragment and AccountDetailsFragment override them to
     * opt in to the dashboard handling and Braze hooks below.
     */
    protected open fun isAccountDetailsFragment(): Boolean = false

    /**
     * Soft authentication: brings the user back to [SplashActivity].
     */
    fun navigateToSplash() {
        // Checked first because requireActivity throws when the fragment has no activity.
        if (!isDetached) {
            logger.info { "Requesting user to soft authenticate again, taking to ${SplashActivity::class.java.simpleName}" }
            val intent = Intent(requireActivity(), SplashActivity::class.java)
                    .apply { flags = FLAG_ACTIVITY_CLEAR_TASK or FLAG_ACTIVITY_NEW_TASK }
            startActivity(intent)
        } else {
            logger.info { "Requesting user to soft authenticate, unable to navigate due to fragment being detached" }
        }
    }

    fun clearProgress() {
        (lifecycleActivity as? BaseFullscreenActivity)?.onFullscreenChanged()
    }

    open fun handleError(error: Outcome) {
        when (error) {
            is Outcome.Pending -> navigateToSplash()
            is Outcome.Success,
            Outcome.Failure ->
                handleApiNetworkConnectionErrorNavigation()
            is Outcome.Cancelled ->
                Toast.makeText(lifecycleActivity, getString(R.string.generic_error), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * The isShowing check makes repeated calls harmless, since show runs only while the dialog is
     * hidden.
     */
    open fun showLoadingDialog() = loadingDialog?.let {
        if (!it.isShowing) it.show()
    }

    override fun handleApiNetworkConnectionErrorNavigation(showLogoutItem: Boolean) {
        startActivity(Intent(requireActivity(), NetworkConnectionErrorActivity::class.java)
            .apply {
                flags = FLAG_ACTIVITY_CLEAR_TASK or FLAG_ACTIVITY_NEW_TASK
                // The flag travels under the key "showLogoutItem", and the receiving activity has
                // to read that same key.
                putExtra("showLogoutItem", showLogoutItem)
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the dialog, which holds a Context, so the next resume builds a fresh one.
        loadingDialog = null
    }

    override fun onPause() {
        super.onPause()
        // Mirrors the registration in onResume, so the message manager is tied to the activity
        // only while this fragment is resumed.
        if (this.isAccountDetailsFragment()) {
            inAppMessageProvider.apply {
                AppboyInAppMessageManager.getInstance().unregisterInAppMessageManager(requireActivity()) }
        }
    }

    override fun onResume() {
        super.onResume()

        (lifecycleActivity as? BaseFullscreenActivity)?.apply {
            showError(getAppName())
            onFragmentVisibilityChanged(this@BaseFragment.isDashBoardFragment(), allowsBackNavigation(), this@BaseFragment)
        }

        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(requireContext())
        }

        // Sent on every resume, so coming back to the fragment logs the screen again.
        analyticsProvider.screen(getScreenName(), getAnalyticsDefaults())

        if (this.isAccountDetailsFragment()) {
            inAppMessageProvider.apply {
                AppboyInAppMessageManager.getInstance().registerInAppMessageManager(requireActivity()) }
        }
    }

    override fun onStart() {
        super.onStart()
        if (this.isAccountDetailsFragment()) {
            // The session opened here is closed in onStop, which matches the start/stop pairing.
            inAppMessageProvider.apply { Braze.getInstance(requireActivity()).openSession(requireActivity()) }
        }
    }

    override fun onStop() {
        super.onStop()
        if (this.isAccountDetailsFragment()) {
            inAppMessageProvider.apply { Braze.getInstance(requireActivity()).closeSession(requireActivity()) }
        }
    }

}

/*
 * The activity component is created on the first generatedComponent call, whether from the
 * injection itself or from a fragment asking for its parent, and the same one is returned
 * afterwards. The activity is injected from a context-available listener, which runs at the start
 * of onCreate, so its fields are set before any subclass onCreate code. The hook overrides at the
 * bottom only rename: each passes its arguments, in order, to an open method whose default does
 * nothing.
 */
package app.creditcard.onboarding

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import androidx.lifecycle.ViewModelProvider
import app.ui2.BaseFullscreenActivity
import com.elverex.rogue.common.view.BaseFragment
import com.elverex.rogue.creditCard.onboarding.presentation.ui.CreditCardApplicationActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Hilt base of the card application's activity (the first commit names it
 * `onboarding.HiltOnboardingActivity` but does not contain it). It makes the activity component
 * (the application's fragments get theirs from it), injects the activity through
 * [CreditCardApplicationActivityInjector], and maps BaseFullscreenActivity's hooks, which
 * BaseFragment calls, to the names the activity overrides.
 */
abstract class HiltOnboardingActivity : BaseFullscreenActivity(), GeneratedComponentManager<Any> {

    /**
     * Double-checked locking: volatile plus the lock mean that two threads asking at once still
     * get one ActivityComponentManager.
     */
    @Volatile
    private var componentManager: ActivityComponentManager? = null
    private val componentLock = Any()
    /**
     * Makes the injection happen at most once for each activity instance.
     */
    private var injected = false

    init {
        // Registered in init so the listener is in place before onCreate dispatches it.
        addOnContextAvailableListener(object : OnContextAvailableListener {
            override fun onContextAvailable(context: Context) {
                if (!injected) {
                    injected = true
                    (generatedComponent() as CreditCardApplicationActivityInjector)
                        .inject(this@HiltOnboardingActivity as CreditCardApplicationActivity)
                }
            }
        })
    }

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        // Never null here, because the block above sets it.
        return componentManager!!.generatedComponent()
    }

    /**
     * Hilt's factory resolves Hilt view models and hands every other view model to the default
     * factory passed in.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    /**
     * These open hooks do nothing unless the activity overrides them.
     */
    open fun hideProgress(hideStatusBar: Boolean) {}

    open fun showProgress(showStatusBar: Boolean) {}

    open fun setToolbarTitle(title: String) {}

    open fun updateActionBar(showActionBar: Boolean, showBackButton: Boolean, fragment: BaseFragment) {}

    open fun hideMessage() {}

    /** Shows or hides the toolbar's back arrow. */
    fun setBackButtonVisible(visible: Boolean) {
        // The first call shows the arrow and the second makes it respond; without an action bar
        // both do nothing.
        supportActionBar?.setDisplayHomeAsUpEnabled(visible)
        supportActionBar?.setHomeButtonEnabled(visible)
    }

    /** A step resumed: the step bar shows on every step but the address confirmation. */
    open fun onStepResumed(isConfirmAddressStep: Boolean) {}

    /**
     * The animate flag arrives as hideProgress's hideStatusBar argument.
     */
    override fun hideToolbar(animate: Boolean) = hideProgress(animate)

    override fun showToolbar(animate: Boolean) = showProgress(animate)

    override fun clearMessage() = hideMessage()

    /**
     * Positional: animate becomes showActionBar and showUp becomes showBackButton.
     */
    override fun configureActionBar(animate: Boolean, showUp: Boolean, fragment: BaseFragment) =
        updateActionBar(animate, showUp, fragment)

    override fun showError(message: String) {
        // Every error goes through the same showMessage call with fixed second and third
        // arguments.
        showMessage(message, true, null)
    }
}

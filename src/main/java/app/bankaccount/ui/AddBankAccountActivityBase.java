/*
 * Base class for the add-bank-account activity that creates its Hilt activity component and
 * injects the activity. The constructor registers a context-available listener, and that listener
 * uses generatedComponent and the injected flag to inject the activity at most once. The component
 * manager is created lazily and shared between threads.
 */
package app.bankaccount.ui;

import app.ui2.BaseFullscreenActivity;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class AddBankAccountActivityBase extends BaseFullscreenActivity implements GeneratedComponentManager<Object> {
    /**
     * Lock object that guards creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * volatile makes the fully built manager visible to threads that read it outside the lock in
     * the double-checked creation below.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Set by BankAccountActivityContextListener before injecting, so a second context-available
     * callback does not inject again.
     */
    public boolean injected = false;

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the default one, so ViewModels obtained through it can
        // receive injected dependencies.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public AddBankAccountActivityBase() {
        // Injection is delayed until the activity's context is available, because the component
        // cannot be built before then.
        addOnContextAvailableListener(new BankAccountActivityContextListener(this));
    }
}

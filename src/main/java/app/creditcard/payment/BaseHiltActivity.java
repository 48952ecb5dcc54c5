/*
 * Base activity that owns the Hilt activity component and starts injection. The component manager
 * is created lazily on the first generatedComponent call. The constructor registers
 * ActivityContextListener, which injects once a context is available. Default ViewModel creation
 * goes through Hilt's activity factory, which wraps the superclass factory.
 */
package app.creditcard.payment;

import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.ui2.BaseFullscreenActivity;

public abstract class BaseHiltActivity extends BaseFullscreenActivity
    implements GeneratedComponentManager {
    /**
     * Volatile so that a manager published inside the lock is seen by threads that read it without
     * locking.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set by ActivityContextListener before it injects, limiting injection to one pass per
     * instance.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the second null check inside the lock stops two threads from
        // each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public BaseHiltActivity() {
        // Registered in the constructor, so the listener is in place before the activity receives
        // its context.
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

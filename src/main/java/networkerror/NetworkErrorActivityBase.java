/*
 * Supplies Hilt plumbing for the network error activity: a lazily created activity component, and
 * a view model factory that wraps the framework default with Hilt's.
 */
package networkerror;

import androidx.lifecycle.ViewModelProvider;

import app.ui2.BaseFullscreenActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt base of NetworkConnectionErrorActivity: holds the activity's component (for its view model
 * and the Hilt fragments it hosts); the activity itself has no injected members.
 */
public abstract class NetworkErrorActivityBase extends BaseFullscreenActivity
        implements GeneratedComponentManager<Object> {
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets later calls skip the lock once the
        // manager is set, and the second null check inside the lock stops two threads from each
        // creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory receives the framework's default factory as its fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

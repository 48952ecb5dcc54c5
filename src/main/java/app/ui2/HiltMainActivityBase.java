/*
 * Gives the main activity a Hilt component and an injection hook. The constructor registers a
 * MainActivityContextListener, which uses the injected flag to inject once when a context becomes
 * available. generatedComponent builds the ActivityComponentManager lazily with double-checked
 * locking on componentLock. The field is volatile so other threads see a fully built manager.
 */
package app.ui2;

public abstract class HiltMainActivityBase extends BaseFullscreenActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock;
    public boolean injected;

    public HiltMainActivityBase() {
        this.componentLock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new MainActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

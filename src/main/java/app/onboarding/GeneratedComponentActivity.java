/*
 * Activity base that sets up Hilt injection. Both constructors register an
 * OnboardingInjectionListener, which later calls generatedComponent() to inject the activity once,
 * guarded by the injected flag. The component manager is built on the first request and reused
 * afterwards.
 */
package app.onboarding;

import androidx.lifecycle.ViewModelProvider;

public abstract class GeneratedComponentActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public GeneratedComponentActivity() {
        addOnContextAvailableListener(new OnboardingInjectionListener(this));
    }

    public GeneratedComponentActivity(int i) {
        super(i);
        addOnContextAvailableListener(new OnboardingInjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Double-checked locking on the volatile field means racing threads create only one
            // manager.
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's activity factory wraps the superclass default factory so that view models can
        // receive injected dependencies.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}

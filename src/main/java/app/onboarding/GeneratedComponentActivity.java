package app.onboarding;

import c2.e0_2;

/**
 * Both constructors register the injection listener, so every subclass is injected once its
 * context becomes available.
 */
public abstract class GeneratedComponentActivity extends j.g_2 implements jh.b_2 {
    public volatile hh.a_2 componentManager;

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
        // Double-checked locking. The volatile field lets readers see a fully built manager, and
        // the lock ensures only one is created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new hh.a_2(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public e0_2.b_2 getDefaultViewModelProviderFactory() {
        return gh.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}

package app.creditcard.payment;

import app.ui2.BaseFullscreenActivity;

/**
 * Activity base that creates its component on first use and injects its members once its context
 * is available.
 */
public abstract class BaseHiltActivity extends BaseFullscreenActivity
    implements jh.b_2 {
    public volatile hh.a_2 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: volatile ensures other threads see a fully built manager, and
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

    public BaseHiltActivity() {
        // Registered in the constructor so that injection is in place before the context-available
        // callback fires.
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    @Override
    public c2.e0_2.b_2 getDefaultViewModelProviderFactory() {
        return gh.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}

package app.entry;

import c2.e0_2;

public abstract class InjectableActivity extends j.g_2 implements jh.b_2 {
    public volatile hh.a_2 componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public InjectableActivity() {
        // Both constructors register the listener, so injection happens whichever one is used.
        addOnContextAvailableListener(new ActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field creates exactly one component manager, even
        // when threads race.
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

    public InjectableActivity(int layoutId) {
        super(layoutId);
        addOnContextAvailableListener(new ActivityContextListener(this));
    }
}

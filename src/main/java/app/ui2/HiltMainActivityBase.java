package app.ui2;

public abstract class HiltMainActivityBase extends BaseFullscreenActivity implements jh.b_2 {
    public volatile hh.a_2 componentManager;
    public final Object componentLock;
    public boolean injected;

    public HiltMainActivityBase() {
        this.componentLock = new Object();
        this.injected = false;
        // Registered in the constructor so injection happens once the activity's context becomes
        // available.
        addOnContextAvailableListener(new MainActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets other threads see a set manager without
        // taking the lock.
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
    public c2.e0_2.b_2 getDefaultViewModelProviderFactory() {
        return gh.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }
}

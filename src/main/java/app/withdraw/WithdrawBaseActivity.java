package app.withdraw;

import app.ui2.BaseFullscreenActivity;

public abstract class WithdrawBaseActivity extends BaseFullscreenActivity implements jh.b_2 {

  public volatile hh.a_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public WithdrawBaseActivity() {
    // Registered in the constructor so the listener is in place before the context becomes
    // available.
    addOnContextAvailableListener(new WithdrawActivityContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on a volatile field creates at most one component manager, even
    // across threads.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new hh.a_2(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public c2.e0_2.b_2 getDefaultViewModelProviderFactory() {
    return gh.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
}

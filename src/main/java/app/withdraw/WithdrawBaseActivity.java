/*
 * A Hilt base for the withdraw activity. The constructor registers the listener that injects once
 * a context is available. generatedComponent lazily creates the ActivityComponentManager whose
 * component that listener uses. getDefaultViewModelProviderFactory wraps the superclass factory in
 * Hilt's activity factory.
 */
package app.withdraw;

import app.ui2.BaseFullscreenActivity;

public abstract class WithdrawBaseActivity extends BaseFullscreenActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {

  public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * WithdrawActivityContextListener reads and sets this flag so that injection runs only once.
   */
  public boolean injected = false;

  public WithdrawBaseActivity() {
    addOnContextAvailableListener(new WithdrawActivityContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field ensures a thread that sees a non-null manager
    // sees it fully built, and the lock ensures only one manager is created.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed as the delegate that Hilt's factory wraps.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}

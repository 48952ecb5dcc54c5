/*
 * Hilt base for the deposit activity. It owns the activity component manager and creates it on
 * first demand. It also registers a listener that injects the activity once its context is
 * available. The default ViewModel factory is wrapped by Hilt's activity factory, so Hilt view
 * models can be created for this activity.
 */
package app.deposit.ui;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import app.ui2.BaseFullscreenActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltDepositActivity extends BaseFullscreenActivity implements GeneratedComponentManager<Object> {
  /**
   * Guards the creation of componentManager, so concurrent first calls build a single manager.
   */
  public final Object componentLock = new Object();

  /**
   * Volatile, so a thread that skips the lock still sees a fully published manager.
   */
  @Nullable
  public volatile ActivityComponentManager componentManager;

  /**
   * Set by DepositActivityInjectionListener once injection has run.
   */
  public boolean injected = false;

  public HiltDepositActivity() {
    // Injects the activity once its context becomes available.
    addOnContextAvailableListener(new DepositActivityInjectionListener(this));
  }

  // Creates the component manager lazily with double-checked locking.
  @Override
  public final Object generatedComponent() {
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
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }
}

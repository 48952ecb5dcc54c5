/*
 * Gives FeatureFlagPlaygroundActivity its Hilt activity component and injects it. Both
 * constructors register a context-available listener that calls inject(), and the injected flag
 * stops the injector from running more than once per instance. Everything that needs the component
 * goes through componentManagerInternal(), which creates one ActivityComponentManager on first
 * use. The default ViewModel factory is wrapped with Hilt's activity factory, so view models can
 * be supplied from the component.
 */
package com.elverex.rogue.core.ff.playground;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_FeatureFlagPlaygroundActivity extends AppCompatActivity implements
    GeneratedComponentManager<Object> {
  /**
   * Volatile so that a thread skipping the lock in componentManagerInternal() still sees a fully
   * built manager, which the double-checked lazy init relies on.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_FeatureFlagPlaygroundActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injects the activity once its context becomes available.
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public Hilt_FeatureFlagPlaygroundActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  public GeneratedComponentManager<Object> componentManager() {
    return componentManagerInternal();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  public final ActivityComponentManager componentManagerInternal() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock so two threads that both saw null do not each create a
        // manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // Set before the injector call, so a repeat callback or a direct inject() call does nothing.
      injected = true;
      ((FeatureFlagPlaygroundActivity_GeneratedInjector) generatedComponent()).injectFeatureFlagPlaygroundActivity((FeatureFlagPlaygroundActivity) this);
    }
  }
}

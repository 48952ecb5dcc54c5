package com.elverex.rogue.core.ff.playground;

import android.content.Context;

import c2.e0_2;

import adapter.g_2;

import jh.b_2;

public abstract class Hilt_FeatureFlagPlaygroundActivity extends g_2 implements
    b_2 {
  private volatile hh.a_2 componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_FeatureFlagPlaygroundActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injects the activity once its context becomes available.
    addOnContextAvailableListener(new f.b_2() {
      @Override
      public void a(Context context) {
        inject();
      }
    });
  }

  public Hilt_FeatureFlagPlaygroundActivity(int contentLayoutId) {
    super(contentLayoutId);
    // Both constructors must register the listener, or an activity built through either one would
    // never be injected.
    _initHiltInternal();
  }

  @Override
  public final Object generatedComponent() {
    return componentManagerInternal().generatedComponent();
  }

  public b_2 componentManager() {
    return componentManagerInternal();
  }

  public hh.a_2 createComponentManager() {
    return new hh.a_2(this);
  }

  @Override
  public e0_2.b_2 getDefaultViewModelProviderFactory() {
    return gh.a_2.a(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  public final hh.a_2 componentManagerInternal() {
    // Double-checked locking: the volatile field lets later callers skip the lock, and the second
    // check stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    // The flag is set before injecting, so repeated calls never inject a second time.
    if (!injected) {
      injected = true;
      ((FeatureFlagPlaygroundActivity_GeneratedInjector) generatedComponent()).injectFeatureFlagPlaygroundActivity((FeatureFlagPlaygroundActivity) this);
    }
  }
}

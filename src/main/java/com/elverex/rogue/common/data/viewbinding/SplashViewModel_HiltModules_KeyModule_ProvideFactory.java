/*
 * Supplies the string key under which SplashViewModel is registered. It does this as a stateless
 * Factory shared through the InstanceHolder singleton.
 */
package com.elverex.rogue.common.data.viewbinding;

import java.util.Objects;

import kh.Factory;

public final class SplashViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SplashViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = SplashViewModel_HiltModules.KeyModule.provide();
    // A null key fails here with a NullPointerException carrying this message, instead of reaching
    // the injection graph.
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  /**
   * Nested holder, so INSTANCE is built when create() first touches this class.
   */
  public static final class InstanceHolder {
    public static final SplashViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SplashViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Provides the InterestAccountViewModel key as a Factory<String>; get() and the static provide()
 * both go through KeyModule.provide(), and create() always yields the one instance held by
 * InstanceHolder.
 */
package com.elverex.rogue.common.data.viewbinding;

import java.util.Objects;

import injection.Factory;

public final class InterestAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static InterestAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = InterestAccountViewModel_HiltModules.KeyModule.provide();
    // If the key were null, this throws NullPointerException with the given message.
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  // Holds the single shared factory instance.
  public static final class InstanceHolder {
    public static final InterestAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InterestAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

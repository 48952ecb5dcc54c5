/*
 * Dagger factory for the CustomerViewModel key string. create returns one shared instance, and get
 * returns the KeyModule string after checking it for null.
 */
package com.elverex.rogue.common.data.viewbinding;

import dagger.internal.Factory;

import java.util.Objects;

public final class CustomerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CustomerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException with this message if the key is null, which the constant string
    // never is.
    return Objects.requireNonNull(CustomerViewModel_HiltModules.KeyModule.provide(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Initialized on first access, so the single INSTANCE is created lazily and once.
   */
  public static final class InstanceHolder {
    public static final CustomerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CustomerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

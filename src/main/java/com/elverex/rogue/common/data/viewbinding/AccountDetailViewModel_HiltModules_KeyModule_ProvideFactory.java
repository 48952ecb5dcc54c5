/*
 * Dagger factory for the AccountDetailViewModel key string. create hands out one shared instance,
 * and every get returns the KeyModule string after a null check.
 */
package com.elverex.rogue.common.data.viewbinding;

import dagger.internal.Factory;

import java.util.Objects;

public final class AccountDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // requireNonNull throws NullPointerException with this message on null, which the constant
    // string never is.
    return Objects.requireNonNull(AccountDetailViewModel_HiltModules.KeyModule.provide(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The holder class is initialized on first access, so INSTANCE is created lazily and only once.
   */
  public static final class InstanceHolder {
    public static final AccountDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

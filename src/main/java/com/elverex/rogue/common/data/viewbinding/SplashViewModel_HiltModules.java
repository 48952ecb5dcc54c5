package com.elverex.rogue.common.data.viewbinding;

import c2.ViewModel;

public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  /**
   * Binds {@link SplashViewModel} as a {@link ViewModel}.
   */
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Declaration only. The class cannot be instantiated, so this is never called directly.
     */
    public abstract ViewModel binds(SplashViewModel vm);
  }

  /**
   * Provides the key under which {@link SplashViewModel} is registered.
   */
  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Equals the fully qualified SplashViewModel class name. Renaming or moving the class
      // without changing this leaves the key stale.
      return "com.elverex.rogue.common.data.viewbinding.SplashViewModel";
    }
  }
}

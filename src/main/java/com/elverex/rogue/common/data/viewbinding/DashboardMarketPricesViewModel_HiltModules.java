/*
 * Declares two nested holders for DashboardMarketPricesViewModel: BindsModule's abstract binds
 * method maps it to ViewModel, and KeyModule returns its fully qualified class name for use as a
 * string key.
 */
package com.elverex.rogue.common.data.viewbinding;

import lifecycle.ViewModel;

public final class DashboardMarketPricesViewModel_HiltModules {
  private DashboardMarketPricesViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(DashboardMarketPricesViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.elverex.rogue.common.data.viewbinding.DashboardMarketPricesViewModel";
    }
  }
}

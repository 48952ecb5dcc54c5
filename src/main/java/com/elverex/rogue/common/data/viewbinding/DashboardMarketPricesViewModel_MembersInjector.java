/*
 * Injects FraudManagement into an existing DashboardMarketPricesViewModel. injectMembers requests
 * a value from its provider on each call and forwards it together with the instance to
 * ElveRexAndroidViewModel_MembersInjector, repeating the step that
 * DashboardMarketPricesViewModel_Factory.get() takes right after building the object.
 */
package com.elverex.rogue.common.data.viewbinding;

import fraud.FraudManagement;

import injector.MembersInjector;

import ui.Provider;

public final class DashboardMarketPricesViewModel_MembersInjector implements MembersInjector<DashboardMarketPricesViewModel> {
  private final Provider<FraudManagement> fraudManagementProvider;

  public DashboardMarketPricesViewModel_MembersInjector(
      Provider<FraudManagement> fraudManagementProvider) {
    this.fraudManagementProvider = fraudManagementProvider;
  }

  @Override
  public void injectMembers(DashboardMarketPricesViewModel instance) {
    ElveRexAndroidViewModel_MembersInjector.injectFraudManagementProvider(instance, fraudManagementProvider.get());
  }

  public static MembersInjector<DashboardMarketPricesViewModel> create(
      Provider<FraudManagement> fraudManagementProvider) {
    return new DashboardMarketPricesViewModel_MembersInjector(fraudManagementProvider);
  }
}

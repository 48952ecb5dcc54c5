/*
 * Sets FraudManagement on an already built DashboardViewModel. injectMembers fetches a value from
 * the provider every time it runs and passes it with the instance to
 * ElveRexAndroidViewModel_MembersInjector, matching what DashboardViewModel_Factory.get() does
 * after construction.
 */
package com.elverex.rogue.common.data.viewbinding;

import fraud.FraudManagement;

import injector.MembersInjector;

import ui.Provider;

public final class DashboardViewModel_MembersInjector implements MembersInjector<DashboardViewModel> {
  private final Provider<FraudManagement> fraudManagementProvider;

  public DashboardViewModel_MembersInjector(Provider<FraudManagement> fraudManagementProvider) {
    this.fraudManagementProvider = fraudManagementProvider;
  }

  @Override
  public void injectMembers(DashboardViewModel instance) {
    ElveRexAndroidViewModel_MembersInjector.injectFraudManagementProvider(instance, fraudManagementProvider.get());
  }

  public static MembersInjector<DashboardViewModel> create(
      Provider<FraudManagement> fraudManagementProvider) {
    return new DashboardViewModel_MembersInjector(fraudManagementProvider);
  }
}

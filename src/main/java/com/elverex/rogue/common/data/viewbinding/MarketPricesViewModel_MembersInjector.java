/*
 * Injects FraudManagement into an existing MarketPricesViewModel. injectMembers pulls a value from
 * the provider on each call and forwards it with the instance to
 * ElveRexAndroidViewModel_MembersInjector, the same step MarketPricesViewModel_Factory.get()
 * performs once the object is built.
 */
package com.elverex.rogue.common.data.viewbinding;

import fraud.FraudManagement;

import injector.MembersInjector;

import ui.Provider;

public final class MarketPricesViewModel_MembersInjector implements MembersInjector<MarketPricesViewModel> {
  private final Provider<FraudManagement> fraudManagementProvider;

  public MarketPricesViewModel_MembersInjector(
      Provider<FraudManagement> fraudManagementProvider) {
    this.fraudManagementProvider = fraudManagementProvider;
  }

  @Override
  public void injectMembers(MarketPricesViewModel instance) {
    ElveRexAndroidViewModel_MembersInjector.injectFraudManagementProvider(instance, fraudManagementProvider.get());
  }

  public static MembersInjector<MarketPricesViewModel> create(
      Provider<FraudManagement> fraudManagementProvider) {
    return new MarketPricesViewModel_MembersInjector(fraudManagementProvider);
  }
}

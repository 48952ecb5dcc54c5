/*
 * Members injector for SplashViewModel whose only work is setting the inherited fraud management
 * field from its provider, which is queried on every injectMembers call.
 */
package com.elverex.rogue.common.data.viewbinding;

import ch.MembersInjector;

import g8.FraudManagement;

import ui.Provider;

public final class SplashViewModel_MembersInjector implements MembersInjector<SplashViewModel> {
  private final Provider<FraudManagement> fraudManagementProvider;

  public SplashViewModel_MembersInjector(Provider<FraudManagement> fraudManagementProvider) {
    this.fraudManagementProvider = fraudManagementProvider;
  }

  public static MembersInjector<SplashViewModel> create(
      Provider<FraudManagement> fraudManagementProvider) {
    return new SplashViewModel_MembersInjector(fraudManagementProvider);
  }

  @Override
  public void injectMembers(SplashViewModel instance) {
    // Uses the same shared injector that SplashViewModel_Factory calls after construction.
    ElveRexAndroidViewModel_MembersInjector.injectFraudManagementProvider(instance, fraudManagementProvider.get());
  }
}

/*
 * Injects FraudManagement into an ElveRexAndroidViewModel after construction. injectMembers reads
 * the stored provider and passes the value to the static injectFraudManagementProvider.
 * CustomerViewModel_Factory and CustomerViewModel_MembersInjector also call that static method
 * directly.
 */
package com.elverex.rogue.common.data.viewbinding;

import dagger.MembersInjector;

import fraud.FraudManagement;

import javax.inject.Provider;

public final class ElveRexAndroidViewModel_MembersInjector implements MembersInjector<ElveRexAndroidViewModel> {
  private final Provider<FraudManagement> fraudManagementProvider;

  public ElveRexAndroidViewModel_MembersInjector(
      Provider<FraudManagement> fraudManagementProvider) {
    this.fraudManagementProvider = fraudManagementProvider;
  }

  public static MembersInjector<ElveRexAndroidViewModel> create(
      Provider<FraudManagement> fraudManagementProvider) {
    return new ElveRexAndroidViewModel_MembersInjector(fraudManagementProvider);
  }

  @Override
  public void injectMembers(ElveRexAndroidViewModel instance) {
    injectFraudManagementProvider(instance, fraudManagementProvider.get());
  }

  public static void injectFraudManagementProvider(ElveRexAndroidViewModel instance,
      FraudManagement fraudManagementProvider) {
    // Writes the field directly, so it must stay visible to this package. Despite its name, it
    // holds a FraudManagement value rather than a provider.
    instance.fraudManagementProvider = fraudManagementProvider;
  }
}

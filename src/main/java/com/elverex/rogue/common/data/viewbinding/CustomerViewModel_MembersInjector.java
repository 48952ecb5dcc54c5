/*
 * Sets the FraudManagement dependency on an existing CustomerViewModel. It keeps one provider, and
 * on each injectMembers call it reads that provider and delegates to the ElveRexAndroidViewModel
 * injector, where the field is declared.
 */
package com.elverex.rogue.common.data.viewbinding;

import dagger.MembersInjector;

import fraud.FraudManagement;

import javax.inject.Provider;

public final class CustomerViewModel_MembersInjector implements MembersInjector<CustomerViewModel> {
  private final Provider<FraudManagement> fraudManagementProvider;

  public CustomerViewModel_MembersInjector(
      Provider<FraudManagement> fraudManagementProvider) {
    this.fraudManagementProvider = fraudManagementProvider;
  }

  public static MembersInjector<CustomerViewModel> create(
      Provider<FraudManagement> fraudManagementProvider) {
    return new CustomerViewModel_MembersInjector(fraudManagementProvider);
  }

  @Override
  public void injectMembers(CustomerViewModel instance) {
    // The provider is read afresh per injection, and injecting the same instance twice reassigns
    // the field.
    ElveRexAndroidViewModel_MembersInjector.injectFraudManagementProvider(instance, fraudManagementProvider.get());
  }
}

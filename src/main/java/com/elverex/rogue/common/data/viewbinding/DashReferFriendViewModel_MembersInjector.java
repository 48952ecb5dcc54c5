/*
 * Fills in the FraudManagement dependency on a DashReferFriendViewModel that already exists.
 * injectMembers takes a new value from the stored provider on every call and passes it, with the
 * instance, to ElveRexAndroidViewModel_MembersInjector, the same step
 * DashReferFriendViewModel_Factory.get() performs right after construction.
 */
package com.elverex.rogue.common.data.viewbinding;

import fraud.FraudManagement;

import injector.MembersInjector;

import ui.Provider;

public final class DashReferFriendViewModel_MembersInjector implements MembersInjector<DashReferFriendViewModel> {
  private final Provider<FraudManagement> fraudManagementProvider;

  public DashReferFriendViewModel_MembersInjector(
      Provider<FraudManagement> fraudManagementProvider) {
    this.fraudManagementProvider = fraudManagementProvider;
  }

  @Override
  public void injectMembers(DashReferFriendViewModel instance) {
    ElveRexAndroidViewModel_MembersInjector.injectFraudManagementProvider(instance, fraudManagementProvider.get());
  }

  public static MembersInjector<DashReferFriendViewModel> create(
      Provider<FraudManagement> fraudManagementProvider) {
    return new DashReferFriendViewModel_MembersInjector(fraudManagementProvider);
  }
}

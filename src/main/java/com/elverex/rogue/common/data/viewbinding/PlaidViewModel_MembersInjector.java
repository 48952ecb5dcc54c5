/*
 * Members injector for PlaidViewModel that writes dependencies into an already built instance. It
 * holds two providers, and on each injectMembers call it asks each provider for a value and stores
 * that value in the matching field.
 */
package com.elverex.rogue.common.data.viewbinding;

import com.elverex.rogue.common.data.MystiqueRepository;

import ch.MembersInjector;

import g8.FraudManagement;

import ui.Provider;

public final class PlaidViewModel_MembersInjector implements MembersInjector<PlaidViewModel> {
  private final Provider<FraudManagement> fraudManagementProvider;

  private final Provider<MystiqueRepository> mystiqueRepositoryProvider;

  public PlaidViewModel_MembersInjector(Provider<FraudManagement> fraudManagementProvider,
      Provider<MystiqueRepository> mystiqueRepositoryProvider) {
    this.fraudManagementProvider = fraudManagementProvider;
    this.mystiqueRepositoryProvider = mystiqueRepositoryProvider;
  }

  public static MembersInjector<PlaidViewModel> create(
      Provider<FraudManagement> fraudManagementProvider,
      Provider<MystiqueRepository> mystiqueRepositoryProvider) {
    return new PlaidViewModel_MembersInjector(fraudManagementProvider, mystiqueRepositoryProvider);
  }

  @Override
  public void injectMembers(PlaidViewModel instance) {
    // Fraud management is set through the shared ElveRexAndroidViewModel injector, while the
    // repository goes through injectMystiqueRepository below. Each provider is queried on every
    // call.
    ElveRexAndroidViewModel_MembersInjector.injectFraudManagementProvider(instance, fraudManagementProvider.get());
    injectMystiqueRepository(instance, mystiqueRepositoryProvider.get());
  }

  /**
   * Static, so other injection code can set the field without building an injector. The value is
   * stored as given.
   */
  public static void injectMystiqueRepository(PlaidViewModel instance,
      MystiqueRepository mystiqueRepository) {
    instance.mystiqueRepository = mystiqueRepository;
  }
}

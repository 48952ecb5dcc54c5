/*
 * Dagger factory for CustomerViewModel that builds it in two steps. First the four constructor
 * dependencies go through newInstance. Then the FraudManagement dependency is written into the
 * finished object through the ElveRexAndroidViewModel members injector. That second step is why
 * fraudManagementProvider is held here but is absent from newInstance's parameters. create stores
 * the five providers without resolving any of them.
 */
package com.elverex.rogue.common.data.viewbinding;

import android.app.Application;
import android.content.SharedPreferences;

import com.elverex.rogue.common.data.CerebroRepository;
import com.elverex.rogue.common.data.MystiqueRepository;

import dagger.internal.Factory;

import fraud.FraudManagement;

import javax.inject.Provider;

public final class CustomerViewModel_Factory implements Factory<CustomerViewModel> {
  private final Provider<MystiqueRepository> mystiqueRepositoryProvider;

  private final Provider<CerebroRepository> cerebroRepositoryProvider;

  private final Provider<SharedPreferences> userEncryptedSharedPreferencesProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<FraudManagement> fraudManagementProvider;

  public CustomerViewModel_Factory(Provider<MystiqueRepository> mystiqueRepositoryProvider,
      Provider<CerebroRepository> cerebroRepositoryProvider,
      Provider<SharedPreferences> userEncryptedSharedPreferencesProvider,
      Provider<Application> applicationProvider,
      Provider<FraudManagement> fraudManagementProvider) {
    this.mystiqueRepositoryProvider = mystiqueRepositoryProvider;
    this.cerebroRepositoryProvider = cerebroRepositoryProvider;
    this.userEncryptedSharedPreferencesProvider = userEncryptedSharedPreferencesProvider;
    this.applicationProvider = applicationProvider;
    this.fraudManagementProvider = fraudManagementProvider;
  }

  @Override
  public CustomerViewModel get() {
    // Constructor dependencies are resolved first, left to right, so the constructor runs before
    // fraud management is injected.
    CustomerViewModel instance = newInstance(mystiqueRepositoryProvider.get(), cerebroRepositoryProvider.get(), userEncryptedSharedPreferencesProvider.get(), applicationProvider.get());
    // The static injector method is used because the field is declared on ElveRexAndroidViewModel,
    // which CustomerViewModel must extend for this call to compile.
    ElveRexAndroidViewModel_MembersInjector.injectFraudManagementProvider(instance, fraudManagementProvider.get());
    return instance;
  }

  public static CustomerViewModel_Factory create(
      Provider<MystiqueRepository> mystiqueRepositoryProvider,
      Provider<CerebroRepository> cerebroRepositoryProvider,
      Provider<SharedPreferences> userEncryptedSharedPreferencesProvider,
      Provider<Application> applicationProvider,
      Provider<FraudManagement> fraudManagementProvider) {
    return new CustomerViewModel_Factory(mystiqueRepositoryProvider, cerebroRepositoryProvider, userEncryptedSharedPreferencesProvider, applicationProvider, fraudManagementProvider);
  }

  public static CustomerViewModel newInstance(MystiqueRepository mystiqueRepository,
      CerebroRepository cerebroRepository,
      SharedPreferences userEncryptedSharedPreferencesProvider, Application applicationProvider) {
    return new CustomerViewModel(mystiqueRepository, cerebroRepository, userEncryptedSharedPreferencesProvider, applicationProvider);
  }
}

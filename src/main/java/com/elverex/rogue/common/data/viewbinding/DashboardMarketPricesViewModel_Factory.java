/*
 * Produces DashboardMarketPricesViewModel instances. Each get() call fetches a MystiqueRepository,
 * the encrypted SharedPreferences and the Application, passes them in that order to newInstance,
 * and afterwards supplies a FraudManagement from the last provider through
 * ElveRexAndroidViewModel_MembersInjector before returning the object.
 */
package com.elverex.rogue.common.data.viewbinding;

import android.app.Application;
import android.content.SharedPreferences;

import com.elverex.rogue.common.data.MystiqueRepository;

import fraud.FraudManagement;

import injection.Factory;

import ui.Provider;

public final class DashboardMarketPricesViewModel_Factory implements Factory<DashboardMarketPricesViewModel> {
  private final Provider<MystiqueRepository> mystiqueRepositoryProvider;

  private final Provider<SharedPreferences> userEncryptedSharedPreferencesProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<FraudManagement> fraudManagementProvider;

  /**
   * The constructor only stores the four providers; nothing is fetched until get() is called, so a
   * provider that fails surfaces there rather than here.
   */
  public DashboardMarketPricesViewModel_Factory(
      Provider<MystiqueRepository> mystiqueRepositoryProvider,
      Provider<SharedPreferences> userEncryptedSharedPreferencesProvider,
      Provider<Application> applicationProvider,
      Provider<FraudManagement> fraudManagementProvider) {
    this.mystiqueRepositoryProvider = mystiqueRepositoryProvider;
    this.userEncryptedSharedPreferencesProvider = userEncryptedSharedPreferencesProvider;
    this.applicationProvider = applicationProvider;
    this.fraudManagementProvider = fraudManagementProvider;
  }

  @Override
  public DashboardMarketPricesViewModel get() {
    // Provider calls run left to right, so the repository is obtained first and the application
    // last.
    DashboardMarketPricesViewModel instance = newInstance(mystiqueRepositoryProvider.get(), userEncryptedSharedPreferencesProvider.get(), applicationProvider.get());
    // Must follow newInstance because it needs the built instance; the injected value is therefore
    // absent while the constructor runs.
    ElveRexAndroidViewModel_MembersInjector.injectFraudManagementProvider(instance, fraudManagementProvider.get());
    return instance;
  }

  public static DashboardMarketPricesViewModel_Factory create(
      Provider<MystiqueRepository> mystiqueRepositoryProvider,
      Provider<SharedPreferences> userEncryptedSharedPreferencesProvider,
      Provider<Application> applicationProvider,
      Provider<FraudManagement> fraudManagementProvider) {
    return new DashboardMarketPricesViewModel_Factory(mystiqueRepositoryProvider, userEncryptedSharedPreferencesProvider, applicationProvider, fraudManagementProvider);
  }

  /**
   * Builds the view model with no FraudManagement injection.
   */
  public static DashboardMarketPricesViewModel newInstance(
      MystiqueRepository mystiqueRepository, SharedPreferences userEncryptedSharedPreferences,
      Application application) {
    return new DashboardMarketPricesViewModel(mystiqueRepository, userEncryptedSharedPreferences, application);
  }
}

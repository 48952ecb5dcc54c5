/*
 * Creates MarketPricesViewModel instances: get() obtains a MystiqueRepository and the Application,
 * builds the view model through newInstance, then passes a FraudManagement from the third provider
 * to ElveRexAndroidViewModel_MembersInjector. Unlike the dashboard factories, no SharedPreferences
 * are involved.
 */
package com.elverex.rogue.common.data.viewbinding;

import android.app.Application;

import com.elverex.rogue.common.data.MystiqueRepository;

import fraud.FraudManagement;

import injection.Factory;

import ui.Provider;

public final class MarketPricesViewModel_Factory implements Factory<MarketPricesViewModel> {
  private final Provider<MystiqueRepository> mystiqueRepositoryProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<FraudManagement> fraudManagementProvider;

  public MarketPricesViewModel_Factory(Provider<MystiqueRepository> mystiqueRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<FraudManagement> fraudManagementProvider) {
    this.mystiqueRepositoryProvider = mystiqueRepositoryProvider;
    this.applicationProvider = applicationProvider;
    this.fraudManagementProvider = fraudManagementProvider;
  }

  @Override
  public MarketPricesViewModel get() {
    // Both providers are asked again on every call, the repository first.
    MarketPricesViewModel instance = newInstance(mystiqueRepositoryProvider.get(), applicationProvider.get());
    // Comes after construction because it needs the instance, so the constructor cannot see this
    // value.
    ElveRexAndroidViewModel_MembersInjector.injectFraudManagementProvider(instance, fraudManagementProvider.get());
    return instance;
  }

  public static MarketPricesViewModel_Factory create(
      Provider<MystiqueRepository> mystiqueRepositoryProvider,
      Provider<Application> applicationProvider,
      Provider<FraudManagement> fraudManagementProvider) {
    return new MarketPricesViewModel_Factory(mystiqueRepositoryProvider, applicationProvider, fraudManagementProvider);
  }

  /**
   * Builds the object without the FraudManagement step that get() adds.
   */
  public static MarketPricesViewModel newInstance(MystiqueRepository mystiqueRepository,
      Application application) {
    return new MarketPricesViewModel(mystiqueRepository, application);
  }
}

/*
 * Creates DashboardViewModel objects from nine stored providers. get() pulls eight of them in
 * declaration order and passes the values positionally to newInstance, which calls the
 * DashboardViewModel constructor in the same order; the ninth, FraudManagement, is fetched only
 * after construction and handed to ElveRexAndroidViewModel_MembersInjector. create() is a static
 * shortcut for the constructor with the same parameter list.
 */
package com.elverex.rogue.common.data.viewbinding;

import android.app.Application;
import android.content.SharedPreferences;

import activation.domain.LoadCardUseCase;

import app.creditcard.api.CreditCardRepository;

import app.text.StringProvider;

import app.viewmodel.RepositoryHolder;

import com.elverex.rogue.common.data.MystiqueRepository;

import fraud.FraudManagement;

import injection.Factory;

import ui.Provider;

import wallet.usecase.GetAccountTypeUseCase;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  private final Provider<MystiqueRepository> mystiqueRepositoryProvider;

  /**
   * Provides a CreditCardRepository, passed as the second constructor argument.
   */
  private final Provider<CreditCardRepository> deadpoolRepositoryProvider;

  /**
   * Provides a StringProvider, passed as the third constructor argument.
   */
  private final Provider<StringProvider> resourceProvider;

  private final Provider<SharedPreferences> userEncryptedSharedPreferencesProvider;

  /**
   * Provides a RepositoryHolder, passed as the fifth constructor argument.
   */
  private final Provider<RepositoryHolder> getProductInfoProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<GetAccountTypeUseCase> getAccountTypeUseCaseProvider;

  /**
   * Provides a LoadCardUseCase, passed as the eighth and last constructor argument.
   */
  private final Provider<LoadCardUseCase> shouldShowEnableBiometricUseCaseProvider;

  /**
   * Used only after construction, never as a constructor argument.
   */
  private final Provider<FraudManagement> fraudManagementProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get().
   */
  public DashboardViewModel_Factory(Provider<MystiqueRepository> mystiqueRepositoryProvider,
      Provider<CreditCardRepository> deadpoolRepositoryProvider,
      Provider<StringProvider> resourceProvider,
      Provider<SharedPreferences> userEncryptedSharedPreferencesProvider,
      Provider<RepositoryHolder> getProductInfoProvider,
      Provider<Application> applicationProvider,
      Provider<GetAccountTypeUseCase> getAccountTypeUseCaseProvider,
      Provider<LoadCardUseCase> shouldShowEnableBiometricUseCaseProvider,
      Provider<FraudManagement> fraudManagementProvider) {
    this.mystiqueRepositoryProvider = mystiqueRepositoryProvider;
    this.deadpoolRepositoryProvider = deadpoolRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.userEncryptedSharedPreferencesProvider = userEncryptedSharedPreferencesProvider;
    this.getProductInfoProvider = getProductInfoProvider;
    this.applicationProvider = applicationProvider;
    this.getAccountTypeUseCaseProvider = getAccountTypeUseCaseProvider;
    this.shouldShowEnableBiometricUseCaseProvider = shouldShowEnableBiometricUseCaseProvider;
    this.fraudManagementProvider = fraudManagementProvider;
  }

  @Override
  public DashboardViewModel get() {
    // Every call queries all eight providers again, left to right; if any provider throws, no view
    // model is built and the FraudManagement provider is never reached.
    DashboardViewModel instance = newInstance(mystiqueRepositoryProvider.get(), deadpoolRepositoryProvider.get(), resourceProvider.get(), userEncryptedSharedPreferencesProvider.get(), getProductInfoProvider.get(), applicationProvider.get(), getAccountTypeUseCaseProvider.get(), shouldShowEnableBiometricUseCaseProvider.get());
    // Needs the finished instance, so it comes after newInstance; the DashboardViewModel
    // constructor therefore runs before FraudManagement is set.
    ElveRexAndroidViewModel_MembersInjector.injectFraudManagementProvider(instance, fraudManagementProvider.get());
    return instance;
  }

  public static DashboardViewModel_Factory create(
      Provider<MystiqueRepository> mystiqueRepositoryProvider,
      Provider<CreditCardRepository> deadpoolRepositoryProvider,
      Provider<StringProvider> resourceProvider,
      Provider<SharedPreferences> userEncryptedSharedPreferencesProvider,
      Provider<RepositoryHolder> getProductInfoProvider,
      Provider<Application> applicationProvider,
      Provider<GetAccountTypeUseCase> getAccountTypeUseCaseProvider,
      Provider<LoadCardUseCase> shouldShowEnableBiometricUseCaseProvider,
      Provider<FraudManagement> fraudManagementProvider) {
    return new DashboardViewModel_Factory(mystiqueRepositoryProvider, deadpoolRepositoryProvider, resourceProvider, userEncryptedSharedPreferencesProvider, getProductInfoProvider, applicationProvider, getAccountTypeUseCaseProvider, shouldShowEnableBiometricUseCaseProvider, fraudManagementProvider);
  }

  /**
   * Parameter order here mirrors both get() and the DashboardViewModel constructor, so adding a
   * dependency means updating all three along with the provider list in create().
   */
  public static DashboardViewModel newInstance(MystiqueRepository mystiqueRepository,
      CreditCardRepository deadpoolRepository, StringProvider resourceProvider,
      SharedPreferences userEncryptedSharedPreferences, RepositoryHolder getProductInfo,
      Application application, GetAccountTypeUseCase getAccountTypeUseCase,
      LoadCardUseCase shouldShowEnableBiometricUseCase) {
    return new DashboardViewModel(mystiqueRepository, deadpoolRepository, resourceProvider, userEncryptedSharedPreferences, getProductInfo, application, getAccountTypeUseCase, shouldShowEnableBiometricUseCase);
  }
}

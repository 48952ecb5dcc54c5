/*
 * Builds SplashViewModel instances for dependency injection. get() pulls four constructor
 * arguments from their providers, constructs through newInstance, and then injects fraud
 * management into the inherited field via ElveRexAndroidViewModel_MembersInjector. create only
 * wraps the providers, while newInstance builds from plain values and does no field injection.
 */
package com.elverex.rogue.common.data.viewbinding;

import android.app.Application;
import android.content.SharedPreferences;

import com.elverex.rogue.common.data.MystiqueRepository;

import app.auth.AuthSession;

import g8.FraudManagement;

import kh.Factory;

import ui.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<MystiqueRepository> mystiqueRepositoryProvider;

  /**
   * Supplies the AuthSession passed as the second constructor argument.
   */
  private final Provider<AuthSession> authenticatorRepositoryProvider;

  /**
   * Supplies the SharedPreferences passed as the third constructor argument.
   */
  private final Provider<SharedPreferences> userEncryptedSharedPreferencesProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<FraudManagement> fraudManagementProvider;

  public SplashViewModel_Factory(Provider<MystiqueRepository> mystiqueRepositoryProvider,
      Provider<AuthSession> authenticatorRepositoryProvider,
      Provider<SharedPreferences> userEncryptedSharedPreferencesProvider,
      Provider<Application> applicationProvider,
      Provider<FraudManagement> fraudManagementProvider) {
    this.mystiqueRepositoryProvider = mystiqueRepositoryProvider;
    this.authenticatorRepositoryProvider = authenticatorRepositoryProvider;
    this.userEncryptedSharedPreferencesProvider = userEncryptedSharedPreferencesProvider;
    this.applicationProvider = applicationProvider;
    this.fraudManagementProvider = fraudManagementProvider;
  }

  @Override
  public SplashViewModel get() {
    // Providers are read in constructor order on every call, and newInstance uses new, so each
    // get() returns a separate view model.
    SplashViewModel instance = newInstance(mystiqueRepositoryProvider.get(), authenticatorRepositoryProvider.get(), userEncryptedSharedPreferencesProvider.get(), applicationProvider.get());
    // Field injection comes after construction, so the fraud management field is still unset while
    // the SplashViewModel constructor runs.
    ElveRexAndroidViewModel_MembersInjector.injectFraudManagementProvider(instance, fraudManagementProvider.get());
    return instance;
  }

  public static SplashViewModel_Factory create(
      Provider<MystiqueRepository> mystiqueRepositoryProvider,
      Provider<AuthSession> authenticatorRepositoryProvider,
      Provider<SharedPreferences> userEncryptedSharedPreferencesProvider,
      Provider<Application> applicationProvider,
      Provider<FraudManagement> fraudManagementProvider) {
    return new SplashViewModel_Factory(mystiqueRepositoryProvider, authenticatorRepositoryProvider, userEncryptedSharedPreferencesProvider, applicationProvider, fraudManagementProvider);
  }

  /**
   * Calling this directly skips the fraud management injection that get() performs, so callers
   * must set that field themselves.
   */
  public static SplashViewModel newInstance(MystiqueRepository mystiqueRepository,
      AuthSession authenticatorRepository, SharedPreferences userEncryptedSharedPreferences,
      Application application) {
    return new SplashViewModel(mystiqueRepository, authenticatorRepository, userEncryptedSharedPreferences, application);
  }
}

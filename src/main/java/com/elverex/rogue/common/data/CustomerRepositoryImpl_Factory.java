/*
 * Dagger factory for CustomerRepositoryImpl. The six providers are stored at construction and read
 * only when get is called, so each repository is built from whatever the providers return at that
 * moment. The static create wraps providers into a factory. The static newInstance takes ready
 * values and calls the constructor directly. get resolves every provider and hands the results to
 * newInstance.
 */
package com.elverex.rogue.common.data;

import android.content.SharedPreferences;

import clientaccount.ClientAccountTypeMapper;

import com.elverex.rogue.common.api.mystique.MystiqueClientV2;
import com.elverex.rogue.onboarding.data.remote.mapper.PatchCustomerMapper;

import app.bia.CustomerAccountTypeBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerRepositoryImpl_Factory implements Factory<CustomerRepositoryImpl> {
  private final Provider<MystiqueClientV2> customerAPIProvider;

  /**
   * Supplies the customer id as a plain String. It is the only String dependency, so its position
   * in the constructor call is what identifies it.
   */
  private final Provider<String> customerIdProvider;

  /**
   * The field name refers to encrypted user storage, but this class passes the SharedPreferences
   * object through without touching it.
   */
  private final Provider<SharedPreferences> userEncryptedSharedPreferencesProvider;

  private final Provider<PatchCustomerMapper> patchCustomerMapperProvider;

  private final Provider<CustomerAccountTypeBuilder> customerAccountTypeBuilderProvider;

  private final Provider<ClientAccountTypeMapper> clientAccountTypeMapperProvider;

  public CustomerRepositoryImpl_Factory(Provider<MystiqueClientV2> customerAPIProvider,
      Provider<String> customerIdProvider,
      Provider<SharedPreferences> userEncryptedSharedPreferencesProvider,
      Provider<PatchCustomerMapper> patchCustomerMapperProvider,
      Provider<CustomerAccountTypeBuilder> customerAccountTypeBuilderProvider,
      Provider<ClientAccountTypeMapper> clientAccountTypeMapperProvider) {
    this.customerAPIProvider = customerAPIProvider;
    this.customerIdProvider = customerIdProvider;
    this.userEncryptedSharedPreferencesProvider = userEncryptedSharedPreferencesProvider;
    this.patchCustomerMapperProvider = patchCustomerMapperProvider;
    this.customerAccountTypeBuilderProvider = customerAccountTypeBuilderProvider;
    this.clientAccountTypeMapperProvider = clientAccountTypeMapperProvider;
  }

  @Override
  public CustomerRepositoryImpl get() {
    // Providers are read left to right in constructor order. An exception from any of them stops
    // construction and propagates to the caller, and the providers after it are never read.
    return newInstance(customerAPIProvider.get(), customerIdProvider.get(), userEncryptedSharedPreferencesProvider.get(), patchCustomerMapperProvider.get(), customerAccountTypeBuilderProvider.get(), clientAccountTypeMapperProvider.get());
  }

  /**
   * create only stores the providers, and nothing is resolved until get runs.
   */
  public static CustomerRepositoryImpl_Factory create(
      Provider<MystiqueClientV2> customerAPIProvider, Provider<String> customerIdProvider,
      Provider<SharedPreferences> userEncryptedSharedPreferencesProvider,
      Provider<PatchCustomerMapper> patchCustomerMapperProvider,
      Provider<CustomerAccountTypeBuilder> customerAccountTypeBuilderProvider,
      Provider<ClientAccountTypeMapper> clientAccountTypeMapperProvider) {
    return new CustomerRepositoryImpl_Factory(customerAPIProvider, customerIdProvider, userEncryptedSharedPreferencesProvider, patchCustomerMapperProvider, customerAccountTypeBuilderProvider, clientAccountTypeMapperProvider);
  }

  public static CustomerRepositoryImpl newInstance(MystiqueClientV2 customerAPI,
      String customerId, SharedPreferences userEncryptedSharedPreferences,
      PatchCustomerMapper patchCustomerMapper,
      CustomerAccountTypeBuilder customerAccountTypeBuilder,
      ClientAccountTypeMapper clientAccountTypeMapper) {
    // Arguments are passed by position, so reordering the CustomerRepositoryImpl constructor
    // parameters needs matching changes here and in get.
    return new CustomerRepositoryImpl(customerAPI, customerId, userEncryptedSharedPreferences, patchCustomerMapper, customerAccountTypeBuilder, clientAccountTypeMapper);
  }
}

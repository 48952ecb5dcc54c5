/*
 * Dagger Factory that builds a MakeAPaymentRepositoryImpl from a CreditCardApi and a customer ID
 * string, each held in its own Provider. create() only stores the providers, and newInstance()
 * builds directly from values the caller already has.
 */
package com.elverex.rogue.creditCard.payments.data;

import dagger.internal.Factory;
import javax.inject.Provider;


import app.creditcard.api2.CreditCardApi;


public final class MakeAPaymentRepositoryImpl_Factory implements Factory<MakeAPaymentRepositoryImpl> {
  private final Provider<CreditCardApi> deadpoolClientV2Provider;

  private final Provider<String> customerIdProvider;

  public MakeAPaymentRepositoryImpl_Factory(Provider<CreditCardApi> deadpoolClientV2Provider,
      Provider<String> customerIdProvider) {
    this.deadpoolClientV2Provider = deadpoolClientV2Provider;
    this.customerIdProvider = customerIdProvider;
  }

  @Override
  public MakeAPaymentRepositoryImpl get() {
    // Both providers are queried on every get(), API first and then the customer ID, and nothing
    // is cached here, so each call yields a new repository.
    return newInstance(deadpoolClientV2Provider.get(), customerIdProvider.get());
  }

  public static MakeAPaymentRepositoryImpl_Factory create(
      Provider<CreditCardApi> deadpoolClientV2Provider, Provider<String> customerIdProvider) {
    return new MakeAPaymentRepositoryImpl_Factory(deadpoolClientV2Provider, customerIdProvider);
  }

  public static MakeAPaymentRepositoryImpl newInstance(CreditCardApi deadpoolClientV2,
      String customerId) {
    return new MakeAPaymentRepositoryImpl(deadpoolClientV2, customerId);
  }
}

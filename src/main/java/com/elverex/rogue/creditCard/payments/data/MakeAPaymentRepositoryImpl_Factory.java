package com.elverex.rogue.creditCard.payments.data;

import kh.c_2;

import app.creditcard.api2.CreditCardApi;

import ui.a_2;

/**
 * Each get() reads both providers again and builds a new repository, so nothing is cached in this
 * factory.
 */
public final class MakeAPaymentRepositoryImpl_Factory implements c_2<MakeAPaymentRepositoryImpl> {
  private final a_2<CreditCardApi> deadpoolClientV2Provider;

  private final a_2<String> customerIdProvider;

  public MakeAPaymentRepositoryImpl_Factory(a_2<CreditCardApi> deadpoolClientV2Provider,
      a_2<String> customerIdProvider) {
    this.deadpoolClientV2Provider = deadpoolClientV2Provider;
    this.customerIdProvider = customerIdProvider;
  }

  @Override
  public MakeAPaymentRepositoryImpl get() {
    // Arguments follow the constructor order: API client first, then customer ID.
    return newInstance(deadpoolClientV2Provider.get(), customerIdProvider.get());
  }

  public static MakeAPaymentRepositoryImpl_Factory create(
      a_2<CreditCardApi> deadpoolClientV2Provider, a_2<String> customerIdProvider) {
    return new MakeAPaymentRepositoryImpl_Factory(deadpoolClientV2Provider, customerIdProvider);
  }

  public static MakeAPaymentRepositoryImpl newInstance(CreditCardApi deadpoolClientV2,
      String customerId) {
    return new MakeAPaymentRepositoryImpl(deadpoolClientV2, customerId);
  }
}

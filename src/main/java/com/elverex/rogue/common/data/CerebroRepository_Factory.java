/*
 * Dagger factory that builds a CerebroRepository. get reads the CerebroService provider on each
 * call and passes the result to newInstance, which only calls the constructor.
 */
package com.elverex.rogue.common.data;

import app.creditcard.util.CerebroService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CerebroRepository_Factory implements Factory<CerebroRepository> {
  private final Provider<CerebroService> cerebroServiceProvider;

  public CerebroRepository_Factory(Provider<CerebroService> cerebroServiceProvider) {
    this.cerebroServiceProvider = cerebroServiceProvider;
  }

  @Override
  public CerebroRepository get() {
    // The provider is asked again on every call, and whether that yields a shared service depends
    // on how it is bound.
    return newInstance(cerebroServiceProvider.get());
  }

  public static CerebroRepository_Factory create(Provider<CerebroService> cerebroServiceProvider) {
    return new CerebroRepository_Factory(cerebroServiceProvider);
  }

  public static CerebroRepository newInstance(CerebroService cerebroService) {
    return new CerebroRepository(cerebroService);
  }
}

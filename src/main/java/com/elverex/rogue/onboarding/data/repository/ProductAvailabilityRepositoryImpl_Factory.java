/*
 * Builds ProductAvailabilityRepositoryImpl around a SharedPreferences instance, which it fetches
 * from the stored a_2 on every get().
 */
package com.elverex.rogue.onboarding.data.repository;

import android.content.SharedPreferences;

import kh.c_2;

import ui.a_2;

public final class ProductAvailabilityRepositoryImpl_Factory implements c_2<ProductAvailabilityRepositoryImpl> {
  private final a_2<SharedPreferences> sharedPreferencesProvider;

  public ProductAvailabilityRepositoryImpl_Factory(
      a_2<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ProductAvailabilityRepositoryImpl get() {
    // No repository is cached, so each call gives a new one; they share storage only if the a_2
    // returns the same preferences object.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static ProductAvailabilityRepositoryImpl_Factory create(
      a_2<SharedPreferences> sharedPreferencesProvider) {
    return new ProductAvailabilityRepositoryImpl_Factory(sharedPreferencesProvider);
  }

  public static ProductAvailabilityRepositoryImpl newInstance(
      SharedPreferences sharedPreferences) {
    return new ProductAvailabilityRepositoryImpl(sharedPreferences);
  }
}

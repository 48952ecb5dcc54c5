/*
 * Builds RiskRatingRepositoryImpl from an OnboardingService and a customer ID string, both held in
 * a_2 values; newInstance() accepts those two values directly.
 */
package com.elverex.rogue.onboarding.data.repository;

import com.elverex.rogue.onboarding.data.remote.OnboardingService;

import kh.c_2;

import ui.a_2;

public final class RiskRatingRepositoryImpl_Factory implements c_2<RiskRatingRepositoryImpl> {
  private final a_2<OnboardingService> serviceProvider;

  private final a_2<String> customerIdProvider;

  public RiskRatingRepositoryImpl_Factory(a_2<OnboardingService> serviceProvider,
      a_2<String> customerIdProvider) {
    this.serviceProvider = serviceProvider;
    this.customerIdProvider = customerIdProvider;
  }

  @Override
  public RiskRatingRepositoryImpl get() {
    // Both dependencies are fetched on each call, so a customer ID that changes between calls is
    // picked up by the next repository built.
    return newInstance(serviceProvider.get(), customerIdProvider.get());
  }

  public static RiskRatingRepositoryImpl_Factory create(
      a_2<OnboardingService> serviceProvider, a_2<String> customerIdProvider) {
    return new RiskRatingRepositoryImpl_Factory(serviceProvider, customerIdProvider);
  }

  public static RiskRatingRepositoryImpl newInstance(OnboardingService service,
      String customerId) {
    return new RiskRatingRepositoryImpl(service, customerId);
  }
}

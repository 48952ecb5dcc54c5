/*
 * Builds a KycRepositoryImpl from four dependencies: an OnboardingService, a customer ID string, a
 * KycStatusMapper and a StartKycMapper. Each is kept in an a_2 and fetched with get() only when
 * this factory's own get() runs, so every call makes a new repository from whatever those return
 * at that moment. create() stores the four a_2 values unchanged, and newInstance() bypasses them.
 */
package com.elverex.rogue.onboarding.data.repository;

import com.elverex.rogue.onboarding.data.remote.OnboardingService;
import com.elverex.rogue.onboarding.data.remote.mapper.KycStatusMapper;
import com.elverex.rogue.onboarding.data.remote.mapper.StartKycMapper;

import kh.c_2;

import ui.a_2;

public final class KycRepositoryImpl_Factory implements c_2<KycRepositoryImpl> {
  private final a_2<OnboardingService> serviceProvider;

  private final a_2<String> customerIdProvider;

  private final a_2<KycStatusMapper> kycStatusMapperProvider;

  private final a_2<StartKycMapper> startKycMapperProvider;

  public KycRepositoryImpl_Factory(a_2<OnboardingService> serviceProvider,
      a_2<String> customerIdProvider, a_2<KycStatusMapper> kycStatusMapperProvider,
      a_2<StartKycMapper> startKycMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.customerIdProvider = customerIdProvider;
    this.kycStatusMapperProvider = kycStatusMapperProvider;
    this.startKycMapperProvider = startKycMapperProvider;
  }

  @Override
  public KycRepositoryImpl get() {
    // Arguments follow the repository constructor's order; the four types are all distinct, so a
    // swapped argument fails to compile rather than passing silently.
    return newInstance(serviceProvider.get(), customerIdProvider.get(), kycStatusMapperProvider.get(), startKycMapperProvider.get());
  }

  public static KycRepositoryImpl_Factory create(a_2<OnboardingService> serviceProvider,
      a_2<String> customerIdProvider, a_2<KycStatusMapper> kycStatusMapperProvider,
      a_2<StartKycMapper> startKycMapperProvider) {
    return new KycRepositoryImpl_Factory(serviceProvider, customerIdProvider, kycStatusMapperProvider, startKycMapperProvider);
  }

  public static KycRepositoryImpl newInstance(OnboardingService service, String customerId,
      KycStatusMapper kycStatusMapper, StartKycMapper startKycMapper) {
    return new KycRepositoryImpl(service, customerId, kycStatusMapper, startKycMapper);
  }
}

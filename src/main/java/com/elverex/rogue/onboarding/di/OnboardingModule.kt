/*
 * Binds the onboarding, KYC, terms and activation types in the singleton component. Retrofit
 * interfaces are created from the injected Retrofit, the repositories implementing the onboarding
 * API interfaces are built on top of them, and each use case wraps one repository. No provider
 * carries a scope annotation, so Dagger runs the method again on every injection. Each consumer
 * therefore gets a fresh instance, and providers that take customerId request that binding anew
 * each time.
 */
package com.elverex.rogue.onboarding.di

import activation.ActivationRepositoryImpl
import activation.domain.DetailUseCase
import activation.domain.LoadCardUseCase
import activation.domain.SaveEnableBiometricShownUseCase
import activation.domain.SearchUseCase
import android.content.SharedPreferences
import app.checklist.CustomerChecklistApi
import app.storage.StorageSource
import com.elverex.rogue.common.api.mystique.MystiqueClientV2
import com.elverex.rogue.onboarding.data.remote.Auth0Service
import com.elverex.rogue.onboarding.data.remote.OnboardingService
import com.elverex.rogue.onboarding.data.remote.mapper.CreateCustomerProfileMapper
import com.elverex.rogue.onboarding.data.remote.mapper.KycStatusMapper
import com.elverex.rogue.onboarding.data.remote.mapper.PostTermsAcceptanceMapper
import com.elverex.rogue.onboarding.data.remote.mapper.StartKycMapper
import com.elverex.rogue.onboarding.data.repository.Auth0RepositoryImpl
import com.elverex.rogue.onboarding.data.repository.KycRepositoryImpl
import com.elverex.rogue.onboarding.data.repository.ProductAvailabilityRepositoryImpl
import com.elverex.rogue.onboarding.data.repository.RiskRatingRepositoryImpl
import com.elverex.rogue.onboarding.data.repository.TermsAcceptanceRepositoryImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import onboarding.api.CustomerService
import onboarding.api.KycService
import onboarding.api.ProductAvailabilityService
import onboarding.api.RiskRatingService
import onboarding.api.TermsService
import onboarding.usecase.CreateCustomerProfileUseCase
import onboarding.usecase.UpdateProductAvailabilityUseCase
import onboarding.usecase.UpdateRiskRatingQuestionUseCase
import onboarding.usecase.UpdateTermsAcceptanceUseCase
import retrofit2.Retrofit

/**
 * Onboarding, KYC, terms and activation: the Retrofit services (from the app's one Retrofit: the
 * main API and the sign-up endpoint share the backend URL), the repositories (built per injection,
 * for the customer id stored at that time) and their use cases.
 */
@Module
@InstallIn(SingletonComponent::class)
object OnboardingModule {

    /**
     * Retrofit.create returns a generated implementation of the interface. The provider is
     * unscoped, so every injection builds a new one.
     */
    @Provides
    fun onboardingService(retrofit: Retrofit): OnboardingService = retrofit.create(OnboardingService::class.java)

    @Provides
    fun auth0Service(retrofit: Retrofit): Auth0Service = retrofit.create(Auth0Service::class.java)

    @Provides
    fun customerChecklistApi(retrofit: Retrofit): CustomerChecklistApi = retrofit.create(CustomerChecklistApi::class.java)

    /**
     * The KYC repository receives the customer id along with new KycStatusMapper and
     * StartKycMapper instances.
     */
    @Provides
    fun kycService(service: OnboardingService, customerId: String): KycService =
        KycRepositoryImpl(service, customerId, KycStatusMapper(), StartKycMapper())

    @Provides
    fun riskRatingService(service: OnboardingService, customerId: String): RiskRatingService =
        RiskRatingRepositoryImpl(service, customerId)

    /**
     * Built from SharedPreferences alone, with no Retrofit service and no customer id.
     */
    @Provides
    fun productAvailabilityService(preferences: SharedPreferences): ProductAvailabilityService =
        ProductAvailabilityRepositoryImpl(preferences)

    /**
     * Terms acceptance goes through MystiqueClientV2 rather than OnboardingService.
     */
    @Provides
    fun termsService(service: MystiqueClientV2, customerId: String): TermsService =
        TermsAcceptanceRepositoryImpl(service, customerId, PostTermsAcceptanceMapper())

    /**
     * Creating the customer profile takes no customer id.
     */
    @Provides
    fun customerService(service: Auth0Service): CustomerService = Auth0RepositoryImpl(service, CreateCustomerProfileMapper())

    /**
     * One ActivationRepositoryImpl, over the preferences and the checklist API, serves as the
     * StorageSource for the four activation use cases below. Each of them receives its own
     * instance.
     */
    @Provides
    fun storageSource(preferences: SharedPreferences, api: CustomerChecklistApi): StorageSource =
        ActivationRepositoryImpl(preferences, api)

    @Provides
    fun createCustomerProfileUseCase(repository: CustomerService) = CreateCustomerProfileUseCase(repository)

    @Provides
    fun updateProductAvailabilityUseCase(repository: ProductAvailabilityService) = UpdateProductAvailabilityUseCase(repository)

    @Provides
    fun updateRiskRatingQuestionUseCase(repository: RiskRatingService) = UpdateRiskRatingQuestionUseCase(repository)

    @Provides
    fun updateTermsAcceptanceUseCase(repository: TermsService) = UpdateTermsAcceptanceUseCase(repository)

    /**
     * Dagger matches bindings by return type, not by method name. This method supplies
     * DetailUseCase, and the next supplies the SearchUseCase that ChooseYourProductViewModel
     * injects. A second provider of the same type would be a duplicate binding.
     */
    @Provides
    fun shouldShowChooseYourProductUseCase(repository: StorageSource) = DetailUseCase(repository)

    @Provides
    fun saveChooseProductShownUseCase(repository: StorageSource) = SearchUseCase(repository)

    /**
     * Likewise, this method supplies LoadCardUseCase, whatever its name says.
     */
    @Provides
    fun shouldShowEnableBiometricUseCase(repository: StorageSource) = LoadCardUseCase(repository)

    @Provides
    fun saveEnableBiometricShownUseCase(repository: StorageSource) = SaveEnableBiometricShownUseCase(repository)
}

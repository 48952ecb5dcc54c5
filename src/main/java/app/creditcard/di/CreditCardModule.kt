/*
 * Hilt bindings for the credit card screens. The two Retrofit interfaces share a simple name, so
 * they are imported under aliases; both are created from the one injected Retrofit and so share
 * its base URL and client. The remaining providers bind interfaces to their implementations, and
 * the two mappers are built on those bindings.
 */
package app.creditcard.di

import app.creditcard.AccountSource
import app.creditcard.CreditCardSource
import app.creditcard.api.CreditCardService
import app.creditcard.api.CreditCardServiceImpl
import app.mapping.RequestMapper
import app.mapping.ResultMapper
import com.elverex.rogue.creditCard.payments.data.MakeAPaymentRepositoryImpl
import creditcard.repository.AutoPayRepositoryImp
import creditcard.repository.CreditCardAccountRepositoryImp
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import payments.PaymentApi
import retrofit2.Retrofit
import app.creditcard.api.CreditCardApi as CardApi
import app.creditcard.api2.CreditCardApi as CardApi2

/**
 * The credit card part's bindings: both halves of the card API, made from the main API's
 * Retrofit (NetworkModule), and the interfaces the card screens' use cases take.
 */
@Module
@InstallIn(SingletonComponent::class)
object CreditCardModule {

    /** Application, account, transactions, rewards, activation (app.creditcard.api.CreditCardApi). */
    @Provides
    @Singleton
    fun provideCreditCardApi(retrofit: Retrofit): CardApi = retrofit.create(CardApi::class.java)

    /** Cards (freeze/unfreeze), payments, schedules, autopay, payment methods (app.creditcard.api2.CreditCardApi). */
    @Provides
    @Singleton
    fun provideCreditCardApi2(retrofit: Retrofit): CardApi2 = retrofit.create(CardApi2::class.java)

    /**
     * Unscoped, so each injection gets whatever instance the implementation's own binding yields.
     */
    @Provides
    fun providePaymentApi(repository: MakeAPaymentRepositoryImpl): PaymentApi = repository

    @Provides
    fun provideCreditCardService(service: CreditCardServiceImpl): CreditCardService = service

    /**
     * AccountSource resolves to AutoPayRepositoryImp here, so the RequestMapper from
     * provideRequestMapper reads through it.
     */
    @Provides
    fun provideAccountSource(repository: AutoPayRepositoryImp): AccountSource = repository

    /**
     * Likewise, CreditCardSource resolves to CreditCardAccountRepositoryImp, which is the source
     * ResultMapper is built on.
     */
    @Provides
    fun provideCreditCardSource(repository: CreditCardAccountRepositoryImp): CreditCardSource = repository

    /** The autopay configuration use case (CreditCardDashboardViewModel). */
    @Provides
    fun provideRequestMapper(source: AccountSource): RequestMapper = RequestMapper(source)

    /** The card account use case (ManageCardViewModel). */
    @Provides
    fun provideResultMapper(source: CreditCardSource): ResultMapper = ResultMapper(source)
}

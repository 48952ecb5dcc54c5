/*
 * Hilt module that builds the deposit APIs from the injected Retrofit, so they share its base URL,
 * HTTP client and converters. DepositApi and BiaApi are singletons, so Retrofit.create runs once
 * for each of them per app component.
 */
package deposit.di

import app.bia.BiaApi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import deposit.api.DepositApi
import holder.ComponentHolder
import retrofit2.Retrofit
import javax.inject.Singleton

/**
 * The deposit part's API clients, made from the main API's Retrofit: deposits and wire tokens (DepositApi, held
 * by the deposit session's ComponentHolder) and the interest account / BIA endpoints (BiaApi).
 */
@Module
@InstallIn(SingletonComponent::class)
object DepositModule {

    @Provides
    @Singleton
    fun provideDepositApi(retrofit: Retrofit): DepositApi = retrofit.create(DepositApi::class.java)

    /**
     * Unscoped, so every injection gets a new ComponentHolder, and all of them wrap the same
     * DepositApi.
     */
    @Provides
    fun provideComponentHolder(depositApi: DepositApi): ComponentHolder = ComponentHolder(depositApi)

    @Provides
    @Singleton
    fun provideBiaApi(retrofit: Retrofit): BiaApi = retrofit.create(BiaApi::class.java)
}

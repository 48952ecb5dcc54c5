/*
 * Supplies the trading graph for the whole app. TradeApi resolves to TradeRepositoryImpl, and
 * TradeService is built by the injected Retrofit.
 */
package com.elverex.rogue.trade.di

import com.elverex.rogue.trade.data.TradeService
import com.elverex.rogue.trade.data.repository.TradeRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import trade.api.TradeApi

/**
 * Trading: the trading API on the main API's Retrofit, and the repository the trading use cases
 * call.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class TradeModule {

    @Binds
    abstract fun bindTradeApi(impl: TradeRepositoryImpl): TradeApi

    companion object {
        @Provides
        fun provideTradeService(retrofit: Retrofit): TradeService = retrofit.create(TradeService::class.java)
    }
}

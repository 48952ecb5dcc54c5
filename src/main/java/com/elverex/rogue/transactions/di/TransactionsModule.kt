/*
 * Supplies the transactions graph for the whole app. TransactionRepository resolves to
 * TransactionRepositoryImpl, and the ActivityApi it needs is created here by the injected
 * Retrofit.
 */
package com.elverex.rogue.transactions.di

import activity.network.ActivityApi
import com.elverex.rogue.transactions.data.repository.TransactionRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import repository.TransactionRepository
import retrofit2.Retrofit

/**
 * The activity list and details: the activities API on the main API's Retrofit, and the
 * repository over it.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class TransactionsModule {

    @Binds
    abstract fun bindTransactionRepository(impl: TransactionRepositoryImpl): TransactionRepository

    companion object {
        /**
         * Unscoped, so each injection of ActivityApi calls retrofit.create again.
         */
        @Provides
        fun provideActivityApi(retrofit: Retrofit): ActivityApi = retrofit.create(ActivityApi::class.java)
    }
}

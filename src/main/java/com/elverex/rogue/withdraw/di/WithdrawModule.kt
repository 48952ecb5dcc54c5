/*
 * A Kotlin object module, because it only provides. Every injection of WithdrawService gets a
 * Retrofit proxy from the injected Retrofit.
 */
package com.elverex.rogue.withdraw.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import withdrawapi.WithdrawService

/**
 * Withdrawals: the withdraw half of the main API (addresses, withdrawal requests, SWIFT check) on
 * the main API's Retrofit.
 */
@Module
@InstallIn(SingletonComponent::class)
object WithdrawModule {

    /**
     * Unscoped, so each injection calls retrofit.create again.
     */
    @Provides
    fun provideWithdrawService(retrofit: Retrofit): WithdrawService = retrofit.create(WithdrawService::class.java)
}

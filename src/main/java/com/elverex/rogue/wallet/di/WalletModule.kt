/*
 * Binds the account and wallet-transfer repository interfaces to their implementations in the
 * singleton component. Any class that injects either interface gets the implementation.
 */
package com.elverex.rogue.wallet.di

import accounts.AccountsRepository
import app.data.accounts.AccountsRepositoryImpl
import app.data.accounts.WalletTransferRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import transfers.WalletTransferRepository

/**
 * Wallet and interest account balances, details and transfers (over BiaApi).
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class WalletModule {

    @Binds
    abstract fun bindAccountsRepository(impl: AccountsRepositoryImpl): AccountsRepository

    @Binds
    abstract fun bindWalletTransferRepository(impl: WalletTransferRepositoryImpl): WalletTransferRepository
}

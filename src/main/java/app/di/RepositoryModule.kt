/*
 * Binds the CustomerRepository interface to its implementation for everything that injects the
 * interface.
 */
package app.di

import com.elverex.rogue.common.data.CustomerRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import repository.CustomerRepository

/**
 * The core repositories behind their interfaces.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class RepositoryModule {

    @Binds
    abstract fun bindCustomerRepository(repository: CustomerRepositoryImpl): CustomerRepository
}

/*
 * Provides preferences, the in-memory database and its DAO, a long-lived coroutine scope and the
 * repositories. Singletons are shared app-wide, and unscoped providers run again for each
 * injection.
 */
package app.di

import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import app.creditcard.util.CerebroService
import app.creditcard.util.MystiqueClientHolder
import app.text.ContextStringProvider
import app.text.StringProvider
import com.elverex.rogue.common.data.CerebroRepository
import com.elverex.rogue.common.data.MystiqueRepository
import com.elverex.rogue.common.db.InMemoryAppDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import payment.availability.PaymentAvailabilityDao
import payment.availability.PaymentAvailabilityRepository

/**
 * What only the program can make for the core classes: the user's preferences, the in-memory
 * database, an application-wide coroutine scope and the shared repositories.
 */
@Module
@InstallIn(SingletonComponent::class)
object CoreModule {

    /** The "user encrypted" preferences: the signed-in user's token, customer id and flags. */
    const val USER_PREFERENCES = "user_encrypted_preferences"

    /**
     * Opened with MODE_PRIVATE, so only this app can read it.
     */
    @Provides
    @Singleton
    fun provideUserEncryptedSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences(USER_PREFERENCES, Context.MODE_PRIVATE)

    /** The signed-in customer's id (stored after login under "CUSTOMER_ID"), read at each injection; "" when none. */
    @Provides
    fun provideCustomerId(preferences: SharedPreferences): String = preferences.getString("CUSTOMER_ID", null) ?: ""

    /**
     * Unscoped: each injection gets a new wrapper around the application context.
     */
    @Provides
    fun provideStringProvider(@ApplicationContext context: Context): StringProvider = ContextStringProvider(context)

    /**
     * With SupervisorJob, one failed child does not cancel the scope or its other children;
     * nothing here ever cancels the scope.
     */
    @Provides
    @Singleton
    fun provideExternalScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Lives in memory only, so its data is gone when the process dies; being a singleton, every
     * DAO shares this one database.
     */
    @Provides
    @Singleton
    fun provideInMemoryAppDatabase(@ApplicationContext context: Context): InMemoryAppDatabase =
        Room.inMemoryDatabaseBuilder(context, InMemoryAppDatabase::class.java).build()

    /**
     * Unscoped, but always taken from the singleton database.
     */
    @Provides
    fun providePaymentAvailabilityDao(database: InMemoryAppDatabase): PaymentAvailabilityDao = database.dao()

    /**
     * Running on the external scope lets the repository's work outlive the scopes of its callers.
     */
    @Provides
    @Singleton
    fun providePaymentAvailabilityRepository(dao: PaymentAvailabilityDao, externalScope: CoroutineScope) =
        PaymentAvailabilityRepository(dao, externalScope)

    /**
     * One repository shared by all callers, over the injected client holder.
     */
    @Provides
    @Singleton
    fun provideMystiqueRepository(holder: MystiqueClientHolder): MystiqueRepository = MystiqueRepository(holder)

    /**
     * Likewise one identity repository over the Cerebro service.
     */
    @Provides
    @Singleton
    fun provideCerebroRepository(service: CerebroService): CerebroRepository = CerebroRepository(service)
}

/*
 * Hilt entry point that gives three objects from the singleton component to code that cannot
 * receive injection, for example through EntryPointAccessors.fromApplication. Hilt generates the
 * implementation, and each method is a plain getter with no arguments.
 */
package deposit.di

import app.session.Session
import com.elverex.rogue.common.data.MystiqueRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import payment.availability.PaymentAvailabilityRepository

/**
 * The singletons the start screen prepares after sign-in (TransitionLoadingViewModel: the customer id
 * of MystiqueRepository and of the deposit Session; the payment availability that the deposit,
 * withdraw and settings screens read from PaymentAvailabilityRepository), for code outside the Hilt
 * graph (the tests, which open the deposit and bank-account screens after a sign-in made over HTTP).
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface DepositEntryPoint {
    fun mystiqueRepository(): MystiqueRepository
    fun session(): Session
    fun paymentAvailabilityRepository(): PaymentAvailabilityRepository
}

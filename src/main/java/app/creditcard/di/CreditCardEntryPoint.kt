/*
 * Hilt entry point into the singleton component, for code that can't be injected.
 * EntryPointAccessors.fromApplication returns it, and each method yields the component's binding
 * for its return type. Types bound as singletons come back as the same instances injected
 * elsewhere, while unscoped ones, such as the RequestMapper and ResultMapper that CreditCardModule
 * provides, are built anew on each call. Hilt checks at build time that every return type has a
 * binding.
 */
package app.creditcard.di

import app.creditcard.api.CreditCardRepository
import app.creditcard.api.CreditCardService
import app.mapping.RequestMapper
import app.mapping.ResultMapper
import app.settings.payments.AddPaymentMethod
import app.settings.payments.DeletePaymentMethod
import app.settings.payments.GetPaymentMethods
import com.elverex.rogue.common.data.MystiqueRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import freeze.FreezeCreditCard
import freeze.UnfreezeCreditCard
import payments.DeletePaymentSchedule
import payments.PaymentApi
import payments.PaymentMethodsContinuation
import payments.PaymentSchedulesContinuation
import payments.PostPaymentScheduleContinuation

/**
 * The credit card part's application-wide objects for callers outside Hilt's injection
 * (EntryPointAccessors.fromApplication), e.g. the part's tests: the repositories and use cases the
 * card screens' view models are made of.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface CreditCardEntryPoint {
    fun creditCardRepository(): CreditCardRepository
    fun mystiqueRepository(): MystiqueRepository
    fun paymentApi(): PaymentApi
    fun creditCardService(): CreditCardService
    /**
     * Returns the RequestMapper that CreditCardModule builds on the AccountSource binding.
     */
    fun autoPayConfiguration(): RequestMapper
    fun creditCardAccount(): ResultMapper
    fun freezeCreditCard(): FreezeCreditCard
    fun unfreezeCreditCard(): UnfreezeCreditCard
    fun paymentSchedules(): PaymentSchedulesContinuation
    fun paymentMethods(): PaymentMethodsContinuation
    fun postPaymentSchedule(): PostPaymentScheduleContinuation
    fun deletePaymentSchedule(): DeletePaymentSchedule
    fun getPaymentMethods(): GetPaymentMethods
    fun addPaymentMethod(): AddPaymentMethod
    fun deletePaymentMethod(): DeletePaymentMethod
}

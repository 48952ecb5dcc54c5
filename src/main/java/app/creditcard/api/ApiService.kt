package app.creditcard.api

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the application/transactions/rewards half of the card API; every *Call and
 * CreditCardRepository reach it as `api.service`.
 */
@Singleton
class ApiService @Inject constructor(@JvmField val service: CreditCardApi)

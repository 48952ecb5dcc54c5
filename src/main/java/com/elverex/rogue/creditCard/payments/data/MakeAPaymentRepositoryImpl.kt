/*
 * Implements PaymentApi by passing each call to the CreditCardApi client with the customer id that
 * was fixed at construction. Each result is then converted into this package's payment types
 * through extension mappers. getPayments is the exception and returns the client's list wrapper
 * unchanged.
 */
package com.elverex.rogue.creditCard.payments.data

import app.creditcard.api2.CreditCardApi
import com.elverex.rogue.creditCard.model.DeadpoolListData
import javax.inject.Inject
import payments.PaymentApi
import retrofit2.Response

/**
 * customerId is bound once at injection, so one instance issues every request for that single
 * customer.
 */
class MakeAPaymentRepositoryImpl @Inject constructor(
    private val deadpoolClientV2: CreditCardApi,
    private val customerId: String,
): PaymentApi {
    override suspend fun deletePaymentSchedule(paymentScheduleId: String): Response<Unit> {
        return deadpoolClientV2.deletePaymentSchedule(customerId, paymentScheduleId)
    }

    override suspend fun getCardDetails(): CreditCardDetails {
        return deadpoolClientV2.getCreditCards(customerId).toCardDetails()
    }

    override suspend fun getPaymentMethods(): List<PaymentMethod> {
        return deadpoolClientV2.getPaymentMethods(customerId).toPaymentMethods()
    }

    override suspend fun getPaymentSchedules(): List<PaymentSchedule> {
        // Unwraps the response's data list and maps each element on its own, so an empty data list
        // gives an empty result.
        return deadpoolClientV2.getPaymentSchedules(customerId).data.map {
            it.toPaymentSchedule()
        }
    }

    /**
     * Not an override of PaymentApi; the payments stay in the client's wrapper, unmapped.
     */
    suspend fun getPayments(): DeadpoolListData<Payment> {
        return deadpoolClientV2.getPayments(customerId)
    }

    override suspend fun postPaymentSchedule(
        paymentSchedule: PaymentSchedule,
        paymentId: String,
    ): PaymentSchedule {
        // The schedule and paymentId are combined into one request body, and the schedule the
        // client returns is mapped back.
        val requestModel = paymentSchedule.toDeadpoolObject(paymentId)
        return deadpoolClientV2.createPaymentSchedule(customerId, requestModel)
            .toPaymentSchedule()
    }
}

/*
 * Declares the Retrofit endpoints for one customer's account, credit cards, payments, autopay,
 * payment schedules and payment methods; every path is keyed by customerId. Each call is a suspend
 * function, so a coroutine waits for the HTTP exchange to finish. Calls that return a body model
 * throw on a non-2xx reply, while deletePaymentSchedule returns Response<Unit> so its caller reads
 * the status itself. Bodies come wrapped in Deadpool envelope types, single or list, some also
 * carrying payment method relationship data.
 */
package app.creditcard.api2

import com.elverex.rogue.creditCard.data.remote.model.AutoPayConfigurationDto
import com.elverex.rogue.creditCard.data.remote.model.account.CreditCardAccountDto
import com.elverex.rogue.creditCard.model.CreatePaymentModel
import com.elverex.rogue.creditCard.model.DeadpoolData
import com.elverex.rogue.creditCard.model.DeadpoolDataPostRelationships
import com.elverex.rogue.creditCard.model.DeadpoolDataWithRelationships
import com.elverex.rogue.creditCard.model.DeadpoolListData
import com.elverex.rogue.creditCard.model.DeadpoolListDataWithRelationships
import com.elverex.rogue.creditCard.model.SimpleCreditCard
import com.elverex.rogue.creditCard.payments.data.CreditCardDetailsResponse
import com.elverex.rogue.creditCard.payments.data.Payment
import com.elverex.rogue.creditCard.payments.data.PaymentMethodRelationship
import com.elverex.rogue.creditCard.payments.data.PaymentMethodResponse
import com.elverex.rogue.creditCard.payments.data.PaymentSchedule
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface CreditCardApi {
    /**
     * Each path starts with a slash, so Retrofit resolves it against the host root of the base URL
     * and drops any path segment the base URL has.
     */
    @GET("/api/v2/customers/{customerId}/account")
    suspend fun getAccount(@Path("customerId") customerId: String): DeadpoolData<CreditCardAccountDto>

    @GET("/api/v2/customers/{customerId}/credit_cards")
    suspend fun getCreditCards(@Path("customerId") customerId: String): DeadpoolListData<CreditCardDetailsResponse>

    @GET("/api/v2/customers/{customerId}/payments")
    suspend fun getPayments(@Path("customerId") customerId: String): DeadpoolListData<Payment>

    @GET("/api/v2/customers/{customerId}/payment_schedules/autopay")
    suspend fun getAutoPayConfiguration(@Path("customerId") customerId: String): DeadpoolData<AutoPayConfigurationDto>

    /**
     * Freeze and unfreeze are POSTs with no request body. Both ids go into the path, and the reply
     * is parsed as a SimpleCreditCard.
     */
    @POST("/api/v2/customers/{customerId}/credit_cards/{creditCardId}/freeze")
    suspend fun freezeCreditCard(
        @Path("customerId") customerId: String,
        @Path("creditCardId") creditCardId: String
    ): DeadpoolData<SimpleCreditCard>

    @POST("/api/v2/customers/{customerId}/credit_cards/{creditCardId}/unfreeze")
    suspend fun unfreezeCreditCard(
        @Path("customerId") customerId: String,
        @Path("creditCardId") creditCardId: String,
    ): DeadpoolData<SimpleCreditCard>

    /**
     * Each schedule in the list comes back with its payment method relationship, inside the
     * with-relationships list envelope.
     */
    @GET("/api/v2/customers/{customerId}/payment_schedules")
    suspend fun getPaymentSchedules(
        @Path("customerId") customerId: String
    ): DeadpoolListDataWithRelationships<PaymentSchedule, PaymentMethodRelationship>

    /**
     * The request body pairs the schedule with its payment method relationship, and the reply is
     * parsed into the with-relationships envelope.
     */
    @POST("/api/v2/customers/{customerId}/payment_schedules")
    suspend fun createPaymentSchedule(
        @Path("customerId") customerId: String,
        @Body paymentSchedule: DeadpoolDataPostRelationships<PaymentSchedule, PaymentMethodRelationship>
    ): DeadpoolDataWithRelationships<PaymentSchedule, PaymentMethodRelationship>

    /**
     * Returning Response<Unit> makes an error status come back as a value instead of an exception,
     * and any body is discarded.
     */
    @DELETE("/api/v2/customers/{customerId}/payment_schedules/{paymentScheduleId}")
    suspend fun deletePaymentSchedule(
        @Path("customerId") customerId: String,
        @Path("paymentScheduleId") paymentScheduleId: String
    ): Response<Unit>

    @GET("/api/v2/customers/{customerId}/payment_methods")
    suspend fun getPaymentMethods(
        @Path("customerId") customerId: String
    ): DeadpoolListData<PaymentMethodResponse>

    @POST("/api/v2/customers/{customerId}/payment_methods")
    suspend fun createPaymentMethod(
        @Path("customerId") customerId: String,
        @Body createPaymentModel: CreatePaymentModel
    ): DeadpoolData<PaymentMethodResponse>

    /**
     * With no declared return type, the response body is discarded, and a non-2xx status is raised
     * as an exception from the suspend call.
     */
    @DELETE("/api/v2/customers/{customerId}/payment_methods/{id}")
    suspend fun deletePaymentMethod(
        @Path("customerId") customerId: String,
        @Path("id") id: String
    )
}

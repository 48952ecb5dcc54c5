/*
 * Declares the credit card HTTP endpoints as a Retrofit service interface, with GET, POST, Path,
 * Body and Query imported under short aliases. Every call is scoped to a customer id placed in the
 * URL path. Each call returns the server reply wrapped in ApiResponse inside LiveData, so Retrofit
 * needs a call adapter for LiveData added to its builder before any of these methods can be built.
 */
package app.creditcard.api

import androidx.lifecycle.LiveData
import com.elverex.rogue.common.api.ApiResponse
import com.elverex.rogue.creditCard.model.ActivateCardData
import com.elverex.rogue.creditCard.model.ApplicationAttributes
import com.elverex.rogue.creditCard.model.CreditCardAccount
import com.elverex.rogue.creditCard.model.DeadpoolCreditCardTransactionData
import com.elverex.rogue.creditCard.model.DeadpoolData
import com.elverex.rogue.creditCard.model.RewardsSummary
import com.elverex.rogue.creditCard.onboarding.data.CreateApplicationAttributes
import com.elverex.rogue.creditCard.onboarding.data.CreateApplicationResponse
import com.elverex.rogue.creditCard.onboarding.data.CreditCardProductInfo
import com.elverex.rogue.creditCard.onboarding.data.FinancialOptions
import retrofit2.http.Body as a_2
import retrofit2.http.GET as f_2
import retrofit2.http.POST as o_2
import retrofit2.http.Path as s_2
import retrofit2.http.Query as t_2

public interface CreditCardApi {
    /**
     * The leading slash makes each path resolve from the host root of the base URL, and Retrofit
     * URL-encodes customerId before putting it into the path.
     */
    @f_2("/api/v2/customers/{customerId}/account")
    public fun getCreditCardAccount(
        @s_2("customerId") customerId: String
    ): LiveData<ApiResponse<DeadpoolData<CreditCardAccount>>>

    @f_2("/api/v2/customers/{customerId}/application/financial_options")
    public fun getFinancialOptions(
        @s_2("customerId") customerId: String
    ): LiveData<ApiResponse<DeadpoolData<FinancialOptions>>>

    @f_2("/api/v2/customers/{customerId}/application/product_info")
    public fun getProductInfo(
        @s_2("customerId") customerId: String
    ): LiveData<ApiResponse<DeadpoolData<CreditCardProductInfo>>>

    @f_2("/api/v2/customers/{customerId}/application/status")
    public fun getApplicationStatus(
        @s_2("customerId") customerId: String
    ): LiveData<ApiResponse<DeadpoolData<ApplicationAttributes>>>

    /**
     * The payload is serialized as the request body by whatever converter Retrofit was built with,
     * and unlike the GET replies this reply is not wrapped in DeadpoolData.
     */
    @o_2("/api/v2/customers/{customerId}/application")
    public fun createApplication(
        @s_2("customerId") customerId: String,
        @a_2 payload: DeadpoolData<CreateApplicationAttributes>
    ): LiveData<ApiResponse<CreateApplicationResponse>>

    /**
     * Sends no body, and the Unit result means the caller learns only success or failure from
     * ApiResponse.
     */
    @o_2("/api/v2/customers/{customerId}/application/accept_product")
    public fun acceptProduct (
        @s_2("customerId") customerId: String
    ): LiveData<ApiResponse<Unit>>

    @o_2("/api/v2/customers/{customerId}/application/decline_product")
    public fun declineProduct (
        @s_2("customerId") customerId: String
    ): LiveData<ApiResponse<Unit>>

    @o_2("/api/v2/customers/{customerId}/credit_cards/{creditCardId}/activate")
    public fun activateCard (
        @s_2("customerId") customerId: String,
        @s_2("creditCardId") creditCardId: String,
        @a_2 activateCardData: ActivateCardData
    ): LiveData<ApiResponse<Unit>>

    /**
     * A null page size, cursor or include is left out of the query string, and the bracketed
     * parameter names are URL-encoded.
     */
    @f_2("/api/v2/customers/{customerId}/transactions")
    public fun getTransactions(
            @s_2("customerId") customerId: String,
            @t_2("page[size]") pageSize: Int?,
            @t_2("page[cursor]") cursor: String?,
            @t_2("include") include: String?
    ): LiveData<ApiResponse<DeadpoolCreditCardTransactionData>>

    @f_2("/api/v2/customers/{customerId}/rewards/summary")
    public fun getRewardsSummary(
            @s_2("customerId") customerId: String
    ): LiveData<ApiResponse<DeadpoolData<RewardsSummary>>>
}

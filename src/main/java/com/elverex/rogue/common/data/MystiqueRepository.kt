/*
 * Wraps a remote client, reached through the holder passed in, into one shared repository whose
 * requests all carry the mutable customerId. Most methods return LiveData built from an anonymous
 * NetworkBoundResourceNoCaching: createCall supplies the request, and the success and empty
 * handlers turn the reply into the Resource written to result, which asLiveData hands to the
 * caller. The external-account methods are suspend functions that return the client's result
 * directly, with no Resource wrapping. Each method decides for itself whether an empty body
 * becomes a default value (empty list, default-constructed model) or an error set through
 * ResourceErrorHelper. wireToken and repeatError are session LiveData that clearSession resets.
 */
package com.elverex.rogue.common.data

import androidx.lifecycle.LiveData
import com.elverex.rogue.common.api.ApiEmptyResponse
import com.elverex.rogue.common.api.ApiResponse
import com.elverex.rogue.common.api.ApiSuccessResponse
import com.elverex.rogue.common.api.NetworkBoundResourceNoCaching
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.api.mystique.model.ApyInfo
import com.elverex.rogue.common.api.mystique.model.Customer
import com.elverex.rogue.common.api.mystique.model.CustomerInterestPreferencesBody
import com.elverex.rogue.common.api.mystique.model.Dashboard
import com.elverex.rogue.common.api.mystique.model.PaymentCurrency
import com.elverex.rogue.common.api.mystique.model.RetrieveCustomerResponse
import com.elverex.rogue.common.api.mystique.model.RetrieveDashboardResponse
import com.elverex.rogue.common.api.mystique.model.RetrieveMarketPricesResponse
import com.elverex.rogue.common.api.mystique.model.VerifyCryptoAddressRequest
import com.elverex.rogue.common.api.mystique.model.VerifyCryptoAddressResponse
import com.elverex.rogue.common.model.AccountBalancesResponse
import com.elverex.rogue.common.model.AppUpdateVersionResponse
import com.elverex.rogue.common.model.BankAccountItem
import com.elverex.rogue.common.model.CurrencyEnum
import com.elverex.rogue.common.model.InterestAccount
import com.elverex.rogue.common.model.MarketPrice
import com.elverex.rogue.common.model.NewLoansResponse
import com.elverex.rogue.common.model.PaymentAvailability
import com.elverex.rogue.common.model.RetrieveBankAccountsResponse
import com.elverex.rogue.common.model.plaid.LinkExternalAccountRequest
import com.elverex.rogue.common.model.plaid.PlaidLinkTokenResponse
import com.elverex.rogue.common.model.plaid.RelinkPlaidItemRequest
import com.elverex.rogue.deposit.model.RetrievePaymentSettingsResponse
import com.elverex.rogue.trade.data.remote.model.RetrieveInterestAccountsDto
import androidx.lifecycle.MutableLiveData as MutableLiveData2
import mu.KLogging as LoggerProvider
import resource.ResourceErrorHelper
import app.creditcard.util.MystiqueClientHolder
import app.withdraw2.ValidationState
import java.util.Locale

/**
 * customerId is read inside each createCall, so a request carries whatever value the field holds
 * when the base class invokes createCall, not when the public method was called.
 */
class MystiqueRepository(private val mystiqueService: MystiqueClientHolder) {

    companion object : LoggerProvider() {
        @Volatile
        private var instance: MystiqueRepository? = null

        fun getInstance(mystiqueService: MystiqueClientHolder): MystiqueRepository =
            instance ?: synchronized(this) {
                instance ?: MystiqueRepository(mystiqueService).also { instance = it }
            }
    }

    /**
     * Must be set before any request below; when it is null, each call substitutes an empty id
     * rather than skipping the request.
     */
    var customerId: String? = null

    // region session
    private val _wireToken = MutableLiveData2<String>()
    /**
     * The public read-only view of a private mutable field, so within the shown code only this
     * class can write the session values.
     */
    val wireToken: LiveData<String> = _wireToken

    private val _repeatError = MutableLiveData2<Boolean>()
    val repeatError: LiveData<Boolean> = _repeatError

    /**
     * Uses LiveData.setValue, which must run on the main thread, so clearSession cannot be called
     * from a background thread.
     */
    fun clearSession() {
        _wireToken.value = ""
        _repeatError.value = false
    }
    // endregion

    // region customer
    fun updateInterestPrefs(customer: RetrieveCustomerResponse) = object :
        NetworkBoundResourceNoCaching<Customer, RetrieveCustomerResponse>() {
        // Only the payment currency is taken from the passed customer; no other field of it is
        // sent in the body.
        override fun createCall(): LiveData<ApiResponse<RetrieveCustomerResponse>> =
            mystiqueService.client.updateInterestPrefs(
                customerId ?: "",
                CustomerInterestPreferencesBody(
                    PaymentCurrency(
                        customer.customer.paymentCurrency
                    )
                )
            )

        override fun handleApiSuccessResponse(response: ApiSuccessResponse<RetrieveCustomerResponse>) {
            result.value = Resource.Success(response.body.customer)
        }

        // An empty reply counts as success with a default Customer, whereas loadCustomerProfile
        // treats the same case as an error.
        override fun handleApiEmptyResponse(response: ApiEmptyResponse<RetrieveCustomerResponse>) {
            result.value = Resource.Success(Customer())
        }
    }.asLiveData()


    fun verifyCryptoAddress(verifyCryptoAddressRequest: VerifyCryptoAddressRequest) = object :
        NetworkBoundResourceNoCaching<ValidationState, VerifyCryptoAddressResponse>() {
        override fun createCall(): LiveData<ApiResponse<VerifyCryptoAddressResponse>> =
            mystiqueService.client.verifyCryptoAddress(
                customerId ?: "",
                verifyCryptoAddressRequest
            )

        override fun handleApiSuccessResponse(response: ApiSuccessResponse<VerifyCryptoAddressResponse>) {
            // Maps the server's boolean straight onto the two states: valid true gives VALID,
            // false gives INVALID.
            val validationState = if (response.body.valid) ValidationState.VALID else ValidationState.INVALID
            result.value = Resource.Success(validationState)
        }

        // With no body there is no flag to read, so this is reported as an error rather than
        // defaulting to either state.
        override fun handleApiEmptyResponse(response: ApiEmptyResponse<VerifyCryptoAddressResponse>) {
            ResourceErrorHelper.setError("Empty response", result)
        }
    }.asLiveData()

    // endregion

    val forceAppUpdateVersion: LiveData<Resource<AppUpdateVersionResponse>>
        get() {
            // Each read of this property builds and starts a fresh request object, so two reads
            // produce two independent LiveData streams.
            return object : NetworkBoundResourceNoCaching<AppUpdateVersionResponse, AppUpdateVersionResponse>() {
                override fun createCall(): LiveData<ApiResponse<AppUpdateVersionResponse>> {
                    return mystiqueService.client.getForceAppUpdateVersion(
                        5L,
                        5L
                    )
                }

                override fun handleApiSuccessResponse(response: ApiSuccessResponse<AppUpdateVersionResponse>) {
                    result.setValue(Resource.Success(response.body))
                }

                override fun handleApiEmptyResponse(response: ApiEmptyResponse<AppUpdateVersionResponse>) {
                    result.setValue(Resource.Success(AppUpdateVersionResponse()))
                }
            }.asLiveData()
        }

    // region external accounts
    suspend fun finishRelinkingExternalAccount(externalAccountId: String) =
        mystiqueService.client.finishRelinkingExternalAccount(
            customerId ?: "", externalAccountId
        )

    /**
     * Like the other suspend external-account calls, this passes the client's return value through
     * unchanged; callers handle its success and failure shapes themselves.
     */
    suspend fun linkExternalAccount(linkExternalAccountRequest: LinkExternalAccountRequest) =
        mystiqueService.client.linkExternalAccount(
            customerId ?: "", linkExternalAccountRequest
        )

    suspend fun deleteExternalAccount(externalAccountId: String) =
        mystiqueService.client.deleteExternalAccount(
            customerId ?: "", externalAccountId
        )

    suspend fun getExternalAccountPublicToken(externalAccountId: String) =
        mystiqueService.client.retrieveExternalAccountPublicToken(
            customerId ?: "", externalAccountId
        )

    fun retrievePlaidLinkToken(relinkTokenId: String?): LiveData<Resource<PlaidLinkTokenResponse>> {
        return object : NetworkBoundResourceNoCaching<PlaidLinkTokenResponse, PlaidLinkTokenResponse>() {
            /**
             * Both branches build a RelinkPlaidItemRequest from relinkTokenId, so a null id still
             * sends a request object whose id is null.
             */
            override fun createCall(): LiveData<ApiResponse<PlaidLinkTokenResponse>> =
                mystiqueService.client.retrievePlaidLinkToken(
                    customerId ?: "",
                    relinkTokenId?.let { RelinkPlaidItemRequest(it) } ?: RelinkPlaidItemRequest(null)
                )

            override fun handleApiEmptyResponse(response: ApiEmptyResponse<PlaidLinkTokenResponse>) {
                ResourceErrorHelper.setError("Something went wrong retrieving Plaid link token", result)
            }

            override fun handleApiSuccessResponse(response: ApiSuccessResponse<PlaidLinkTokenResponse>) {
                result.setValue(Resource.Success(response.body))
            }
        }.asLiveData()
    }
    // endregion

    // region local prices
    fun loadMarketPrices() = object :
        NetworkBoundResourceNoCaching<List<MarketPrice>, List<RetrieveMarketPricesResponse>>() {
        override fun createCall(): LiveData<ApiResponse<List<RetrieveMarketPricesResponse>>> =
            mystiqueService.client.retrieveMarketPrices(customerId ?: "")

        // Entries missing either side of the ticker are dropped first, then any that
        // MarketPrice.from turns into null. For example, three entries where one lacks
        // quoteCurrency and one yields null from from produce a one-item list.
        override fun handleApiSuccessResponse(response: ApiSuccessResponse<List<RetrieveMarketPricesResponse>>) {
            result.value = Resource.Success(
                response.body.filter {
                    it.currencyTicker.baseCurrency != null && it.currencyTicker.quoteCurrency != null
                }.mapNotNull { MarketPrice.from(it.currencyTicker) }
            )
        }

        // An empty market-price body is an error, not an empty list, unlike loadBankAccounts and
        // loadInterestAccounts.
        override fun handleApiEmptyResponse(response: ApiEmptyResponse<List<RetrieveMarketPricesResponse>>) {
            ResourceErrorHelper.setError("Something went wrong retrieving market prices.", result)
        }
    }.asLiveData()
    // endregion

    // region deposit tab
    fun loadBankAccounts() = object :
        NetworkBoundResourceNoCaching<List<BankAccountItem.BankAccount>, RetrieveBankAccountsResponse>() {
        override fun createCall(): LiveData<ApiResponse<RetrieveBankAccountsResponse>> = mystiqueService.client.retrieveBankAccounts(
            customerId ?: ""
        )

        // The accounts list from the body is passed through without filtering.
        override fun handleApiSuccessResponse(response: ApiSuccessResponse<RetrieveBankAccountsResponse>) {
            result.setValue(Resource.Success(response.body.accounts))
        }

        // An empty reply becomes an empty account list, so observers see Success with nothing to
        // show, not an error.
        override fun handleApiEmptyResponse(response: ApiEmptyResponse<RetrieveBankAccountsResponse>) {
            result.setValue(Resource.Success(emptyList()))
        }
    }.asLiveData()

    fun loadCustomerProfile() = object :
        NetworkBoundResourceNoCaching<Customer, RetrieveCustomerResponse>() {
        override fun createCall(): LiveData<ApiResponse<RetrieveCustomerResponse>> = mystiqueService.client.retrieveCustomer(
            customerId ?: ""
        )

        override fun handleApiSuccessResponse(response: ApiSuccessResponse<RetrieveCustomerResponse>) {
            result.value = Resource.Success(response.body.customer)
        }

        // Unlike updateInterestPrefs, an empty body here is reported as an error because there is
        // no customer to show.
        override fun handleApiEmptyResponse(response: ApiEmptyResponse<RetrieveCustomerResponse>) {
            ResourceErrorHelper.setError("empty customer data", result)
        }
    }.asLiveData()

    fun loadDashboard() = object :
        NetworkBoundResourceNoCaching<Dashboard, RetrieveDashboardResponse>() {
        override fun createCall(): LiveData<ApiResponse<RetrieveDashboardResponse>> = mystiqueService.client.retrieveDashboard(
            customerId ?: ""
        )

        override fun handleApiSuccessResponse(response: ApiSuccessResponse<RetrieveDashboardResponse>) {
            result.value = Resource.Success(response.body.dashboard)
        }

        // An empty dashboard body is reported as an error rather than a default Dashboard.
        override fun handleApiEmptyResponse(response: ApiEmptyResponse<RetrieveDashboardResponse>) {
            ResourceErrorHelper.setError("Empty dashboard data", result)
        }
    }.asLiveData()

    fun loadDataWithUSDBalances(types: List<String>, conversions: List<String>) = object :
        NetworkBoundResourceNoCaching<AccountBalancesResponse, AccountBalancesResponse>() {
        // Type and conversion names are lowercased with Locale.ROOT, so "USD" becomes "usd" on
        // every device locale, avoiding locale-specific case rules such as the Turkish dotless i.
        override fun createCall() = mystiqueService.client.getAccountBalances(
            customerId ?: "",
            types.map { it.lowercase(Locale.ROOT) },
            conversions.map { it.lowercase(Locale.ROOT) }
        )

        override fun handleApiSuccessResponse(response: ApiSuccessResponse<AccountBalancesResponse>) {
            result.value = Resource.Success(response.body)
        }

        // An empty reply yields a default-constructed AccountBalancesResponse wrapped as success.
        override fun handleApiEmptyResponse(response: ApiEmptyResponse<AccountBalancesResponse>) {
            result.value = Resource.Success(AccountBalancesResponse())
        }
    }.asLiveData()

    fun loadInterestAccounts() = object :
        NetworkBoundResourceNoCaching<List<InterestAccount>, List<RetrieveInterestAccountsDto>>() {
        override fun createCall(): LiveData<ApiResponse<List<RetrieveInterestAccountsDto>>> =
            mystiqueService.client.retrieveInterestAccounts(customerId ?: "")

        // Accounts whose currencyCode is null are removed before InterestAccount.from runs, so
        // from only sees entries with a code; an all-null list becomes an empty Success.
        override fun handleApiSuccessResponse(dto: ApiSuccessResponse<List<RetrieveInterestAccountsDto>>) {
            result.value = Resource.Success(
                dto.body.filter { it.interestAccount.currencyCode != null }
                    .map { InterestAccount.from(it.interestAccount) }
            )
        }

        override fun handleApiEmptyResponse(dto: ApiEmptyResponse<List<RetrieveInterestAccountsDto>>) {
            result.value = Resource.Success(emptyList())
        }
    }.asLiveData()

    fun loadApyInfo(): LiveData<Resource<Map<CurrencyEnum, ApyInfo>>> {
        return object : NetworkBoundResourceNoCaching<Map<CurrencyEnum, ApyInfo>, Map<String, ApyInfo>>() {
            public override fun createCall(): LiveData<ApiResponse<Map<String, ApyInfo>>> {
                return mystiqueService.client.retrieveApyInfo(customerId ?: "")
            }

            public override fun handleApiSuccessResponse(response: ApiSuccessResponse<Map<String, ApyInfo>>) {
                // LinkedHashMap keeps entries in the order the server map iterates them. Each key
                // is uppercased with Locale.ROOT, for example "btc" becomes "BTC". It is kept only
                // when some CurrencyEnum code equals that string, and is then stored under the
                // constant that valueOf resolves from the same string. Keys with no matching code
                // are silently dropped, and two keys differing only in case collapse into one, the
                // later value winning.
                val data: MutableMap<CurrencyEnum, ApyInfo> = LinkedHashMap()
                val validCurrencyCodes = CurrencyEnum.values().asList()
                for ((key, value) in response.body) {
                    val upperCaseKey = key.uppercase(Locale.ROOT)
                    if (validCurrencyCodes.any { it.code == upperCaseKey }) {
                        data[CurrencyEnum.valueOf(upperCaseKey)] = value
                    }
                }
                result.value = Resource.Success(data)
            }

            public override fun handleApiEmptyResponse(response: ApiEmptyResponse<Map<String, ApyInfo>>) {
                // An empty body gives an empty map as success, so observers cannot tell it apart
                // from a reply whose keys all failed the currency check.
                result.value = Resource.Success(emptyMap())
            }
        }.asLiveData()
    }

    fun postAssignWallet(interestAccountId: String) = object :
        NetworkBoundResourceNoCaching<InterestAccount, RetrieveInterestAccountsDto>() {
        override fun createCall(): LiveData<ApiResponse<RetrieveInterestAccountsDto>> =
            mystiqueService.client.postAssignWallet(
                customerId ?: "", interestAccountId
            )

        // The single returned account goes through the same InterestAccount.from conversion as
        // loadInterestAccounts, but without the null currencyCode check applied there.
        override fun handleApiSuccessResponse(dto: ApiSuccessResponse<RetrieveInterestAccountsDto>) {
            result.value = Resource.Success(InterestAccount.from(dto.body.interestAccount))
        }

        // With no body there is no account to return, so an empty reply is an error.
        override fun handleApiEmptyResponse(dto: ApiEmptyResponse<RetrieveInterestAccountsDto>) {
            ResourceErrorHelper.setError("Something went wrong while creating wallet id", result)
        }
    }.asLiveData()
    // endregion

    // region withdraw tab
    fun loadPaymentAvailability() = object :
        NetworkBoundResourceNoCaching<PaymentAvailability, PaymentAvailability>() {
        override fun createCall(): LiveData<ApiResponse<PaymentAvailability>> =
            mystiqueService.client.retrievePaymentAvailability(
                customerId ?: ""
            )

        override fun handleApiSuccessResponse(response: ApiSuccessResponse<PaymentAvailability>) {
            result.value = Resource.Success(response.body)
        }

        // An empty body becomes a default PaymentAvailability wrapped as success, not an error.
        override fun handleApiEmptyResponse(response: ApiEmptyResponse<PaymentAvailability>) {
            result.value = Resource.Success(PaymentAvailability())
        }
    }.asLiveData()

    fun loadPaymentSettings() = object :
        NetworkBoundResourceNoCaching<RetrievePaymentSettingsResponse, RetrievePaymentSettingsResponse>() {
        override fun createCall(): LiveData<ApiResponse<RetrievePaymentSettingsResponse>> =
            mystiqueService.client.retrievePaymentSettingsStatus(
                customerId ?: ""
            )

        override fun handleApiSuccessResponse(response: ApiSuccessResponse<RetrievePaymentSettingsResponse>) {
            result.value = Resource.Success(response.body)
        }

        // Same policy as payment availability: a default RetrievePaymentSettingsResponse stands in
        // for an empty reply.
        override fun handleApiEmptyResponse(response: ApiEmptyResponse<RetrievePaymentSettingsResponse>) {
            result.value = Resource.Success(RetrievePaymentSettingsResponse())
        }
    }.asLiveData()
    // endregion

    // region loan tab
    fun getNewLoans(): LiveData<Resource<List<NewLoansResponse>>> {
        return object : NetworkBoundResourceNoCaching<List<NewLoansResponse>, List<NewLoansResponse>>() {
            override fun createCall(): LiveData<ApiResponse<List<NewLoansResponse>>> {
                return mystiqueService.client.getNewLoanDetails(customerId ?: "")
            }

            override fun handleApiSuccessResponse(response: ApiSuccessResponse<List<NewLoansResponse>>) {
                result.setValue(Resource.Success(response.body))
            }

            /**
             * An empty reply yields an empty loan list as success, so the loan screen sees no
             * loans rather than an error.
             */
            override fun handleApiEmptyResponse(response: ApiEmptyResponse<List<NewLoansResponse>>) {
                result.setValue(Resource.Success(listOf()))
            }
        }.asLiveData()
    }
    // endregion
}

/*
 * Fetches the customer for a fixed customerId, sorts them into a ClientAccountType and caches that
 * type's name in encrypted shared preferences under CLIENT_ACCOUNT_TYPE_KEY. fetchCustomer and
 * getAccountType refresh the cache when the fetch succeeds and clear it when it fails.
 * getLocalAccountType uses the cached name first and goes remote only when none is stored, then
 * reads the preference again. updateCustomer patches the customer remotely and leaves the cache as
 * it is.
 */
package com.elverex.rogue.common.data

import android.content.SharedPreferences
import app.bia.CustomerAccountTypeBuilder
import com.elverex.rogue.common.api.bodyOrException
import com.elverex.rogue.common.api.mystique.MystiqueClientV2
import com.elverex.rogue.common.api.mystique.model.Customer
import com.elverex.rogue.common.exception.ClientAccountTypeNotFoundException
import com.elverex.rogue.onboarding.data.remote.mapper.PatchCustomerMapper
import com.elverex.rogue.wallet.data.model.ClientAccountTypeDto
import com.elverex.rogue.wallet.domain.model.ClientAccountType
import mapper.ClientAccountTypeMapper
import repository.CustomerRepository
import javax.inject.Inject

private const val CLIENT_ACCOUNT_TYPE_KEY = "ClientAccountTypeKey"

internal class CustomerRepositoryImpl @Inject constructor(
    private val customerAPI: MystiqueClientV2,
    private val customerId: String,
    var userEncryptedSharedPreferences: SharedPreferences,
    private val patchCustomerMapper: PatchCustomerMapper,
    private val customerAccountTypeBuilder: CustomerAccountTypeBuilder,
    private val clientAccountTypeMapper:ClientAccountTypeMapper
) : CustomerRepository {


    /**
     * Branch order matters: the non-migrated set is tested before the US checks, so a US customer
     * holding every non-migrated account name gets NON_MIGRATED. containsAll ignores extra names,
     * so an account list larger than a type requires still matches that type.
     */
    private fun getCustomerAccountType(customer: Customer): ClientAccountType {
        val availableAccounts = customer.availableAccounts
        val isUsUser = customer.isUSCountryCode
        // Pick the account type whose account names are all available to the customer
        val accountTypeDto = when {
            availableAccounts.isEmpty() -> ClientAccountTypeDto.UNDEFINED
            availableAccounts.containsAll(ClientAccountTypeDto.NON_MIGRATED.accountNames()) ->
                ClientAccountTypeDto.NON_MIGRATED
            isUsUser && availableAccounts.containsAll(ClientAccountTypeDto.USA_EXISTING.accountNames()) ->
                ClientAccountTypeDto.USA_EXISTING
            isUsUser && availableAccounts.containsAll(ClientAccountTypeDto.USA_NEW.accountNames()) ->
                ClientAccountTypeDto.USA_NEW
            else -> ClientAccountTypeDto.INTERNATIONAL
        }
        // A null accruesInterest counts as false, so a non-migrated customer with null here
        // becomes NON_MIGRATED_WALLET.
        val accruesInterest = customer.accruesInterest ?: false
        return when (accountTypeDto) {
            ClientAccountTypeDto.NON_MIGRATED ->
                if (accruesInterest) ClientAccountType.NON_MIGRATED_BIA else ClientAccountType.NON_MIGRATED_WALLET
            else -> ClientAccountType.values().first { it.name == accountTypeDto.name }
        }
    }

    private fun removeClientAccountType() {
        userEncryptedSharedPreferences.edit().run {
            // apply changes the in-memory preferences at once and writes to disk in the
            // background.
            remove(CLIENT_ACCOUNT_TYPE_KEY)
            apply()
        }
    }
    private fun storeClientAccountType(clientAccountType: ClientAccountType) {
        userEncryptedSharedPreferences.edit().run {
            putString(CLIENT_ACCOUNT_TYPE_KEY, clientAccountType.name)
            apply()
        }
    }

    override suspend fun fetchCustomer(): Customer {
        val result = kotlin.runCatching {
            val retrieveCustomerResponse = 
                customerAPI.safeRetrieveCustomer(customerId).bodyOrException()
            retrieveCustomerResponse.customer
        }
        result.onSuccess {
            // This classification runs outside runCatching, so an exception from
            // getCustomerAccountType escapes fetchCustomer instead of clearing the cache.
            storeClientAccountType(getCustomerAccountType(it))
        }
        result.onFailure {
            removeClientAccountType()
        }
        return result.getOrThrow()

    }

    override suspend fun getAccountType(): Result<ClientAccountType> {
        val result = kotlin.runCatching {
            val retrieveCustomerResponse = 
                customerAPI.safeRetrieveCustomer(customerId).bodyOrException()
            // Here classification runs inside runCatching, so a mapping exception becomes a failed
            // Result and clears the cache.
            getCustomerAccountType(retrieveCustomerResponse.customer)
        }
        result.onSuccess {
            storeClientAccountType(it)
        }
        result.onFailure {
            removeClientAccountType()
        }
        return result
    }

    override suspend fun getLocalAccountType(): Result<ClientAccountType> {
        return kotlin.runCatching {

        val storedAccountType = userEncryptedSharedPreferences.getString(CLIENT_ACCOUNT_TYPE_KEY, null)

            if (storedAccountType !=null){

            ClientAccountType.valueOf(storedAccountType)
        } else {
            // getAccountType either stores the type or removes the key. Because apply updates
            // memory at once, the reread below sees that change, and a failure leaves null, which
            // becomes ClientAccountTypeNotFoundException inside the returned Result.
            getAccountType()

                ClientAccountType.valueOf(userEncryptedSharedPreferences
                    .getString(CLIENT_ACCOUNT_TYPE_KEY, null)?:
                throw ClientAccountTypeNotFoundException())
        }
        }
    }

    override suspend fun updateCustomer(customer: Customer): Customer {
        val patchCustomerDTO = patchCustomerMapper.map(customer)
        return customerAPI.updateCustomer(customerId,  patchCustomerDTO).customer
    }
}

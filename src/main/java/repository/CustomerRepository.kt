/*
 * Declares suspending access to the signed-in customer. It fetches and updates the profile, and
 * reads the account type through two calls whose success or failure comes wrapped in a Result.
 */
package repository

import com.elverex.rogue.common.api.mystique.model.Customer
import com.elverex.rogue.wallet.domain.model.ClientAccountType

/**
 * The signed-in customer's profile and account type (implemented by CustomerRepositoryImpl).
 */
interface CustomerRepository {
    suspend fun fetchCustomer(): Customer

    suspend fun getAccountType(): Result<ClientAccountType>

    suspend fun getLocalAccountType(): Result<ClientAccountType>

    suspend fun updateCustomer(customer: Customer): Customer
}

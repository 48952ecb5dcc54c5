/*
 * Builds the state for choosing a bank account. customerResult holds the customer profile
 * resource, and uiData combines it with the inherited bankAccountItems through
 * SelectBankResourceCombiner into one resource that carries the accounts and the customer's first
 * and last name. Only accounts whose status is LINKED pass isAccountAllowed, and the header is
 * turned off. customerData and customerRepository are plain aliases for customerResult and
 * mystiqueRepository.
 */
package com.elverex.rogue.deposit.viewmodel

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.api.mystique.model.Customer
import com.elverex.rogue.common.data.MystiqueRepository
import com.elverex.rogue.common.data.viewbinding.PlaidViewModel
import com.elverex.rogue.common.model.BankAccountItem
import com.elverex.rogue.common.model.BankAccountStatus
import unnamed.combineWith
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SelectBankViewModel @Inject constructor(
    override var mystiqueRepository: MystiqueRepository,
    application: Application
) : PlaidViewModel(application) {

    val customerResult = MediatorLiveData<Resource<Customer>>()
    val uiData = customerResult.combineWith(bankAccountItems, SelectBankResourceCombiner)

    /** The customer profile's source and target under the names the screen uses. */
    val customerData get() = customerResult
    val customerRepository get() = mystiqueRepository

    override fun isAccountAllowed(account: BankAccountItem.BankAccount) =
        account.status == BankAccountStatus.LINKED

    override fun isHeaderShown() = false

    // Merges the customer and bank account resources into a single UI state resource.
    object SelectBankResourceCombiner :
        (Resource<Customer>?, Resource<List<BankAccountItem>>?) -> Resource<SelectBankAccountUiData> {
        override fun invoke(
            customerResource: Resource<Customer>?,
            bankAccountItemsResource: Resource<List<BankAccountItem>>?
        ): Resource<SelectBankAccountUiData> = when {
            // Success needs a successful customer with data and an account resource of any status,
            // which may still be loading. The accounts are whatever data that resource holds, or
            // an empty list. Example: customer Success with data plus an account resource with
            // null data gives Success with no accounts.
            customerResource is Resource.Success && bankAccountItemsResource != null
                    && customerResource.data != null -> {
                val bankAccountItems = bankAccountItemsResource.data.orEmpty()
                Resource.Success(
                    SelectBankAccountUiData(
                        bankAccountItems,
                        "${customerResource.data.firstName}",
                        "${customerResource.data.lastName}"
                    )
                )
            }
            // Reached only when the success case fails, so a customer auth or network error wins
            // over any state of the account resource.
            customerResource is Resource.Auth -> Resource.Auth()
            customerResource is Resource.NetworkConnectionError -> Resource.NetworkConnectionError()
            // Example: customer Success with a null account resource lands here. Anything left
            // over, such as customer Error, customer Success with null data or a null customer
            // beside a present account resource, becomes Error with the customer's message or the
            // fixed fallback.
            customerResource is Resource.Loading || bankAccountItemsResource == null -> Resource.Loading()
            else -> Resource.Error(customerResource?.message ?: "Something went wrong")
        }
    }

    data class SelectBankAccountUiData(
        val bankAccountItems: List<BankAccountItem>,
        val customerFirstName: String,
        val customerLastName: String
    )
}

/*
 * Works out which wallet action buttons a screen shows and publishes them as a Resource through
 * `buttonsState`. `loadCustomer` posts Loading, fetches the customer profile and then the account
 * type, and hands both to `buildButtons`. `buildButtons` chooses a layout, filters its buttons,
 * sizes the grid, sets the transfer-warning flag and posts Success. A failure at either fetch
 * posts Error with an empty message. `showTransferWarning` reads the last delivered value and
 * depends on a Success having arrived first.
 */
package com.elverex.rogue.wallet.presentation.common.walletbuttons

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.async.BaseViewModel
import app.async.ParamUseCase
import app.async.Resource2
import app.customer.CustomerProfileUseCase
import app.wallet.buttons.WalletButtonFilter
import app.wallet.buttons.WalletButtonItem
import app.wallet.buttons.WalletButtonLayout
import app.wallet.buttons.WalletButtonType
import app.wallet.buttons.WalletButtonsConfigurationItem
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.api.mystique.model.Customer
import com.elverex.rogue.wallet.domain.model.ClientAccountType
import com.elverex.rogue.wallet.domain.model.ProductAccount
import wallet.usecase.AccountTypeUseCase
import wallet.usecase.BalancesUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WalletButtonsViewModel @Inject constructor(
    private val accountTypeUseCase: AccountTypeUseCase,
    private val customerProfileUseCase: CustomerProfileUseCase,
    private val balancesInfoUseCase: BalancesUseCase,
    private val customerId: String,
    private val buttonsBuilder: WalletButtonFilter
) : BaseViewModel() {

    /**
     * Every state is set with postValue, so observers see it asynchronously. A read of `value`
     * right after a post may still show the older state.
     */
    val buttonsState = MutableLiveData<Resource<WalletButtonsConfigurationItem>>()

    fun loadCustomer(
        productAccount: ProductAccount,
        showTransfer: Boolean,
        showHorizontal: Boolean
    ) {
        buttonsState.postValue(Resource.Loading())
        // The account type is requested only after the profile succeeds, so the two calls run one
        // after the other, never in parallel.
        customerProfileUseCase.execute(ParamUseCase.None(), viewModelScope) { result ->
            when (result) {
                is Resource2.Failure -> {
                    buttonsState.postValue(Resource.Error(""))
                }
                is Resource2.Success -> {
                    val customer = result.data
                    // A failed or empty account-type result gives null from getOrNull, and this
                    // posts Error instead of building buttons.
                    accountTypeUseCase { accType ->
                        accType.getOrNull()?.let { buildButtons(productAccount, it, customer, showTransfer, showHorizontal) }
                            ?: buttonsState.postValue(Resource.Error(""))
                    }
                }
            }
        }
    }

    /**
     * This is public and posts Success directly, so calling it outside `loadCustomer` skips the
     * Loading state.
     */
    fun buildButtons(
        account: ProductAccount,
        type: ClientAccountType,
        customer: Customer,
        showTransfer: Boolean,
        showHorizontal: Boolean
    ) {
        val hasTrading = customer.availableProducts.trading != null
        val acceptsBia = customer.isBiaV2DepositAllowed
        // Wallet accounts split on region: any type other than the two USA types gets the
        // international layout.
        val layout = when (account) {
            ProductAccount.WALLET ->
                if (type != ClientAccountType.USA_EXISTING && type != ClientAccountType.USA_NEW) WalletButtonLayout.WALLET_INTL
                else WalletButtonLayout.WALLET_US
            ProductAccount.BIA -> WalletButtonLayout.BIA
            ProductAccount.INTEREST,
            ProductAccount.CINDER_NIA -> WalletButtonLayout.ACCOUNT_NOT_MIGRATED
        }
        // Transfer is only offered where the BIA account can receive it
        val transferAvailable = type.isBIAAccountAvailable() && showTransfer
            && (account == ProductAccount.BIA || type == ClientAccountType.INTERNATIONAL
            || type == ClientAccountType.USA_EXISTING && acceptsBia)
        // Buy/sell is filtered by trading access first, then the transfer button by availability.
        var buttons = buttonsBuilder.filterTransferButton(
            buttonsBuilder.filterBuySellButton(layout.buttons, hasTrading),
            transferAvailable
        )
        // In horizontal mode, fund and withdraw are removed before the column count is computed.
        if (showHorizontal) {
            buttons = buttons.filterNot {
                (it == WalletButtonType.FUND) || (it == WalletButtonType.WITHDRAW)
            }
        }
        // Every item is built with the same fixed arguments, true and 2.
        val buttonItems = buttons.map { WalletButtonItem(it, true, 2) }
        // Up to three buttons fit in one row, one column per button. For example, 3 buttons give 3
        // columns and 5 buttons give 2 columns. Zero buttons give 0 columns, but the view hides on
        // an empty list before using that count.
        val columns = if (buttonItems.size <= HORIZONTAL_BUTTONS_LIMIT) buttonItems.size else DEFAULT_COLUMN_COUNT
        // The warning is raised only for existing US accounts whose customer cannot take BIA
        // deposits.
        val showTransferWarning = !acceptsBia && type == ClientAccountType.USA_EXISTING
        val configuration = WalletButtonsConfigurationItem(buttonItems, columns, showTransferWarning, null)
        buttonsState.postValue(Resource.Success(configuration))
    }

    /**
     * This throws IllegalStateException until a Success with data has been delivered to `value`. A
     * Loading or Error state without data also throws.
     */
    fun showTransferWarning(): Boolean {
        return buttonsState.value?.data?.showTransferWarning
            ?: throw IllegalStateException("Buttons shouldn't be showed when data is not available")
    }

    companion object {
        private const val DEFAULT_COLUMN_COUNT = 2
        private const val HORIZONTAL_BUTTONS_LIMIT = 3
    }

}

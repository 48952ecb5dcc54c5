package wallet

import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.withdraw2.SelectDestinationAddressFilter
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.withdraw.model.WithdrawCryptoAddress
import com.elverex.rogue.withdraw.viewmodel.SelectDestinationWalletViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Receives the saved crypto addresses and posts the ones of [currencyCode] (lower case) to the
 * destination wallet screen (SelectDestinationAddressFilter does the filtering).
 */
class CryptoAddressesObserver(
    private val viewModel: SelectDestinationWalletViewModel,
    private val currencyCode: String
) : Observer<Resource<List<WithdrawCryptoAddress>>> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Resource<List<WithdrawCryptoAddress>>) {
        if (value !is Resource.Success) return
        viewModel.viewModelScope.launch(
            block = SelectDestinationAddressFilter(viewModel, value, currencyCode, null) as suspend CoroutineScope.() -> Unit
        )
    }
}

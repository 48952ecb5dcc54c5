/*
 * Receives androidx Observer updates for the account details screen, and kind decides which branch
 * handles each value. Activity results set the list footer's visibility and fill the transactions
 * adapter, button results go to the crypto addresses adapter, and every other kind feeds the
 * settings adapter through toComponentState. The fragment's binding and adapters are read on each
 * update, so they must exist whenever the observer fires.
 */
package app.ui2

import android.view.View
import android.widget.TextView
import app.ui.loading.StateAdapter
import app.ui.loading.ResourceStateMappingKt
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.transactions.domain.model.ActivityInfo
import com.elverex.rogue.common.view.AccountDetailsFragment
import com.elverex.rogue.common.view.BaseFragment
import androidx.lifecycle.Observer

/**
 * kind is expected to be one of the companion constants; any value other than 0 or 1 takes the
 * final branch, just as APY does.
 */
class AccountDetailsListObserver(val fragment: AccountDetailsFragment, val kind: Int) : Observer<Any?> {
    companion object {
        const val ACCOUNT_ACTIVITY = 0
        const val ACCOUNT_BUTTONS = 1
        const val APY = 2
    }

    override fun onChanged(value: Any?) {
        when (kind) {
            ACCOUNT_ACTIVITY -> {
                // A null value matches none of the state checks below and ends in the info log
                // branch.
                val resource = value as Resource<List<*>>?
                if (resource is Resource.Success) {
                    // For Success with null data the emptiness check gives false, so the footer
                    // stays visible even though an empty list is submitted.
                    val viewAllText: TextView = fragment.binding.emptyState.footerText
                    // Hidden when the activity list is empty
                    viewAllText.visibility = if (resource.data?.isEmpty() == true) View.GONE else View.VISIBLE
                    val adapter = fragment.transactionsAdapter
                    val transactionItemBuilder = fragment.accountDetailViewModel.transactionItemBuilder
                    // Null data becomes an empty list before mapping, and the builder also
                    // receives the fixed argument 5.
                    adapter.submitList(transactionItemBuilder.mapActivities((resource.data ?: emptyList<ActivityInfo>()) as List<ActivityInfo>, 5))
                } else if (resource is Resource.Error) {
                    BaseFragment.logger.warn { "Failed to load account activity" }
                } else if (resource is Resource.NetworkConnectionError) {
                    fragment.handleApiNetworkConnectionErrorNavigation()
                } else {
                    BaseFragment.logger.info { "Unhandled account activity resource: $resource" }
                }
            }
            ACCOUNT_BUTTONS -> {
                val resource = value as Resource<*>?
                fragment.cryptoAddressesAdapter.submitList(listOf(resource as Resource<Unit>?))
            }
            else -> {
                // Unlike the activity branch, this cast needs a non-null value, so a null update
                // fails here.
                val resource = value as Resource<*>
                val adapter: StateAdapter<*> = fragment.settingsAdapter
                (adapter as StateAdapter<Any?>).setItems(ResourceStateMappingKt.toComponentState(resource as Resource<List<Any?>>))
            }
        }
    }
}

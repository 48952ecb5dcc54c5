/*
 * Drives the deposit review screen from two data streams, chosen by mode. Mode 0 receives the
 * deposit submission result. Any other mode receives a Boolean that sets the confirm button's
 * status. The type parameter lets the same class observe both, so each instance must be built with
 * the mode that matches its stream or the casts fail.
 */
package app.deposit.ui

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import app.ui.util.SnackbarType
import app.ui.util.showSnackbar
import com.elverex.mobile.R
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.deposit.model.DepositResponse
import com.elverex.rogue.deposit.view.ReviewDepositFragment

class ReviewDepositObserver<T>(
    private val fragment: ReviewDepositFragment,
    private val mode: Int
) : Observer<T> {
    override fun onChanged(value: T) {
        when (mode) {
            0 -> {
                value as Resource<*>
                val binding = fragment.binding()
                // Back and cancel are re-enabled on every update, whatever its state.
                binding.cancelButton.isEnabled = true
                binding.backButton.isEnabled = true
                if (value is Resource.Success<*>) {
                    NavHostFragment.findNavController(fragment).navigate(
                        R.id.navigate_to_successDepositFragment, bundleOf(
                            "amount" to fragment.args().amount
                        )
                    )
                } else if (value is Resource.Error<*>) {
                    val response = value.data as DepositResponse?
                    val errorId = response?.errors?.detail?.id
                    if (errorId != null) {
                        val id = errorId
                        // The error detail id is used as a string resource id. Without one no
                        // snackbar appears, but the button text is still restored.
                        fragment.getString(id.toInt())?.let {
                            fragment.view?.showSnackbar(it, 0, SnackbarType.NEGATIVE)
                        }
                    }
                    fragment.binding().confirmButton.restoreText()
                } else if (value is Resource.NetworkConnectionError<*>) {
                    fragment.handleApiNetworkConnectionErrorNavigation()
                }
            }
            else -> {
                value as Boolean
                val binding2 = fragment.binding()
                binding2.confirmButton.setButtonStatus(value)
            }
        }
    }
}

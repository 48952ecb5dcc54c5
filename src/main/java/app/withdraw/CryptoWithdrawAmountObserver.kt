/*
 * Serves one of two LiveData streams of the withdraw-amount screen, picked by kind. With kind 0 it
 * receives string resource ids for the amount field's error. With any other kind it receives a
 * Resource, and a success readies the field for typing. The observer only writes to views and
 * fragment helpers and holds no state beyond the fragment and kind.
 */
package app.withdraw

import android.text.TextUtils
import app.databinding.TextInputBinding
import android.view.View
import androidx.lifecycle.Observer
import app.support2.formatNumberDefaults
import app.ui.util.toggleKeyboard
import com.elverex.mobile.R
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.view.BaseFragment
import com.elverex.rogue.withdraw.view.CryptoWithdrawAmountFragment
import java.math.BigDecimal

/** The amount field and its layout (the binding's header is a TextInputBinding). */
private val TextInputBinding.amountLayout get() = inputLayout
private val TextInputBinding.amountInput get() = inputField

class CryptoWithdrawAmountObserver(
    private val fragment: CryptoWithdrawAmountFragment,
    private val kind: Int,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val messageId = value as Int

                val errorMessage: String = if (messageId == R.string.error_msg_max_withdraw_limit) {
                    // The Double limit is turned into a string before it becomes a BigDecimal, so
                    // the printed digits are kept. For example 0.1 stays 0.1 rather than the long
                    // expansion of its binary value. It is then formatted to the fragment's
                    // maxDecimalPlaces.
                    fragment.getString(messageId, BigDecimal(fragment.viewModel.maxLimit.toString()).formatNumberDefaults(fragment.maxDecimalPlaces))
                } else if (messageId == R.string.error_msg_for_equal_or_greater_than_withdraw_limit) {
                    fragment.getString(messageId, BigDecimal(fragment.viewModel.minWithdrawLimit.toString()).formatNumberDefaults(fragment.maxDecimalPlaces))
                } else {
                    fragment.getString(messageId)
                }

                // An empty resolved string clears the error, so the layout drops its error line.
                if (TextUtils.isEmpty(errorMessage)) {
                    fragment.binding.headerBinding.amountLayout.error = null
                } else {
                    fragment.binding.headerBinding.amountLayout.error = errorMessage
                }
            }
            else -> {
                when (val resource = value as Resource<*>?) {
                    is Resource.Success<*> -> {
                        fragment.binding.headerBinding.amountInput.apply {
                            requestFocus()
                            toggleKeyboard()
                        }

                        fragment.binding.contentBinding.root.visibility = View.GONE
                    }
                    is Resource.NetworkConnectionError<*> -> {
                        fragment.handleApiNetworkConnectionErrorNavigation()
                    }
                    else -> {
                        // Every other state, including Error, Loading and a null value, is only
                        // logged and leaves the views untouched.
                        @Suppress("UNCHECKED_CAST") BaseFragment.logger.info(UnhandledResourceHandler(fragment, resource as Resource<Unit>?))
                    }
                }
            }
        }
    }

}

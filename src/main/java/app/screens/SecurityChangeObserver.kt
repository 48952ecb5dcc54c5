/*
 * Observes two security-screen LiveData streams, chosen by type: 0 handles MFA details and any
 * other value handles payment settings. In both, Success updates binding flags and Auth navigates
 * to the splash screen. A network error triggers the fragment's network-error navigation.
 */
package app.screens

import android.view.View
import androidx.lifecycle.Observer
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.api.cerebro.MFADetails
import com.elverex.rogue.deposit.model.RetrievePaymentSettingsResponse
import com.elverex.rogue.settings.view.SecurityFragment
import app.screens.MfaDetailsResourceMessage as MfaErrorLogMessage
import app.screens.UnhandledPaymentSettingsEvent as PaymentSettingsLogMessage

class SecurityChangeObserver(private val fragment: SecurityFragment, private val type: Int) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                val resource = value as Resource<*>?
                if (resource is Resource.Success) {
                    fragment.binding.mfaLoading = false
                    val data = resource.data as List<MFADetails>?
                    val binding = fragment.binding
                    // Only MFA entries whose status is confirmed count as enabled.
                    val confirmed = data?.filter { it.status == it.statusConfirmed }
                    // A null list counts as zero confirmed entries, so MFA shows as disabled.
                    binding.mfaEnabled = (confirmed?.size ?: 0) > 0
                } else if (resource is Resource.Auth) {
                    fragment.navigateToSplash()
                } else if (resource is Resource.Error) {
                    SecurityFragment.logger.warn(MfaErrorLogMessage(resource as Resource<List<MFADetails>>))
                    // On error the MFA loading view is hidden directly, and mfaLoading stays as it
                    // was.
                    fragment.binding.mfaLoadingView.root.visibility = View.GONE
                } else if (resource is Resource.NetworkConnectionError) {
                    fragment.handleApiNetworkConnectionErrorNavigation()
                }
            }
            else -> {
                val resource = value as Resource<*>?
                if (resource is Resource.Success) {
                    fragment.binding.paymentSettingsLoading = false
                    // A success with null data clears the loading flag but keeps the previous
                    // allowlisting value.
                    if (resource.data != null) {
                        fragment.binding.allowlistingEnabled =
                            (resource.data as RetrievePaymentSettingsResponse).allowlistingEnabled
                    }
                } else if (resource is Resource.NetworkConnectionError) {
                    fragment.handleApiNetworkConnectionErrorNavigation()
                } else if (resource is Resource.Auth) {
                    fragment.navigateToSplash()
                } else {
                    // Loading, Error and any other state are only logged at info level, leaving
                    // paymentSettingsLoading unchanged.
                    SecurityFragment.logger.info(PaymentSettingsLogMessage(fragment, resource as Resource<RetrievePaymentSettingsResponse>))
                }
            }
        }
    }
}

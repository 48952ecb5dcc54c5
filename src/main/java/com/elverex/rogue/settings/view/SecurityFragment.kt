/*
 * Security settings screen bound to a CustomerViewModel. onCreateView sets fixed binding flags and
 * makes the links in the allowlist and two-factor labels tappable. It shows the biometrics row
 * only when FragmentResultHelper reports a secure keyguard, and seeds the switch state from the
 * stored BIOMETRIC_ENABLED flag. onViewCreated hands the view model the preferences, observes
 * customer, MFA and payment settings, then starts the three loads; customer values reach
 * onDispatched.
 */
package com.elverex.rogue.settings.view

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.listeners.CheckedChangeListener as BiometricSwitchListener
import app.state.DispatchingObserver
import com.elverex.rogue.common.api.Resource
import com.elverex.mobile.R
import com.elverex.rogue.common.data.viewbinding.CustomerViewModel
import app.databinding.CustomerDataBinding
import mu.KLogging
import app.observers.ViewObserver
import app.screens.SecurityChangeObserver
import app.screens.SecurityFragmentBase
import app.support2.FragmentResultHelper

class SecurityFragment : SecurityFragmentBase(), DispatchingObserver.Target {
    lateinit var binding: CustomerDataBinding
    val viewModel: CustomerViewModel by viewModels()

    override fun getAppName() = getString(R.string.security)

    override fun getScreenName() = "security"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CustomerDataBinding.inflate(inflater, container, false)
        binding.visibleValue = true
        binding.selectedFlag = true
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // LinkMovementMethod is what lets links inside the label text respond to taps.
        binding.allowlistInfo.label.movementMethod = LinkMovementMethod.getInstance()
        binding.twoFactorInfo.label.movementMethod = LinkMovementMethod.getInstance()
        // With no context, the biometrics row keeps the visibility set in the layout.
        context?.let {
            if (FragmentResultHelper.isKeyguardSecure(it)) {
                binding.biometricsDetail.root.visibility = View.VISIBLE
            }
        }
        val pref = userEncryptedSharedPreferences
        // An absent key counts as disabled.
        val isEnabled = pref.getBoolean("BIOMETRIC_ENABLED", false)
        binding.expandedFlag = isEnabled
        binding.biometricsDetail.toggle.switchButton.setOnCheckedChangeListener(BiometricSwitchListener(this))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The preferences are assigned and all observers attached before any of the three loads
        // starts.
        viewModel.userEncryptedSharedPreferences = userEncryptedSharedPreferences
        viewModel.customer.observe(viewLifecycleOwner, ViewObserver(this))
        // The same observer class serves both streams, told apart only by its index argument.
        viewModel.customerMFA.observe(viewLifecycleOwner, SecurityChangeObserver(this, 0))
        viewModel.paymentSettings.observe(viewLifecycleOwner, SecurityChangeObserver(this, 1))
        viewModel.loadCustomerProfile()
        viewModel.loadCustomerMFA()
        viewModel.loadPaymentSettings()
    }

    /** The customer profile: an expired session goes back to sign-in. */
    override fun onDispatched(value: Any?) {
        // Any other value, including null, is ignored.
        if (value is Resource.Auth<*>) navigateToSplash()
    }

    companion object : KLogging()
}

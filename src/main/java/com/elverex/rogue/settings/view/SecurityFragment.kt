package com.elverex.rogue.settings.view

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import biometrics.BiometricSwitchListener
import com.elverex.mobile.R
import com.elverex.rogue.common.data.viewbinding.CustomerViewModel
import app.databinding.CustomerDataBinding
import mu.KLogging
import app.observers.ViewObserver
import app.screens.SecurityChangeObserver
import app.screens.SecurityFragmentBase
import app.support2.FragmentResultHelper

internal class SecurityFragment : SecurityFragmentBase() {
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
        // LinkMovementMethod makes links inside these texts respond to taps.
        binding.infoSection.infoText.movementMethod = LinkMovementMethod.getInstance()
        binding.mfaSection.mfaText.movementMethod = LinkMovementMethod.getInstance()
        // The biometric section is shown only with a secure keyguard. Otherwise, or with no
        // context, it keeps its layout visibility.
        context?.let {
            if (FragmentResultHelper.isKeyguardSecure(it)) {
                binding.biometricSection.root.visibility = View.VISIBLE
            }
        }
        val pref = getUserPreferences()
        // A missing key reads as false, so the section starts collapsed.
        val isEnabled = pref.getBoolean("BIOMETRIC_ENABLED", false)
        binding.expandedFlag = isEnabled
        binding.biometricSection.biometricRow.biometricSwitch.setOnCheckedChangeListener(BiometricSwitchListener(this))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.setUserEncryptedSharedPreferences(getUserPreferences())
        viewModel.getCustomer().observe(viewLifecycleOwner, ViewObserver(this))
        viewModel.getCustomerMFA().observe(viewLifecycleOwner, SecurityChangeObserver(this, 0))
        viewModel.getPaymentSettings().observe(viewLifecycleOwner, SecurityChangeObserver(this, 1))
        // Loads start after every observer is bound to viewLifecycleOwner, so each result has a
        // receiver.
        viewModel.loadCustomerProfile()
        viewModel.loadCustomerMFA()
        viewModel.loadPaymentSettings()
    }

    companion object : KLogging()
}

/*
 * Shows the customer profile through data binding to a CustomerViewModel and a ProfileViewModel,
 * both scoped to this fragment. onCreateView binds the layout and gives the back button a
 * FragmentClickHandler. onViewCreated starts the profile load, observes the customer with a
 * ChangeObserver, and swaps the back-button listener for a ScreenClickRouter. Any dialog kept in
 * the dialog field is dismissed when the fragment stops.
 */
package com.elverex.rogue.settings.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.ui.click.ScreenClickRouter
import com.elverex.mobile.R
import com.elverex.rogue.common.data.viewbinding.CustomerViewModel
import com.elverex.rogue.settings.view.profile.ProfileViewModel
import app.databinding.ProfileBinding
import app.zaltenia.FragmentClickHandler
import mu.KLogging
import app.screens.ChangeObserver
import app.screens.ProfileFragmentBase
import app.ui.util.postSafely

class ProfileFragment : ProfileFragmentBase() {
    val viewModel: CustomerViewModel by viewModels()
    private val profileViewModel: ProfileViewModel by viewModels()
    lateinit var binding: ProfileBinding
    /**
     * Whatever dialog is stored here is dismissed and dropped in onStop.
     */
    var dialog: DialogFragment? = null

    override fun getAppName() = getString(R.string.profile_title)
    override fun getScreenName() = "profile"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ProfileBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.customerViewModel = viewModel
        binding.profileViewModel = profileViewModel
        binding.backButton.apply {
            postSafely()
            setOnClickListener(FragmentClickHandler(this@ProfileFragment))
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadCustomerProfile()
        viewModel.userEncryptedSharedPreferences = userEncryptedSharedPreferences
        viewModel.customer.observe(viewLifecycleOwner, ChangeObserver(this))
        // A view keeps one click listener, so this replaces the FragmentClickHandler set in
        // onCreateView.
        binding.backButton.setOnClickListener(ScreenClickRouter(this))
    }

    override fun onStop() {
        // dismissAllowingStateLoss does not throw if the state has already been saved; clearing
        // the field keeps no reference past onStop.
        dialog?.dismissAllowingStateLoss()
        dialog = null
        super.onStop()
    }

    companion object : KLogging()
}

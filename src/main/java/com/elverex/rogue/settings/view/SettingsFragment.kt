/*
 * Settings screen that shows a list bound to SettingsViewModel's LiveData and turns row taps into
 * navigation. onCreateView sets up the list, the title's click listener, the account-type lookup,
 * a forever observer and the navigation controller. onViewCreated adds the card, profile and
 * balance observers, which call back into this fragment.
 */
package com.elverex.rogue.settings.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.BaseViewModelFragment
import com.elverex.mobile.R
import app.databinding.SectionListBinding
import mu.KLogging
import app.screens.SettingsAccountTypeHandler
import app.screens.SettingsCardObserver
import app.screens.SettingsClickListener
import app.screens.SettingsListObserver
import app.screens.SettingsActions as SettingsScreenActions
import app.support2.FragmentResultHelper
import app.ui.util.postSafely
import app.ui.util.setOnClickListenerDebouncedWithInterval

class SettingsFragment : BaseViewModelFragment<SettingsViewModel, SectionListBinding>(
    R.layout.fragment_settings, SettingsViewModel::class
), SettingsScreenActions {

    companion object : KLogging()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Assigned at the end of onCreateView, and every on…Clicked handler navigates through it, so
     * no handler may run before the view exists.
     */
    lateinit var navController: NavController

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding!!.list.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // With no item animator, replacing the item list redraws rows without change animations.
        binding!!.list.itemAnimator = null
        val fabMore = binding!!.title
        fabMore.postSafely()
        // The title acts as the button: taps go through a debounced listener, and onLogoutClicked
        // builds the same listener type and calls it directly.
        fabMore.setOnClickListenerDebouncedWithInterval(SettingsClickListener(this, fabMore))
        // Replaces the preferences injected into the view model with this fragment's instance
        // before the observers below are registered.
        viewModel.encryptedPreferences = userEncryptedSharedPreferences
        userEncryptedSharedPreferences.getBoolean("EMPTY_BALANCE", false)
        binding!!.toolbar.root.visibility = View.VISIBLE
        viewModel.settingsItems.observe(viewLifecycleOwner, SettingsListObserver(this, 1))
        // observeForever is not tied to the view lifecycle; SettingsViewModel.onCleared removes
        // this observer.
        viewModel.availabilityAndAccountType.observeForever(viewModel.availabilityObserver)
        // The handler receives either the successful value or, through getOrElse, the exception
        // itself.
        viewModel.getAccountTypeUseCase.launch { SettingsAccountTypeHandler(viewModel).invoke(it.getOrElse { e -> e }) }
        navController = NavHostFragment.findNavController(this)
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // Sets soft input mode 32 while the screen is resumed; onStop switches it to 16 before the
        // base class stops.
        with(FragmentResultHelper) { setSoftInputMode(32) }
    }

    override fun onStop() {
        with(FragmentResultHelper) { setSoftInputMode(16) }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The card and balance sources share SettingsCardObserver and the list and profile sources
        // share SettingsListObserver, told apart by the integer argument.
        viewModel.creditCardDetails.observe(viewLifecycleOwner, SettingsCardObserver(this, 1))
        viewModel.profileState.observe(viewLifecycleOwner, SettingsListObserver(this, 0))
        viewModel.emptyBalanceFlag.observe(viewLifecycleOwner, SettingsCardObserver(this, 0))
    }

    override fun onBankAccountsClicked() {
        // Passes true only when the credit card application status is PRODUCT_ACCEPTED or
        // ACCOUNT_CREATED.
        navController.navigate(R.id.action_to_bankAccountsActivity,
            bundleOf("hasAcceptedCreditCardOffer" to viewModel.hasCreditCardAccount()))
    }

    override fun onSecurityClicked() {
        navController.navigate(R.id.action_settingsFragment_to_securityFragment, Bundle())
    }

    override fun onHelpClicked() {
        navController.navigate(R.id.action_settingsFragment_to_helpFragment, Bundle())
    }

    override fun onProfileClicked() {
        navController.navigate(R.id.action_settingsFragment_to_profileFragment, Bundle())
    }

    override fun onInterestPrefsClicked() {
        navController.navigate(R.id.action_settingsFragment_to_interestPrefsFragment, Bundle())
    }

    override fun getScreenName() = "settings"

    override fun allowsBackNavigation() = false

    override fun isAccountDetailsFragment() = true

    override fun getAppName() = getString(R.string.settings)

    override fun onLogoutClicked() = SettingsClickListener(this, binding!!.title).onClick(binding!!.title)

}

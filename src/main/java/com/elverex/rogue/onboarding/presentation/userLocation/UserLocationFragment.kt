/*
 * Runs the onboarding location screen, which has a country dropdown, a zip code field and a yes/no
 * radio group, and is backed by UserLocationViewModel. The zip check writes into the view model's
 * LiveData, and the combined isFormValid result is observed back here to set the submit button's
 * status. Submitting writes the answers into the customer passed in the navigation arguments,
 * sends a copy with only the location fields through the update use case, and then observes
 * customerResource. All view access goes through binding, which is usable only between
 * onCreateView and onDestroyView.
 */
package com.elverex.rogue.onboarding.presentation.userLocation

import app.alert.AlertDialogFragment
import app.analytics.AnalyticsProperties
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.clicks2.ClickDispatcher
import com.elverex.mobile.R
import com.elverex.rogue.common.api.mystique.model.Customer
import com.elverex.rogue.common.constants.Country
import com.elverex.rogue.common.constants.getDefaultCountry
import com.elverex.rogue.common.constants.getZipCodeRegexForCountryCode
import com.elverex.rogue.common.constants.loadCountriesFromJson
import com.elverex.rogue.common.exception.IllegalBindingAccessException
import com.elverex.rogue.core.ff.Flags
import app.databinding.RadioFormBinding
import app.observers.ViewObserver
import app.zaltenia.FragmentClickHandler
import app.state.DispatchingObserver
import ui.onboarding.RadioCheckedListener
import app.support2.FragmentResultHelper.getNavResultLiveData as getNavigationResult
import app.support2.FragmentResultHelper.isFeatureEnabled as isFlagEnabled
import app.ui.util.appendStatusDot
import app.ui.util.setOnImeAction as setImeAction
import app.ui.util.doOnTextChanged as setTextWatcher
import unnamed.PhoneFormatter
import userlocation.ContinueButtonEnabledAction
import userlocation.CountrySelectedHandler
import userlocation.CustomerUpdateResultHandler
import userlocation.HiltUserLocationFragment
import userlocation.UserLocationClickListener
import userlocation.UserLocationFragmentArgs
import userlocation.UserLocationObserver

class UserLocationFragment : HiltUserLocationFragment(), DispatchingObserver.Target {

    companion object {
        const val NO_REQUEST = 0
    }

    val viewModel: UserLocationViewModel by viewModels()
    private val args: UserLocationFragmentArgs by navArgs()
    private var _binding: RadioFormBinding? = null

    // Throws instead of returning null when accessed outside the view lifecycle
    val binding: RadioFormBinding
        get() = _binding ?: throw IllegalBindingAccessException()

    /**
     * This is parsed on first use and then reused by the picker and by selectedCountryCode.
     * Because it calls requireContext, the first read must come after the fragment is attached.
     */
    private val countries by lazy {
        loadCountriesFromJson(requireContext())
    }

    override fun getScreenName(): String = "country_zip"

    override fun allowsBackNavigation(): Boolean = false

    override fun getAppName(): String {
        return getString(R.string.location)
    }

    /**
     * The dropdown text and the picker entries share this format, and selectedCountryCode reads
     * the country name back as the text after the first space.
     */
    private fun formatCountry(country: Country): String {
        return "${PhoneFormatter.formatIsoCode(country.isoCode)} ${country.name}"
    }

    fun submitUserLocation() {
        binding.submitButton.startLoading()
        val zipCode = binding.zipCodeEt.text.toString()
        val selectedCountryCode = selectedCountryCode
        val optionGroupId = binding.optionGroup.checkedRadioButtonId
        // An explicit "no" answer sends false, any other checked choice sends true, and an
        // unchecked group (-1) sends null.
        val isUsPerson: Boolean? =
            if (optionGroupId == -1) null else optionGroupId != R.id.no_rb

        // Update the original customer object locally
        val customer = customer
        // When address autofill is on, the typed zip is ignored and postalCode keeps whatever
        // value the customer already had.
        if (!isAddressAutofillEnabled) {
            customer.postalCode = zipCode
        }
        customer.countryCode = selectedCountryCode
        customer.usPerson = isUsPerson

        // then send a copy holding only the location fields
        val copyCustomer = Customer()
        copyCustomer.countryCode = selectedCountryCode
        copyCustomer.usPerson = isUsPerson
        if (!isAddressAutofillEnabled) {
            copyCustomer.postalCode = zipCode
        }

        // The result goes to CustomerUpdateResultHandler, which is built on the view model, and
        // customerResource is observed just below.
        viewModel.updateCustomerProfile.execute(
            copyCustomer, viewModel.viewModelScope, CustomerUpdateResultHandler(viewModel)
        )
        // This guard stops a repeated submit from attaching one more UserLocationObserver each
        // time.
        if (!viewModel.customerResource.hasObservers()) {
            viewModel.customerResource.observe(viewLifecycleOwner, UserLocationObserver(this, 1))
        }
    }

    val customer: Customer
        get() = args.customer

    /**
     * Compares the dropdown text after its first space with country names. For example, a text
     * ending in " Canada" gives Canada's isoCode. When no name matches, the result is an empty
     * string, and that empty string is what gets validated and sent as countryCode.
     */
    private val selectedCountryCode: String
        get() =
            countries.find { it.name == binding.currencyDropdown.text.toString().substringAfter(" ") }?.isoCode
                ?: ""

    val isAddressAutofillEnabled: Boolean
        get() = isFlagEnabled(Flags.ADDRESS_AUTOFILL)


    /** The country field's end icon: opens the country picker. */
    fun handleCountryClick() = openCountryPicker()

    /** A refused session (401/403 on the update): log in again. */
    fun handleAuthError() = navigateToSplash()

    /** Whether country and zip are valid: the continue button follows it. */
    override fun onDispatched(value: Any?) {
        binding.submitButton.setButtonStatus(value == true)
    }

    private fun openCountryPicker() {
        // Entries use the same formatCountry format as the dropdown text, so a picked entry can be
        // parsed by selectedCountryCode.
        val list = countries.map { formatCountry(it) }.toTypedArray()
        val title = getString(R.string.onboarding_user_location_country_label)
        findNavController().navigate(
            R.id.navigate_to_searchableRecyclerViewFragment,
            bundleOf("list" to list, "queryHint" to title)
        )
    }

    /**
     * An empty field is invalid outright. Otherwise Regex matching covers the whole text, so a
     * valid code followed by extra characters fails. With no matched country, the pattern is
     * looked up for an empty code.
     */
    fun validateZipCode() {
        val selectedCountryCode = selectedCountryCode
        val postalCode = binding.zipCodeEt.text.toString()
        viewModel.isZipCodeValid.value = if (postalCode.isNotEmpty()) {
            val regex = getZipCodeRegexForCountryCode(selectedCountryCode)
            postalCode.matches(Regex(regex))
        } else false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The false argument leaves attaching the root view to the fragment manager.
        _binding = RadioFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here keeps the fragment from holding a destroyed view, and any
        // later binding read throws IllegalBindingAccessException.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.isFormValid.observe(viewLifecycleOwner, ViewObserver(this))

        val result = getNavigationResult<String>()

        // When no result LiveData is available, nothing is observed.
        result?.observe(viewLifecycleOwner, UserLocationObserver(this, 0))

        binding.amountLayout.setEndIconOnClickListener(UserLocationClickListener(this, 0))
        binding.currencyDropdown.setOnClickListener(FragmentClickHandler(this))

        // The dropdown always starts on the default country (set below), so the country half of
        // isFormValid starts as true.
        viewModel.setCountrySelected(true)
        binding.setChecked(!isAddressAutofillEnabled)
        if (isAddressAutofillEnabled) {
            // Autofill mode has no typed zip to check, so the zip half is fixed to true and
            // validity rests on the country flag alone. No watcher or IME action is attached in
            // this branch.
            viewModel.isZipCodeValid.value = true
        } else {
            binding.zipCodeEt.setTextWatcher(CountrySelectedHandler(this))
            binding.zipCodeEt.setImeAction(
                ContinueButtonEnabledAction(this)
            )
        }
        // The text is written in formatCountry form so that selectedCountryCode can resolve it
        // before the user picks anything.
        binding.currencyDropdown.setText(formatCountry(getDefaultCountry()))

        binding.submitButton.setOnClickListener(UserLocationClickListener(this, 1))

        val tooltip = AlertDialogFragment(
            message = getString(R.string.tooltip_us_resident),
            positiveButtonText = R.string.ok
        )
        binding.labelView.apply {
            appendStatusDot(R.drawable.ic_outline_info_24)
            setOnClickListener(ClickDispatcher(tooltip, this@UserLocationFragment))
        }

        binding.optionGroup.setOnCheckedChangeListener(RadioCheckedListener(this))

        // The event name records which flag path this screen took.
        analyticsProvider.track(
            if (isAddressAutofillEnabled) "google api" else "no google api",
            AnalyticsProperties()
        )
    }
}

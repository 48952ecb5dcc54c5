/*
 * Collects and validates the phone number of the customer passed in as a navigation argument.
 * onViewCreated picks the country from the customer's countryCode, falling back to the default
 * country, and wires the inputs to dispatcher and observer classes. Picking a country opens a
 * searchable list, and its result comes back through the navigation result LiveData.
 * submitPhoneNumber checks the number with libphonenumber for the selected country, saves it in
 * E.164 form and calls updateCustomerProfile. onDispatched then handles the resulting Resource by
 * moving on or showing an error. binding is non-null only between onCreateView and onDestroyView.
 */
package com.elverex.rogue.onboarding.presentation.contactInfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.navArgs
import app.ui.click2.ClickDispatcher as FragmentClickHandler
import app.clicks2.ClickDispatcher
import com.elverex.mobile.R
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.constants.loadCountriesFromJson
import app.observers.NavigateToZalteNiaAction
import app.state.DispatchingObserver
import com.elverex.rogue.common.api.mystique.model.Customer
import com.elverex.rogue.common.constants.Country
import com.elverex.rogue.common.constants.getDefaultCountry
import app.observers.ContactInfoFragmentArgs
import app.observers.ContactInfoFragmentBase
import app.observers.ContactInfoInputAction
import app.observers.ContactInfoInputChanged
import app.observers.ContactInfoUpdateObserver
import app.observers.ViewObserver
import app.databinding.LoginFormBinding as FragmentContactInfoBinding
import unnamed.PhoneFormatter
import app.onboarding.showLoading
import app.onboarding.hideLoading
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import stringutil.ResultObserver as CountrySelectionObserver
import app.support2.FragmentResultHelper.getNavResultLiveData as getNavigationResult
import app.ui.util.doOnTextChanged as afterTextChanged
import app.ui.util.setOnImeAction as onDone

class ContactInfoFragment : ContactInfoFragmentBase(),
  DispatchingObserver.Target {

  /**
   * Set to null in onDestroyView so the fragment stops holding the destroyed views.
   */
  private var binding: FragmentContactInfoBinding? = null
  /**
   * Assigned in onViewCreated, so reading it any earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var selectedCountry: Country
  private val args by navArgs<ContactInfoFragmentArgs>()

  private val viewModel by viewModels<ContactInfoViewModel>()

  override fun getScreenName(): String = "phone_number"

  override fun getAppName(): String {
    return getString(R.string.contact)
  }

  /**
   * Lazy because the fragment's context exists only after it is attached.
   */
  private val phoneNumberUtil: PhoneNumberUtil by lazy { PhoneNumberUtil.createInstance(context) }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = FragmentContactInfoBinding.inflate(inflater, container, false)
    return binding!!.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Matches on ISO code, so a customer countryCode that is missing from the list falls back to
    // getDefaultCountry().
    selectedCountry = countries.find {
      it.isoCode == getCustomer().countryCode
    } ?: getDefaultCountry()

    binding!!.apply {
      countryInput.setText(formatCountryLabel(selectedCountry))
      submitButton.setOnClickListener(ClickDispatcher(this@ContactInfoFragment, this))
      phoneInput.onDone(ContactInfoInputAction(this@ContactInfoFragment, this.phoneInput))
      phoneInput.afterTextChanged(ContactInfoInputChanged(this))
      countryLayout.setEndIconOnClickListener(
        FragmentClickHandler(
          this@ContactInfoFragment
        ))
      countryInput.setOnClickListener(FragmentClickHandler(this@ContactInfoFragment))
      // The result is observed with viewLifecycleOwner, so a recreated view registers a fresh
      // observer.
      getNavigationResult<Any?>()?.observe(viewLifecycleOwner, CountrySelectionObserver(this@ContactInfoFragment, this))
    }
  }

  fun showCountryPicker() {
    // Each entry shows the flag, the name and the dial code in parentheses, in the same order as
    // countries.
    val items = countries.map {
      "${PhoneFormatter.countryFlag(it.isoCode)} ${it.name} (${it.dialCode})"
    }.toTypedArray()
    val queryHint = getString(R.string.onboarding_user_location_country_label)
    NavHostFragment.findNavController(this)
      .navigate(
        R.id.navigate_to_searchableRecyclerViewFragment, Bundle().apply {
          putStringArray("list", items)
          putString("queryHint", queryHint)
        })
  }

  fun formatCountryLabel(country: Country): String {
    // Shows only the flag and the dial code, without the country name used in the picker list.
    return "${PhoneFormatter.countryFlag(country.isoCode)} ${country.dialCode}"
  }

  fun getCustomer(): Customer {
    return args.customer
  }

  fun submitPhoneNumber(input: String) {
    // Any throwable in the block, including a parse failure on malformed input, leads to the same
    // format error as an invalid number.
    runCatching {
      // The selected country's ISO code is the default region used when the input has no leading
      // "+".
      val parsed = phoneNumberUtil.parse(input, selectedCountry.isoCode)
      val valid = phoneNumberUtil.isValidNumber(parsed)
      if (valid) {

        binding!!.submitButton.showLoading()

        // The parsed number is written in E.164, e.g. "+1" and "5551234567" give
        // "+15551234567". Spaces, an international prefix or a trunk prefix in the input are dropped.
        val fullPhoneNumber = phoneNumberUtil.format(parsed, PhoneNumberUtil.PhoneNumberFormat.E164)
        // Changes the argument Customer in place, so the same object carries the phone number to
        // the next screen.
        getCustomer().phone = fullPhoneNumber

        // Only the phone number is set on the Customer sent with the update.
        viewModel.updateCustomerProfile.invoke(Customer(
          phone = fullPhoneNumber,
        ), viewModel.viewModelScope, ContactInfoUpdateObserver(viewModel))
        // Stops repeated submits from adding a second observer. After the view is recreated, the
        // old observer is gone and a new one is added.
        if (!viewModel.customerState.hasObservers()) {
          viewModel.customerState.observe(viewLifecycleOwner, ViewObserver(this))
        }
      } else {
        binding!!.apply {
          phoneLayout.error = getString(R.string.phone_number_format_incorrect)
        }
      }
    }.onFailure {
      binding!!.apply {
        phoneLayout.error = getString(R.string.phone_number_format_incorrect)
      }
    }
  }

  /**
   * Loaded from JSON on first access. requireContext throws if the fragment is not attached at
   * that moment.
   */
  val countries: ArrayList<Country> by lazy {
    loadCountriesFromJson(requireContext())
  }


  /** The phone update's result: on success the next step (the birthday screen), else the error. */
  override fun onDispatched(value: Any?) {
    // The cast throws if the dispatched value is not a Resource.
    val resource = value as Resource<*>
    // Results that arrive after the view is destroyed are dropped.
    val binding = binding ?: return
    when (resource) {
      is Resource.Success -> {
        binding.submitButton.hideLoading()
        NavHostFragment.findNavController(this).navigate(NavigateToZalteNiaAction(false, getCustomer()))
      }
      is Resource.Error, is Resource.Auth, is Resource.NetworkConnectionError -> {
        binding.submitButton.hideLoading()
        // The server's message is preferred, with the generic error as the fallback.
        binding.phoneLayout.error = resource.message ?: getString(R.string.generic_error)
      }
      else -> Unit
    }
  }

  companion object {
    const val DEFAULT_VALUE = 0
  }
}

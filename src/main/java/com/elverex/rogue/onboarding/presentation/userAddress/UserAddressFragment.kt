/*
 * Collects a customer's postal address during onboarding and hands it to UserAddressViewModel for
 * submission. When the address autofill flag is on, typing in the street field runs debounced
 * place searches, and picking a prediction fetches that place's details through the same data
 * source. Two view flags, autofillEnabled and manualEntryEnabled, are mirrored into the binding
 * and gate searching and the suggestion list. Field validity, the state picker, postal code checks
 * and a checkbox per recognised unsigned terms entry feed the view model's canSubmit.
 * submitAddress then reads the inputs, converts a US state name to its abbreviation and observes
 * the view model's result state.
 */
package com.elverex.rogue.onboarding.presentation.userAddress

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elverex.mobile.R
import com.elverex.rogue.common.api.mystique.model.Customer
import com.elverex.rogue.common.api.mystique.model.CustomerTermsAndConditions
import com.elverex.rogue.common.constants.getCountryNameFromCode
import com.elverex.rogue.common.constants.loadCountrySubdivisionsFromJson
import com.elverex.rogue.common.constants.loadUSStatesSubdivisionsFromJson
import com.elverex.rogue.common.exception.IllegalBindingAccessException
import com.elverex.rogue.common.view.BaseFragment
import com.elverex.rogue.core.ff.Flags
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.material.checkbox.MaterialCheckBox
import app.databinding.FormInputBinding
import app.ui.events.FeedTouchListener
import app.support3.empty
import app.onboarding.useraddress.viewScope
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.onboarding.useraddress.isFeatureEnabled
import app.onboarding.useraddress.navigationResult
import listeners.PlaceFetchedListener
import placeitem.AddressModel
import places.PlacesAutocomplete
import app.places.ui.PlaceSuggestionAdapter
import app.onboarding.useraddress.CityTextHandler
import app.onboarding.useraddress.InjectableFragment
import app.onboarding.useraddress.RequiredFieldFocusListener
import app.onboarding.useraddress.StateNotFoundMessage
import app.onboarding.useraddress.StreetTextHandler
import app.onboarding.useraddress.SubmitWhenEnabled
import app.onboarding.useraddress.TermCheckedListener
import app.onboarding.useraddress.TouchListener
import app.onboarding.useraddress.UiObserver
import app.onboarding.useraddress.UserAddressClickListener
import app.onboarding.useraddress.UserAddressFragmentArgs
import app.onboarding.useraddress.UserAddressViewClickListener
import app.onboarding.useraddress.ViewModelObserver
import app.onboarding.useraddress.ZipCodeValidator
import app.onboarding.useraddress.afterTextChanged
import app.onboarding.useraddress.onDoneAction
import app.ui.util.textChanges
import javax.inject.Inject

class UserAddressFragment : InjectableFragment(), PlaceSuggestionAdapter.OnPredictionClickListener {

    /**
     * Non-null only between onCreateView and onDestroyView; requireBinding throws
     * IllegalBindingAccessException outside that window, and so do both flag setters below.
     */
    var binding: FormInputBinding? = null
    @Inject lateinit var placesProvider: PlacesAutocomplete
    lateinit var placesAdapter: PlaceSuggestionAdapter

    val navArgs: UserAddressFragmentArgs by navArgs()
    val viewModel: UserAddressViewModel by viewModels()
    /**
     * Lives on the fragment instance, not the view, so it survives view recreation; the contains
     * check in onViewCreated keeps a term from being added twice when the view is rebuilt.
     */
    val unsignedTerms: MutableList<CustomerTermsAndConditions> = ArrayList()

    /**
     * Goes from customer country code to country name to that country's subdivisions, loaded once
     * on first access; a null code, unknown name or missing subdivision data all give an empty
     * list, which hides the state field.
     */
    val stateSubdivisions: List<String> by lazy {
        val countryCode = customer.countryCode
        val countryName = countryCode?.let {
            getCountryNameFromCode(requireContext(), it)
        }
        countryName?.let {
            val subdivisions = loadCountrySubdivisionsFromJson(requireContext(), it)
            subdivisions?.toList()
        } ?: emptyList()
    }

    /**
     * Read only by submitAddress for US customers, and loaded on first use.
     */
    val usStates by lazy {
        loadUSStatesSubdivisionsFromJson(requireContext())
    }

    /**
     * These flags define the visual state of the fragment and are
     * forwarded to the binding.
     */
    var autofillEnabled = isAutofillFlagEnabled
        set(value) {
            // The initializer assigns the field directly without this setter, which is why
            // onViewCreated pushes the starting values into the binding itself; any later
            // assignment needs a live binding.
            field = value
            requireBinding().setBusy(value)
        }

    var manualEntryEnabled = false
        set(value) {
            field = value
            requireBinding().setSubmitting(value)
        }

    var manualEntryOnly = !isAutofillFlagEnabled

    val customer: Customer get() = navArgs.customer

    /**
     * Check if the address autofill flag is enabled.
     */
    val isAutofillFlagEnabled: Boolean
        get() = isFeatureEnabled(Flags.ADDRESS_AUTOFILL)

    override fun getTitle(): String = getString(R.string.address)

    override fun getScreenName(): String = "address"

    override fun isCloseable(): Boolean = false

    /**
     * Use this instead of binding!! so an access after onDestroyView fails with the project's own
     * exception.
     */
    fun requireBinding(): FormInputBinding = binding ?: throw IllegalBindingAccessException()

    fun showStatePicker(list: List<String>) {
        val states: Array<String> = list.toTypedArray()
        val queryHint = getString(R.string.onboarding_user_address_state_label)
        val arguments = Bundle()
        // The picker reads the options and hint from these two bundle keys, so they must match
        // what the destination expects.
        arguments.putStringArray("list", states)
        arguments.putString("queryHint", queryHint)
        findNavController().navigate(R.id.navigate_to_searchableRecyclerViewFragment, arguments, null, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FormInputBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding().continueButton.setOnClickListener(UserAddressViewClickListener(this, 0))
        requireBinding().setAutofillFlagEnabled(isAutofillFlagEnabled)

        // Set region bias to the customer's country.
        placesProvider.dataSource.country = customer.countryCode ?: String.empty()

        if (isAutofillFlagEnabled) {
            // Postal code.
            val postalCodeInput = requireBinding().postalCodeInput
            // A "US" code gets the zip code label; any other code, including a null one, gets the
            // generic postal code label.
            requireBinding().postalCodeLayout.hint = if (customer.countryCode == "US") {
                getString(R.string.onboarding_user_location_zip_code_label)
            } else {
                getString(R.string.onboarding_user_location_postal_code_label)
            }
            // Postal code validation is wired only when autofill is on; otherwise the end of
            // onViewCreated marks the postal code valid, so canSubmit is not blocked on it.
            postalCodeInput.afterTextChanged(ZipCodeValidator(this))
            postalCodeInput.onDoneAction(SubmitWhenEnabled(this))
        }

        requireBinding().actionButton.setOnClickListener(UserAddressClickListener(this, 1))

        // RecyclerView holding the place predictions.
        val listView = requireBinding().listView
        placesAdapter = PlaceSuggestionAdapter(this)
        listView.adapter = placesAdapter
        listView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // The list starts with the single AddressModel.Footer entry and no predictions.
        placesAdapter.submitList(emptyList<AddressModel>() + AddressModel.Footer)

        // Street Address: query the places while the user types.
        val addressInput = requireBinding().streetAddressInput
        // Emits only after 500 ms without a new keystroke, and drops queries while autofillEnabled
        // is false, for example after a prediction was picked or manual entry was chosen. The
        // collection is launched in viewScope, tying it to the view rather than the fragment.
        addressInput.textChanges()
            .debounce(500L)
            .filter { autofillEnabled }
            .onEach { query -> placesProvider.search(query.toString()) }
            .launchIn(viewScope())
        addressInput.setOnTouchListener(FeedTouchListener(this))
        requireBinding().contentLayout.setOnTouchListener(TouchListener(this))

        // State: without subdivisions for the country the field is hidden.
        if (stateSubdivisions.isNullOrEmpty()) {
            requireBinding().stateLayout.visibility = View.GONE
            viewModel.setFieldValid("state", true)
        } else {
            requireBinding().stateLayout.setEndIconOnClickListener(UserAddressClickListener(this, 0))
            requireBinding().stateInput.setOnClickListener(UserAddressViewClickListener(this, 1))
        }

        // City.
        val cityInput = requireBinding().cityInput
        cityInput.onFocusChangeListener = RequiredFieldFocusListener(cityInput, this, 0)
        cityInput.afterTextChanged(CityTextHandler(cityInput, this))

        // Street Address.
        val streetInput = requireBinding().streetAddressInput
        streetInput.onFocusChangeListener = RequiredFieldFocusListener(streetInput, this, 1)
        streetInput.afterTextChanged(StreetTextHandler(streetInput, this))

        // Terms are shown only if the customer has unsigned terms and the ACCEPT_NEW_TERMS flag is
        // on; otherwise the container is hidden and termsEmpty becomes true.
        if (customer.hasUnsignedBiaTermsAndConditions() && isFeatureEnabled(Flags.ACCEPT_NEW_TERMS)) {
            requireBinding().termsContainer.visibility = View.VISIBLE
            for (conditions in customer.unsignedBiaTermsAndConditions) {
                val id = conditions.id
                // Only known terms have a text to show.
                val textResource = when (conditions.id) {
                    "bia_international_december_2021",
                    "bia_us_december_2021" -> R.string.onboarding_bia_intl_dec_2021_terms_and_conditions
                    else -> null
                } ?: continue

                // The checkbox takes its style from a themed context wrapper instead of being
                // inflated from XML.
                val checkbox: CheckBox = MaterialCheckBox(ContextThemeWrapper(activity, R.style.BFCheckbox))
                checkbox.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // The tag and the listener both carry the term id, so a check change can be
                // matched to its term.
                checkbox.tag = id
                checkbox.setText(textResource)
                // Needed so links in the terms text can be tapped instead of only toggling the
                // checkbox.
                checkbox.movementMethod = LinkMovementMethod.getInstance()
                checkbox.setOnCheckedChangeListener(TermCheckedListener(this, id))
                requireBinding().termsContainer.addView(checkbox)
                // Records the term as not yet accepted, so termsEmpty stays false until the user
                // ticks it.
                viewModel.toggleTermAccepted(id, false)
                if (!unsignedTerms.contains(conditions)) {
                    unsignedTerms.add(conditions)
                }
            }

            // Terms with unrecognised ids are skipped, so if none matched, no checkbox was added
            // and the empty container is hidden.
            if (unsignedTerms.isNullOrEmpty()) {
                hideTermsContainer()
            }
        } else {
            hideTermsContainer()
        }

        // Every observer is bound to viewLifecycleOwner, so it is removed when the view is
        // destroyed and added again on recreation.
        navigationResult()?.observe(viewLifecycleOwner, UiObserver(this, 0))
        viewModel.canSubmit.observe(viewLifecycleOwner, UiObserver(this, 1))
        placesProvider.dataSource.predictions.observe(viewLifecycleOwner, ViewModelObserver(this, 1))
        placesProvider.dataSource.placeDetails.observe(viewLifecycleOwner, ViewModelObserver(this, 0))

        // Initialize the Google Places SDK, client and session token.
        val appContext = requireContext()
        val dataSource = placesProvider.dataSource
        Places.initialize(appContext, "YOUR_GOOGLE_PLACES_API_KEY")
        dataSource.placesClient = Places.createClient(appContext)
        // A fresh session token per view creation; onPredictionClick sends this same token with
        // its fetch request.
        dataSource.sessionToken = AutocompleteSessionToken.newInstance()

        // Syncs the binding with the starting flag values, because the property initializers
        // skipped the setters.
        requireBinding().setBusy(autofillEnabled)
        requireBinding().setSubmitting(manualEntryEnabled)
        // Without autofill the postal code is not validated.
        if (!isAutofillFlagEnabled) {
            viewModel.postalCodeValid.value = true
        }
    }

    override fun onPredictionClick(prediction: AddressModel.Prediction) {
        // Turning autofill off makes the debounced street flow drop later text changes, so editing
        // the address after picking does not start new searches.
        autofillEnabled = false
        manualEntryEnabled = false

        val dataSource = placesProvider.dataSource
        val fields = listOf(
            Place.Field.ID,
            Place.Field.NAME,
            Place.Field.ADDRESS,
            Place.Field.ADDRESS_COMPONENTS
        )
        // Asks for exactly four place fields and reuses the session token from onViewCreated; the
        // successful result is handed to PlaceFetchedListener along with the data source and
        // prediction.
        val request = FetchPlaceRequest.builder(prediction.placeId, fields)
            .setSessionToken(dataSource.sessionToken)
            .build()
        dataSource.placesClient.fetchPlace(request)
            .addOnSuccessListener(PlaceFetchedListener(dataSource, prediction))
    }

    /** Text changes are ignored (no searches) once suggestions are off. */
    val ignoreTextChanges: Boolean get() = !autofillEnabled

    /** Shows or hides the suggestion list (only while suggestions are on). */
    fun showPlacesList(show: Boolean) {
        // Hiding always goes through while a binding exists, but showing also needs
        // autofillEnabled: show=true with autofill off changes nothing. The binding check stops
        // the setter from throwing after the view is gone.
        if (binding != null && (!show || autofillEnabled)) {
            manualEntryEnabled = show
        }
    }

    /** Hides the whole suggestion card (a failed search). */
    fun showPlacesCard(show: Boolean) = showPlacesList(show)

    /** The "enter the address yourself" link: suggestions off, the form's fields shown. */
    fun enterAddressManually() {
        autofillEnabled = false
        manualEntryEnabled = false
    }

    /**
     * Besides hiding the container, this sets termsEmpty to true so canSubmit does not wait on
     * terms that cannot be shown.
     */
    fun hideTermsContainer() {
        requireBinding().termsContainer.visibility = View.GONE
        viewModel.termsEmpty.value = true
    }

    fun submitAddress() {
        requireBinding().continueButton.startLoading()

        val address = requireBinding().streetAddressInput.text.toString()
        val address2 = requireBinding().addressLine2Input.text.toString()
        val city = requireBinding().cityInput.text.toString()
        var state = requireBinding().stateInput.text.toString()

        // US customers submit the state abbreviation.
        if (customer.isUSCountryCode) {
            // For example, stateInput "California" matches the entry whose state is "California"
            // and is replaced by that entry's abbreviation. Text with no match becomes "" and is
            // logged, not rejected.
            state = usStates.firstOrNull {
                state == it.state
            }?.abbreviation ?: ""
            if (state.isEmpty()) {
                BaseFragment.logger.info(StateNotFoundMessage.INSTANCE)
            }
        }

        val postalCode = requireBinding().postalCodeInput.text.toString()
        // The navArgs customer is updated in place, while the view model receives a new Customer
        // carrying only the five address fields.
        val customer = this.customer
        customer.addressLine1 = address
        customer.addressLine2 = address2
        customer.city = city
        customer.state = state
        customer.postalCode = postalCode

        viewModel.updateCustomer(
            Customer(
                addressLine1 = address,
                addressLine2 = address2,
                city = city,
                state = state,
                postalCode = postalCode
            ),
            unsignedTerms
        )

        // Submitting again would otherwise add a second observer to the same state LiveData.
        if (!viewModel.state.hasObservers()) {
            viewModel.state.observe(viewLifecycleOwner, ViewModelObserver(this, 2))
        }
    }
}

/*
 * Walks the onboarding steps one at a time, each test opening onboarding with a profile that stops
 * just before the step it exercises. The profile maps build on one another, each adding one step's
 * answers. patched waits for the backend log to show a PATCH to the customer path with the field's
 * value and a 200 reply. After each save, awaitScreen waits for the next step's fragment, which
 * checks the app's routing as well as the save.
 */
package com.elverex.rogue.onboarding

import android.view.View
import android.widget.RadioButton
import com.elverex.mobile.R
import com.elverex.rogue.entry.clickProgressButton
import com.elverex.rogue.entry.idleUntil
import com.elverex.rogue.entry.prepareApp
import com.elverex.rogue.onboarding.presentation.contactInfo.ContactInfoFragment
import com.elverex.rogue.onboarding.presentation.riskRating.RiskRatingFragment
import com.elverex.rogue.onboarding.presentation.socialSecurityNumber.SocialSecurityNumberFragment
import com.elverex.rogue.onboarding.presentation.sourceOfFunds.SourceOfFundsFragment
import com.elverex.rogue.onboarding.presentation.userAddress.UserAddressFragment
import com.elverex.rogue.onboarding.presentation.userLocation.UserLocationFragment
import com.elverex.rogue.onboarding.presentation.userType.UserTypeFragment
import com.elverex.rogue.onboarding.presentation.zalteNia.ZalteNiaFragment
import com.elverex.rogue.testing.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The onboarding's profile steps, each from where the app's routing puts a customer whose profile stops
 * before it: the step saves its answer on the stand-in and leads to the next step.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingStepsTest {

    /**
     * This profile holds the type and location answers, so onboarding opens with it on the address
     * step.
     */
    private val location = mapOf("type" to "individual", "country_code" to "US", "us_person" to "true")
    private val address = location + mapOf(
        "address_line1" to "1 Main Street", "city" to "Brooklyn", "state" to "NY", "postal_code" to "11201")
    /**
     * contact adds the phone, so a customer with it starts on the birthday screen; with address
     * alone, onboarding starts on ContactInfoFragment.
     */
    private val contact = address + mapOf("phone" to "+12025550123")
    private val birthday = contact + mapOf("dob" to "1990-01-15")

    @Before
    fun setUp() {
        prepareApp()
        defaultFlags()
    }

    /**
     * The value is matched as a quoted JSON string ("field":"value"), so this only works for
     * string fields. us_person is sent as a JSON boolean and is checked separately below.
     */
    private fun patched(field: String, value: String) = idleUntil {
        received("PATCH /api/v2/customers/").any { it.contains("\"$field\":\"$value\"") && it.endsWith("-> 200") }
    }

    /** The customer chooses an individual account; the type is saved and the location is asked. */
    @Test
    fun userTypeIsSavedAndTheLocationIsAskedNext() {
        val onboarding = openOnboarding()
        awaitScreen(onboarding, UserTypeFragment::class.java)

        // With no profile the type step comes first. Its primary button picks the individual type,
        // which the patched check confirms.
        onboarding.findViewById<View>(R.id.primary_btn).performClick()

        assertTrue(Backend.received().takeLast(5).toString(), patched("type", "individual"))
        awaitScreen(onboarding, UserLocationFragment::class.java)
    }

    /** Country and zip, without address suggestions: the location is saved with the residency answer, then the address is asked. */
    @Test
    fun locationIsSavedAndTheAddressIsAskedNext() {
        // Suggestions are turned off so the location step shows the zip field.
        localFlags(off = listOf("address-autofill-mobile"))
        val onboarding = openOnboarding()
        awaitScreen(onboarding, UserTypeFragment::class.java)
        onboarding.findViewById<View>(R.id.primary_btn).performClick()
        val screen = awaitScreen(onboarding, UserLocationFragment::class.java)

        type(screen.requireView(), R.id.zip_code_et, "80302")
        // Checking yes_rb answers the residency question, and the PATCH must then send us_person
        // as an unquoted true.
        screen.requireView().findViewById<RadioButton>(R.id.yes_rb).isChecked = true
        clickProgressButton(screen.requireView(), R.id.continue_btn)

        assertTrue(Backend.received().takeLast(5).toString(), patched("postal_code", "80302"))
        assertTrue(received("PATCH /api/v2/customers/").any { it.contains("\"country_code\":\"US\"") && it.contains("\"us_person\":true") })
        awaitScreen(onboarding, UserAddressFragment::class.java)
    }

    /** The phone is saved with the country's dial code, then the birthday is asked. */
    @Test
    fun phoneIsSavedWithTheDialCodeAndTheBirthdayIsAskedNext() {
        val onboarding = openOnboarding(profile = address)
        val screen = awaitScreen(onboarding, ContactInfoFragment::class.java)

        // Ten digits with no dial code; the default country must add +1, giving +12015550123.
        type(screen.requireView(), R.id.phone_number_et, "2015550123")
        clickProgressButton(screen.requireView(), R.id.continue_btn)

        // If the app refused the number, the failure message shows the phone field's error.
        assertTrue("phone error: " + screen.requireView().findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.phone_number_til).error,
            patched("phone", "+12015550123"))
        awaitScreen(onboarding, ZalteNiaFragment::class.java)
    }

    /** A country picked in the searchable list gives the phone its dial code. */
    @Test
    fun aPickedCountrysDialCodeIsSavedWithThePhone() {
        val onboarding = openOnboarding(profile = address)
        val screen = awaitScreen(onboarding, ContactInfoFragment::class.java)
        // the list hands its pick back as the navigation result, as "<flag> <name> (<dial code>)"
        androidx.navigation.fragment.NavHostFragment.findNavController(screen).currentBackStackEntry!!.savedStateHandle["result"] = unnamed.PhoneFormatter.countryFlag("GB") + " United Kingdom (+44)"
        // The result reaches the screen asynchronously, so the iso code is awaited before the
        // number is typed.
        assertTrue(idleUntil { screen.selectedCountry.isoCode == "GB" })
        type(screen.requireView(), R.id.phone_number_et, "7911123456")
        clickProgressButton(screen.requireView(), R.id.continue_btn)
        // The +44 from the pick followed by 7911123456 gives +447911123456.
        assertTrue(patched("phone", "+447911123456"))
    }

    /** A phone typed with brackets, spaces and a dash is saved as the number alone. */
    @Test
    fun aPhoneTypedWithPunctuationIsSavedAsTheNumber() {
        val onboarding = openOnboarding(profile = address)
        val screen = awaitScreen(onboarding, ContactInfoFragment::class.java)
        // Only the digits 2015550123 are kept and +1 is added, giving the same saved value as the
        // plain-typed test.
        type(screen.requireView(), R.id.phone_number_et, "(201) 555-0123")
        clickProgressButton(screen.requireView(), R.id.continue_btn)
        assertTrue(patched("phone", "+12015550123"))
    }

    /** The birthday (picked in the calendar) and then the source of funds are saved; a US person is asked the SSN next. */
    @Test
    fun birthdayAndSourceOfFundsAreSavedAndTheSsnFollows() {
        val onboarding = openOnboarding(profile = contact)
        val birthdayScreen = awaitScreen(onboarding, ZalteNiaFragment::class.java)

        // the date is picked in the field's calendar picker, which writes it into the field
        birthdayScreen.requireView().findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
        val picker = org.robolectric.shadows.ShadowDialog.getLatestDialog() as android.app.DatePickerDialog
        // DatePicker months count from zero, so 0 is January. The date shows as 01/15/1990 in the
        // field and is saved as 1990-01-15.
        picker.updateDate(1990, 0, 15)
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        val field = birthdayScreen.requireView().findViewById<android.widget.EditText>(R.id.birthday_et)
        // The picked date may reach the field after a looper turn. The wait is capped at two
        // seconds, and the next assert reports a miss.
        idleUntil(2000) { field.text.isNotEmpty() }
        assertEquals("01/15/1990", field.text.toString())
        clickProgressButton(birthdayScreen.requireView(), R.id.continue_btn)
        assertTrue(Backend.received().takeLast(5).toString(), patched("dob", "1990-01-15"))

        val funds = awaitScreen(onboarding, SourceOfFundsFragment::class.java)
        funds.requireView().findViewById<RadioButton>(R.id.employment).isChecked = true
        clickProgressButton(funds.requireView(), R.id.continue_btn)
        assertTrue(Backend.received().takeLast(5).toString(), patched("source_of_funds", "employment"))

        awaitScreen(onboarding, SocialSecurityNumberFragment::class.java)
    }

    /** The SSN is saved without its dashes. */
    @Test
    fun socialSecurityNumberIsSaved() {
        val onboarding = openOnboarding(profile = birthday + mapOf("source_of_funds" to "employment"))
        val screen = awaitScreen(onboarding, SocialSecurityNumberFragment::class.java)

        // Typed with dashes, but the PATCH must carry the nine digits alone, with us_person true
        // in the same request.
        type(screen.requireView(), R.id.social_security_number_et, "123-45-6789")
        clickProgressButton(screen.requireView(), R.id.continue_btn)

        assertTrue(Backend.received().takeLast(5).toString(), idleUntil {
            received("PATCH /api/v2/customers/").any { it.contains("\"ssn\":\"123456789\"") && it.contains("\"us_person\":true") && it.endsWith("-> 200") }
        })
        // The step after the SSN is not named; the test only waits for onboarding to show any
        // other fragment.
        assertTrue(idleUntil { shownFragment(onboarding) !is SocialSecurityNumberFragment })
    }
}

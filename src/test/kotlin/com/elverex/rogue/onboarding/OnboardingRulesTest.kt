/*
 * Checks the onboarding's validation and product choice. Each form test opens onboarding at one
 * step through a partly filled profile, enters invalid input and presses continue. It then asserts
 * the field's error text and that no PATCH carried the field. The zip test turns the
 * address-autofill-mobile flag off to reach the zip field. The product test calls
 * ChooseYourProductFragment.productItems directly on an arguments bundle, without attaching the
 * fragment.
 */
package com.elverex.rogue.onboarding

import android.view.View
import androidx.core.os.bundleOf
import com.elverex.mobile.R
import com.elverex.rogue.activation.presentation.chooseProduct.ChooseYourProductFragment
import com.elverex.rogue.activation.presentation.model.ChooseProductItem
import com.elverex.rogue.activation.presentation.model.ProductAvailability
import com.elverex.rogue.common.api.mystique.model.UserType
import com.elverex.rogue.common.view.ProgressButton
import com.elverex.rogue.entry.clickProgressButton
import com.elverex.rogue.entry.idleUntil
import com.elverex.rogue.entry.prepareApp
import com.elverex.rogue.onboarding.presentation.socialSecurityNumber.SocialSecurityNumberFragment
import com.elverex.rogue.onboarding.presentation.userLocation.UserLocationFragment
import com.elverex.rogue.onboarding.presentation.userType.UserTypeFragment
import com.elverex.rogue.onboarding.presentation.zalteNia.ZalteNiaFragment
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The onboarding's input rules: what a step refuses to save, and which product cards the customer gets. */
@RunWith(RobolectricTestRunner::class)
class OnboardingRulesTest {

    /**
     * This profile is filled up to the phone, so opening onboarding with it lands on
     * ZalteNiaFragment, the screen with the birthday field.
     */
    private val contact = mapOf(
        "type" to "individual", "country_code" to "US", "us_person" to "true",
        "address_line1" to "1 Main Street", "city" to "Brooklyn", "state" to "NY", "postal_code" to "11201",
        "phone" to "+12015550123")

    @Before
    fun setUp() {
        prepareApp()
        defaultFlags()
    }

    @Test
    fun anUnderageBirthdayIsRefusedAndNotSaved() {
        val onboarding = openOnboarding(profile = contact)
        val screen = awaitScreen(onboarding, ZalteNiaFragment::class.java).requireView()
        // The year is taken from today so the birthday stays ten years back whenever the test
        // runs; a fixed year would eventually pass the age limit.
        val year = java.time.LocalDate.now().year - 10

        type(screen, R.id.birthday_et, "01/15/$year")
        clickProgressButton(screen, R.id.continue_btn)
        // With done always false, this runs the looper and background work for a full second and
        // returns false. The result is ignored; the point is that any save sent would have time to
        // show in the log.
        idleUntil(1_000) { false }

        assertEquals(screen.context.getString(R.string.onboarding_dob_underage_error),
            screen.findViewById<TextInputLayout>(R.id.birthday_til).error?.toString())
        // none over the filtered PATCH list also passes when no PATCH was made at all.
        assertTrue(received("PATCH /api/v2/customers/").none { it.contains("\"dob\"") })
    }

    @Test
    fun aShortSsnIsRefusedAndNotSaved() {
        // Adding dob and source_of_funds moves the starting point on to the SSN step.
        val onboarding = openOnboarding(profile = contact + mapOf("dob" to "1990-01-15", "source_of_funds" to "employment"))
        val screen = awaitScreen(onboarding, SocialSecurityNumberFragment::class.java).requireView()

        // Five digits, where the successful save test types nine.
        type(screen, R.id.social_security_number_et, "123-45")
        clickProgressButton(screen, R.id.continue_btn)
        idleUntil(1_000) { false }

        assertEquals(screen.context.getString(R.string.ssn_error),
            screen.findViewById<TextInputLayout>(R.id.social_security_number_til).error?.toString())
        assertTrue(received("PATCH /api/v2/customers/").none { it.contains("\"ssn\"") })
    }

    /** Without address suggestions (shipped on), the location step asks the zip. */
    @Test
    fun continueStaysOffUntilTheZipMatchesTheCountry() {
        localFlags(off = listOf("address-autofill-mobile"))
        val onboarding = openOnboarding()
        awaitScreen(onboarding, UserTypeFragment::class.java)
        // With no profile the type step comes first, and its primary button is pressed to reach
        // UserLocationFragment.
        onboarding.findViewById<View>(R.id.primary_btn).performClick()
        val screen = awaitScreen(onboarding, UserLocationFragment::class.java).requireView()
        val continueButton = screen.findViewById<ProgressButton>(R.id.continue_btn).binding.actionButton

        // Four digits, one short of a US zip, must leave continue disabled. The half-second idle
        // gives validation time to run before the check.
        type(screen, R.id.zip_code_et, "8030")
        idleUntil(500) { false }
        assertFalse(continueButton.isEnabled)

        type(screen, R.id.zip_code_et, "80302")
        // The full five digits must enable continue, which is awaited because validation runs
        // after the text changes.
        assertTrue(idleUntil { continueButton.isEnabled })
    }

    @Test
    fun aSingleAccountProductWithoutCardFillsTheScreenElseCardsAreSmall() {
        // Builds the fragment with only its arguments set. productItems reads the
        // ProductAvailability from them, with the given account ids, individual user type and card
        // flag.
        fun items(accounts: List<String>, card: Boolean) = ChooseYourProductFragment().apply {
            arguments = bundleOf("productAvailability" to ProductAvailability(accounts, UserType.INDIVIDUAL, card))
        }.productItems()

        val walletOnly = items(listOf("elverex_wallet"), false)
        assertEquals(1, walletOnly.size)
        // One account and no card give a single Wallet item that takes the whole screen.
        assertTrue(walletOnly[0] is ChooseProductItem.Wallet && walletOnly[0].isWholeScreen)

        val all = items(listOf("elverex_wallet", "bia_v2"), true)
        assertEquals(listOf(ChooseProductItem.Wallet::class, ChooseProductItem.BIA::class, ChooseProductItem.CreditCard::class), all.map { it::class })
        assertTrue(all.none { it.isWholeScreen })
    }
}

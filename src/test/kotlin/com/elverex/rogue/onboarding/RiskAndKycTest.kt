/*
 * Runs the onboarding end to end for SAM in Robolectric against the Backend test server, with the
 * build's own flag values restored before and after each test. The first test drives every screen
 * through the UI. It waits for the risk-rating answers and the KYC calls to appear in Backend's
 * request log, passes the identity inquiry through InquiryTesting, then advances the main looper
 * past the decision poll until MainActivity is started. The second test seeds the profile, the
 * risk answers and the submit over HTTP, so openOnboarding lands straight on the decision screen
 * and the poll brings up the failure screen.
 */
package com.elverex.rogue.onboarding

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.inquiry.InquiryTesting
import android.widget.RadioButton
import android.widget.RadioGroup
import com.elverex.mobile.R
import com.elverex.rogue.common.view.MainActivity
import com.elverex.rogue.entry.clickProgressButton
import com.elverex.rogue.entry.idleUntil
import com.elverex.rogue.entry.nextStarted
import com.elverex.rogue.entry.prepareApp
import com.elverex.rogue.onboarding.presentation.kycDecision.KycDecisionInProgressFragment
import com.elverex.rogue.onboarding.presentation.kycDecision.KycFailureFragment
import com.elverex.rogue.onboarding.presentation.riskRating.RiskRatingFragment
import com.elverex.rogue.onboarding.presentation.socialSecurityNumber.SocialSecurityNumberFragment
import com.elverex.rogue.onboarding.presentation.contactInfo.ContactInfoFragment
import com.elverex.rogue.onboarding.presentation.sourceOfFunds.SourceOfFundsFragment
import com.elverex.rogue.onboarding.presentation.userAddress.UserAddressFragment
import com.elverex.rogue.onboarding.presentation.userLocation.UserLocationFragment
import com.elverex.rogue.onboarding.presentation.userType.UserTypeFragment
import com.elverex.rogue.onboarding.presentation.zalteNia.ZalteNiaFragment
import com.elverex.rogue.testing.Backend
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import placeitem.AddressModel
import org.robolectric.Shadows.shadowOf

/** The risk questions and the KYC decision the app waits for, in the whole onboarding with the shipped flag values. */
@RunWith(RobolectricTestRunner::class)
class RiskAndKycTest {

    /**
     * These are the fields the declined test saves before opening onboarding, in the API's
     * snake_case names and all as strings. That test adds an ssn with +, where a later key
     * replaces an earlier one.
     */
    private val profile = mapOf(
        "type" to "individual", "country_code" to "US", "us_person" to "true",
        "address_line1" to "1 Main Street", "city" to "Brooklyn", "state" to "NY", "postal_code" to "11201",
        "phone" to "+12015550123", "dob" to "1990-01-15", "source_of_funds" to "employment")

    @Before
    fun setUp() {
        // prepareApp runs first; defaultFlags then resets FeatureFlags in case an earlier class
        // left local mode on.
        prepareApp()
        defaultFlags()
    }

    /** The flags go back to the build's, for the test classes that follow. */
    @After
    fun tearDown() = defaultFlags()

    /**
     * The whole onboarding with the flag values the build ships: Sam, from the sign-in, answers every onboarding step (the address
     * from a suggestion), then the risk questions one by one (each answer is sent); "Verify" starts the KYC and its
     * identity inquiry, whose success submits the KYC; the decision is awaited and the approval opens the main screen.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun samWalksTheOnboardingAndAPassedIdentityCheckOpensTheMainScreen() {
        // The identity inquiry opened later needs a camera, so a back camera is added before the
        // onboarding starts.
        InquiryTesting.addBackCamera(ApplicationProvider.getApplicationContext())
        val onboarding = openOnboarding()
        awaitScreen(onboarding, UserTypeFragment::class.java)
        onboarding.findViewById<View>(R.id.primary_btn).performClick()
        val location = awaitScreen(onboarding, UserLocationFragment::class.java).requireView()
        location.findViewById<RadioButton>(R.id.yes_rb).isChecked = true
        clickProgressButton(location, R.id.continue_btn)
        val address = awaitScreen(onboarding, UserAddressFragment::class.java)
        type(address.requireView(), R.id.street_address_et, "500 Congress")
        // Typing starts an address search. The wait holds until the adapter's first item is a
        // Prediction, so the click below has a suggestion row to hit.
        check(idleUntil { address.placesAdapter.currentList.firstOrNull() is AddressModel.Prediction })
        onboarding.window.decorView.run {
            // The decor view is measured and laid out at a fixed 1080 by 2400 so the RecyclerView
            // binds its rows; findViewHolderForAdapterPosition(0) returns null for a position with
            // no laid-out holder.
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 2400)
        }
        // The click on the first suggestion is what fills the rest of the address form.
        address.requireView().findViewById<RecyclerView>(R.id.places_rv).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The zip code is not typed: it arrives from the chosen suggestion, so continue is pressed
        // only once it shows "78701".
        check(idleUntil { address.requireView().findViewById<TextView>(R.id.zip_code_et).text.toString() == "78701" })
        clickProgressButton(address.requireView(), R.id.continue_btn)
        val contact = awaitScreen(onboarding, ContactInfoFragment::class.java).requireView()
        type(contact, R.id.phone_number_et, "2015550123")
        clickProgressButton(contact, R.id.continue_btn)
        // ZalteNiaFragment follows the contact screen; the date is typed month/day/year into its
        // birthday_et field.
        val birthday = awaitScreen(onboarding, ZalteNiaFragment::class.java).requireView()
        type(birthday, R.id.birthday_et, "12/10/1990")
        clickProgressButton(birthday, R.id.continue_btn)
        val funds = awaitScreen(onboarding, SourceOfFundsFragment::class.java).requireView()
        funds.findViewById<RadioButton>(R.id.employment).isChecked = true
        clickProgressButton(funds, R.id.continue_btn)
        val ssn = awaitScreen(onboarding, SocialSecurityNumberFragment::class.java)
        type(ssn.requireView(), R.id.social_security_number_et, "123-45-6789")
        clickProgressButton(ssn.requireView(), R.id.continue_btn)

        // The ids are only used to find each answer among the logged requests, in the order the
        // screens come.
        for (question in listOf("rr-1", "rr-2", "rr-3")) {
            val screen = awaitScreen(onboarding, RiskRatingFragment::class.java)
            // The answers arrive after the screen does, so the group is polled until it holds
            // buttons; the first button is then checked.
            check(idleUntil { screen.requireView().findViewById<RadioGroup>(R.id.risk_rating_answers).childCount > 0 })
            val answers = screen.requireView().findViewById<RadioGroup>(R.id.risk_rating_answers)
            (answers.getChildAt(0) as RadioButton).isChecked = true
            clickProgressButton(screen.requireView(), R.id.continue_btn)
            // Passes once some POST to risk_rating/answer carries the question's id in quotes; on
            // failure the message shows the last 4 requests.
            assertTrue(Backend.received().takeLast(4).toString(), idleUntil {
                received("POST /api/v2/customers/").any { it.contains("/risk_rating/answer") && it.contains("\"$question\"") }
            })
            // Each question shows a RiskRatingFragment again, so a new screen is detected by
            // identity (!==). After rr-3 no question follows, and the inquiry opens instead.
            if (question != "rr-3") check(idleUntil { shownFragment(onboarding) !== screen })
        }

        // openInquiry gives a pair, destructured into the inquiry and the sdk that
        // passStandardInquiry needs.
        val (inquiry, sdk) = InquiryTesting.openInquiry(onboarding)
        // Checked without waiting: by the time the inquiry is open, the KYC start must already
        // have been posted and answered with 200.
        assertTrue(Backend.received().takeLast(4).toString(),
            received("POST /api/v2/customers/").any { it.contains("/onboarding/kyc") && it.endsWith("-> 200") })
        InquiryTesting.passStandardInquiry(onboarding, inquiry, sdk)
        // A passed inquiry makes the app post onboarding/submit, then show the in-progress
        // decision screen.
        assertTrue(idleUntil { received("POST /api/v2/customers/").any { it.contains("/onboarding/submit") } })
        awaitScreen(onboarding, KycDecisionInProgressFragment::class.java)

        // the screen asks again every 10 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        // Eleven seconds is one past the 10 s interval, so at least one status GET is due by now.
        assertTrue(idleUntil { received("GET /api/v2/customers/").any { it.contains("/onboarding/status") } })
        // (the activities started after the inquiry's)
        assertTrue(idleUntil { generateSequence { nextStarted(onboarding) }.any { it.component?.className == MainActivity::class.java.name } })
    }

    /** A declined KYC (an SSN never issued) shows the failure screen. */
    @Test
    fun declinedKycShowsTheFailureScreen() {
        // The whole profile and the ssn go in one PATCH, so the onboarding has no form step left
        // to show.
        patchCustomer(SAM, profile + mapOf("ssn" to "000000000"))
        // The risk answers and the submit are posted in the order the UI would send them. Opening
        // the onboarding afterwards leads straight to the decision screen.
        answerRiskQuestions()
        postAsCustomer(SAM, "onboarding/submit")
        val onboarding = openOnboarding()
        awaitScreen(onboarding, KycDecisionInProgressFragment::class.java)

        // Advancing the clock lets the status poll run; the declined decision then brings up
        // KycFailureFragment.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        awaitScreen(onboarding, KycFailureFragment::class.java)
    }

    /**
     * Each question gets the answer id formed by appending "-a": rr-2 is answered with "rr-2-a".
     */
    private fun answerRiskQuestions() {
        for (question in listOf("rr-1", "rr-2", "rr-3"))
            postAsCustomer(SAM, "risk_rating/answer", "{\"question_id\":\"$question\",\"answer_id\":\"$question-a\"}")
    }
}

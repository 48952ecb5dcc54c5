package com.elverex.rogue.onboarding

import android.os.Looper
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
import com.elverex.rogue.onboarding.presentation.verifyIdentity.VerifyIdentityFragment
import com.elverex.rogue.common.view.ProgressButton
import com.jalrador.sdk.inquiry.internal.InquiryActivity
import com.elverex.rogue.testing.Backend
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J14 (risk questions) and J15 (the KYC decision the app waits for). */
@RunWith(RobolectricTestRunner::class)
class RiskAndKycTest {

    private val profile = mapOf(
        "type" to "individual", "country_code" to "US", "us_person" to "true",
        "address_line1" to "1 Main Street", "city" to "Brooklyn", "state" to "NY", "postal_code" to "11201",
        "phone" to "+12015550123", "dob" to "1990-01-15", "source_of_funds" to "employment")

    @Before
    fun setUp() {
        prepareApp()
        defaultFlags()
    }

    /** The flags go back to the build's, for the test classes that follow. */
    @After
    fun tearDown() = defaultFlags()

    /** J14: with the risk questionnaire on, the unanswered questions follow the SSN one by one; each answer is sent. */
    @Test
    fun eachRiskQuestionIsAnsweredInTurn() {
        localFlags()
        val onboarding = openOnboarding(profile = profile)
        val ssn = awaitScreen(onboarding, SocialSecurityNumberFragment::class.java)
        type(ssn.requireView(), R.id.social_security_number_et, "123-45-6789")
        clickProgressButton(ssn.requireView(), R.id.continue_btn)

        for (question in listOf("rr-1", "rr-2", "rr-3")) {
            val screen = awaitScreen(onboarding, RiskRatingFragment::class.java)
            check(idleUntil { screen.requireView().findViewById<RadioGroup>(R.id.risk_rating_answers).childCount > 0 })
            val answers = screen.requireView().findViewById<RadioGroup>(R.id.risk_rating_answers)
            (answers.getChildAt(0) as RadioButton).isChecked = true
            clickProgressButton(screen.requireView(), R.id.continue_btn)
            assertTrue(Backend.received().takeLast(4).toString(), idleUntil {
                received("POST /api/v2/customers/").any { it.contains("/risk_rating/answer") && it.contains("\"$question\"") }
            })
            if (question != "rr-3") check(idleUntil { shownFragment(onboarding) !== screen })
        }
        assertTrue(idleUntil { shownFragment(onboarding) !is RiskRatingFragment })
    }

    /**
     * J15: "Verify" starts the KYC (the identity inquiry opens); when the inquiry ends well the KYC is
     * submitted and the decision is awaited.
     */
    @Test
    fun verifyStartsTheInquiryAndItsSuccessSubmitsTheKyc() {
        patchCustomer(SAM, profile + mapOf("ssn" to "123456789"))
        answerRiskQuestions()
        val onboarding = openOnboarding()
        val screen = awaitScreen(onboarding, VerifyIdentityFragment::class.java).requireView()
        val verify = screen.findViewById<ProgressButton>(R.id.primary_btn).binding.actionButton
        assertTrue(idleUntil { verify.isEnabled })

        verify.performClick()

        assertTrue(Backend.received().takeLast(4).toString(),
            idleUntil { received("POST /api/v2/customers/").any { it.contains("/onboarding/kyc") && it.endsWith("-> 200") } })
        var inquiry: android.content.Intent? = null
        assertTrue(idleUntil {
            shadowOf(onboarding).nextStartedActivityForResult?.intent
                ?.takeIf { it.component?.className == InquiryActivity::class.java.name }?.also { inquiry = it } != null
        })

        // the inquiry's activity finishes with its success
        shadowOf(onboarding).receiveResult(inquiry, android.app.Activity.RESULT_OK, android.content.Intent()
            .putExtra(InquiryActivity.EXTRA_RESULT, InquiryActivity.RESULT_SUCCESS)
            .putExtra(InquiryActivity.EXTRA_INQUIRY_ID, inquiry!!.getStringExtra(InquiryActivity.EXTRA_INQUIRY_ID)))

        assertTrue(idleUntil { received("POST /api/v2/customers/").any { it.contains("/onboarding/submit") } })
        awaitScreen(onboarding, KycDecisionInProgressFragment::class.java)
    }

    /** J15: a submitted KYC is waited for; when the stand-in approves it the main screen opens. */
    @Test
    fun approvedKycOpensTheMainScreen() {
        patchCustomer(SAM, profile + mapOf("ssn" to "123456789"))
        answerRiskQuestions()
        postAsCustomer(SAM, "onboarding/submit")
        val onboarding = openOnboarding()
        awaitScreen(onboarding, KycDecisionInProgressFragment::class.java)

        // the screen asks again every 10 s
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        assertTrue(idleUntil { received("GET /api/v2/customers/").any { it.contains("/onboarding/status") } })
        var next: android.content.Intent? = null
        assertTrue(idleUntil { nextStarted(onboarding)?.also { next = it } != null })
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
    }

    /** J15: a declined KYC (an SSN never issued) shows the failure screen. */
    @Test
    fun declinedKycShowsTheFailureScreen() {
        patchCustomer(SAM, profile + mapOf("ssn" to "000000000"))
        answerRiskQuestions()
        postAsCustomer(SAM, "onboarding/submit")
        val onboarding = openOnboarding()
        awaitScreen(onboarding, KycDecisionInProgressFragment::class.java)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))
        awaitScreen(onboarding, KycFailureFragment::class.java)
    }

    private fun answerRiskQuestions() {
        for (question in listOf("rr-1", "rr-2", "rr-3"))
            postAsCustomer(SAM, "risk_rating/answer", "{\"question_id\":\"$question\",\"answer_id\":\"$question-a\"}")
    }
}

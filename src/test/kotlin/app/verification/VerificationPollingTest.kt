/*
 * Each test drives an inquiry linked to a customer through the SDK's screens to the details form,
 * then submits details and waits for the app to read the verification status. Polling is observed
 * only through the requests the Backend recorded: polls() counts status reads, and the tests wait
 * on that count instead of on the screen. atDetailsStep is the shared start and must run after
 * setUp has started the Backend. Two birthdates are used against the same customer record: one
 * mismatches and one matches.
 */
package app.verification

import androidx.test.core.app.ApplicationProvider
import app.inquiry.InquiryTesting
import app.inquiry.InquiryTesting.click
import app.inquiry.InquiryTesting.shows
import com.elverex.rogue.testing.Backend
import com.elverex.rogue.transactions.ApiSession
import com.jalrador.sdk.inquiry.Inquiry
import com.jalrador.sdk.inquiry.internal.InquiryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The database verification of an inquiry linked to a customer is polled until the backend decides: details that
 * don't match the customer's record fail (the form comes back), matching ones pass and complete the inquiry.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VerificationPollingTest {

    @Before
    fun setUp() {
        // Started before anything else, because the inquiry in atDetailsStep is created over the
        // network.
        Backend.start()
        // Registered on the application context before any inquiry starts, since every test
        // captures a driver license in atDetailsStep.
        InquiryTesting.addBackCamera(ApplicationProvider.getApplicationContext())
    }

    @Test
    fun mismatchingDetailsFailAndMatchingDetailsPass() {
        // The inquiry is already linked to the customer, so the details below are compared with
        // that customer's record.
        val sdk = atDetailsStep()

        InquiryTesting.fillDetails(sdk, "Alex", "Rivera", "1990-01-01")
        sdk.click("Submit")
        // Submitting is asynchronous; waiting for exactly one status read means the first
        // verification was decided before the form is filled a second time.
        InquiryTesting.waitFor("the verification to be checked") { polls() == 1 }
        // the failed verification leaves the inquiry at its database step: the form comes back
        InquiryTesting.fillDetails(sdk, "Alex", "Rivera", "1988-04-12")
        // The matching birthdate: this submission passes and the inquiry moves on to a screen with
        // "Done".
        sdk.click("Submit")
        // Tapping "Done" finishes the activity with a result intent, which the last assertion
        // reads.
        sdk.click("Done")

        // One status read per submission: the passing check was decided on its first read as well.
        assertEquals(2, polls())
        // Two creation requests mean each submission starts a new database verification rather
        // than reusing the failed one.
        assertEquals(2, Backend.received().count { it.startsWith("POST /api/internal/verify/v1/verification/databases ") })
        assertTrue(Inquiry.onActivityResult(shadowOf(sdk).resultIntent) is Inquiry.Response.Success)
    }

    /** The third mismatching submission fails the inquiry: the failed screen shows, and closing it reports a failure. */
    @Test
    fun threeFailedVerificationsEndTheInquiryAsFailed() {
        val sdk = atDetailsStep()
        // All three attempts reuse the same mismatching birthdate, so each one is refused.
        for (attempt in 1..3) {
            InquiryTesting.fillDetails(sdk, "Alex", "Rivera", "1990-01-01")
            sdk.click("Submit")
            // polls() is cumulative, so attempt n waits for the n-th status read; for example, the
            // third pass waits until three reads have been recorded.
            InquiryTesting.waitFor("the verification to be checked") { polls() == attempt }
        }

        // The failed screen appears only after the third decision, so this waits for it rather
        // than checking at once.
        InquiryTesting.waitFor("the failed screen") { sdk.shows("Verification failed") }
        sdk.click("Close")
        // Closing the failed screen ends the activity, which is why a result intent exists to
        // decode.
        assertTrue(sdk.isFinishing)
        assertTrue(Inquiry.onActivityResult(shadowOf(sdk).resultIntent) is Inquiry.Response.Failure)
    }

    /** Alex's inquiry, begun, its country given and its driver license captured: the details form comes next. */
    private fun atDetailsStep(): InquiryActivity {
        // The customer id links the inquiry to the customer whose record the submitted details are
        // checked against.
        val customerId = ApiSession("alex@example.com").customerId
        // The first element of the returned pair is not needed; only the started InquiryActivity
        // is driven.
        val (_, sdk) = InquiryTesting.start(InquiryTesting.createInquiry("itmpl_kyc", customerId))
        // The button order walks the start screen, then the country step, before the capture.
        sdk.click("Begin verifying")
        sdk.click("Continue")
        // After the license capture the details form is showing, which the callers fill next.
        InquiryTesting.captureDriverLicense(sdk)
        return sdk
    }

    /** How often the app read a database verification's status. */
    private fun polls() = Backend.received().count { it.startsWith("GET /api/internal/verify/v1/verification/databases/") }
}

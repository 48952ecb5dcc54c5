/*
 * Drives the identity SDK's activity end to end under Robolectric. It runs against the backend
 * started in setUp, clicks visible texts through InquiryTesting, and checks both the result the
 * activity hands back and the requests the backend logged. Each test either starts from
 * onboarding, which creates the inquiry the app's way and can take its result back, or creates an
 * inquiry directly and starts it as a host app would. Native graphics mode lets the bitmaps and
 * JPEG frames the tests draw be encoded and read for real. Assertions on Backend.received() read
 * its entries as the method and path first, then "-> " and the status.
 */
package app.inquiry

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.camera.CameraCapture
import app.inquiry.InquiryTesting.click
import app.inquiry.InquiryTesting.shows
import com.elverex.mobile.R
import com.elverex.rogue.entry.idleUntil
import com.elverex.rogue.onboarding.awaitScreen
import com.elverex.rogue.onboarding.received
import com.elverex.rogue.onboarding.presentation.kycDecision.KycDecisionInProgressFragment
import com.elverex.rogue.testing.Backend
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.EntryPointAccessors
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
 * The inquiry from onboarding's identity check: the standard inquiry (country, both sides of a driver license, details, done), and
 * inquiries of a document, a UI-component and a selfie template; a cancel and the country rules.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class InquiryFlowTest {

    @Before
    fun setUp() {
        // The backend must be up before anything else, since every inquiry helper builds its URLs
        // from Backend.server.
        Backend.start()
        // Run before every test so the SDK's camera screens can open; addBackCamera adds camera 0
        // only when no camera is listed yet.
        InquiryTesting.addBackCamera(ApplicationProvider.getApplicationContext())
    }

    /** The inquiry as the app reaches it: onboarding's "Verify" opens the inquiry; its success submits the KYC. */
    @Test
    fun verifyIdentityFromOnboardingCompletesTheInquiry() {
        // The intent onboarding started is kept because passStandardInquiry needs it to deliver
        // the SDK's result back to onboarding.
        val (onboarding, inquiry, sdk) = InquiryTesting.startFromOnboarding()

        InquiryTesting.passStandardInquiry(onboarding, inquiry, sdk)

        // Two government-id uploads, one for each side of the driver license.
        assertEquals(2, received("PUT /api/internal/verify/v1/verification/government-ids/").size)
        // Matching on "/submit" picks the details step's submit call out of the other database
        // requests, and it must have been answered 200.
        assertTrue(received("POST /api/internal/verify/v1/verification/databases/").any { it.contains("/submit") && it.endsWith("-> 200") })
        // The customer submit follows only after onboarding receives the SDK's result, so it is
        // polled with idleUntil instead of asserted at once.
        assertTrue(idleUntil { received("POST /api/v2/customers/").any { it.contains("/onboarding/submit") } })
        awaitScreen(onboarding, KycDecisionInProgressFragment::class.java)
    }

    @Test
    fun closingTheInquiryReportsACancel() {
        // No onboarding here: the inquiry is created straight from the template, so only the SDK's
        // own result is checked.
        val (_, sdk) = InquiryTesting.start(InquiryTesting.createInquiry("itmpl_kyc"))
        InquiryTesting.waitFor("the start screen") { sdk.shows("Begin verifying") }

        // The close control is reached by its id rather than through click(text); closing finishes
        // the activity with a result intent.
        sdk.findViewById<android.view.View>(R.id.close).performClick()
        InquiryTesting.waitFor("the activity to finish") { sdk.isFinishing }

        assertTrue(Inquiry.onActivityResult(shadowOf(sdk).resultIntent) is Inquiry.Response.Cancel)
    }

    /** Continue with the country sheet open only closes it; a country picked from the list is the one sent. */
    @Test
    fun theCountryPickedFromTheListIsSent() {
        val inquiry = InquiryTesting.createInquiry("itmpl_kyc")
        val (_, sdk) = InquiryTesting.start(inquiry)
        // Reads back the country the server holds for the inquiry, null when the attribute is
        // absent or JSON null, so the test sees exactly what the SDK has sent so far.
        fun sent() = InquiryTesting.call("GET", "api/internal/verify/v1/inquiries/${inquiry.id}", inquiry.sessionToken, null)
            .getAsJsonObject("data").getAsJsonObject("attributes")["selectedCountryCode"]?.takeUnless { it.isJsonNull }?.asString
        sdk.click("Begin verifying")
        InquiryTesting.waitFor("the country list") { sdk.shows("Canada") }
        // The sheet's behaviour comes from the list's container, so its state tells whether the
        // country list is expanded.
        val sheet = BottomSheetBehavior.from(sdk.findViewById<android.view.View>(R.id.list_content))
        sdk.findViewById<android.view.View>(R.id.view_countryselect_selector).performClick()
        assertTrue(sheet.state != BottomSheetBehavior.STATE_COLLAPSED)
        // With the sheet open, Continue only collapses it; nothing is sent, as the null check
        // further down confirms.
        sdk.click("Continue")
        InquiryTesting.waitFor("the sheet to close") { sheet.state == BottomSheetBehavior.STATE_COLLAPSED }

        // Position 1 is the list's second row, and the label check below shows it is Canada; the
        // looper is idled so the shown default updates before it is read.
        sdk.findViewById<RecyclerView>(R.id.recyclerview_inquiry_countrylist).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Canada", sdk.findViewById<android.widget.TextView>(R.id.country_default).text.toString())
        // Still null: picking a row changes only what is shown until Continue is pressed.
        assertEquals(null, sent())
        sdk.click("Continue")
        InquiryTesting.waitFor("the id types") { sdk.shows("Driver license") }
        // The country reaches the server as its code only once Continue moves on to the id types.
        assertEquals("CA", sent())
    }

    @Test
    fun aProofOfAddressFromTheFilePickerCompletesADocumentInquiry() {
        // Passing the template name makes onboarding's KYC inquiry use the document template.
        val (_, _, sdk) = InquiryTesting.startFromOnboarding("itmpl_document")
        sdk.click("Begin verifying")
        sdk.click("Continue")
        InquiryTesting.waitFor("the document step") { sdk.shows("Proof of address") }

        // Choose file starts a picker for a result.
        sdk.click("Choose file")
        val picker = shadowOf(sdk).nextStartedActivityForResult
        val statement = java.io.File(sdk.cacheDir, "statement.pdf").apply { writeText("%PDF-1.4 a bank statement") }
        // The test answers the picker itself with a file URI pointing at a small PDF it wrote to
        // the cache, as a real picker would.
        shadowOf(sdk).receiveResult(picker.intent, Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(statement)))
        sdk.click("Done")

        assertTrue(Inquiry.onActivityResult(shadowOf(sdk).resultIntent) is Inquiry.Response.Success)
        // The file is uploaded as a generic document and created with status 201.
        assertTrue(Backend.received().any { it.startsWith("POST /api/internal/verify/v1/document/generics ") && it.endsWith("-> 201") })
    }

    /** A step of server-driven components (app.inquiry.ui): an empty name is refused on its field, a name completes the inquiry. */
    @Test
    fun aUiComponentStepShowsFieldErrorsUntilItsInputIsTaken() {
        val (_, _, sdk) = InquiryTesting.startFromOnboarding("itmpl_ui")
        sdk.click("Begin verifying")
        // Sending with the name left empty makes the transition fail with 422, which the SDK shows
        // as the field's error message.
        sdk.click("Send")
        InquiryTesting.waitFor("the field's error") { sdk.shows("Enter your name") }

        val container = sdk.findViewById<android.view.ViewGroup>(R.id.container)
        (0 until container.childCount).map(container::getChildAt).filterIsInstance<TextInputLayout>().single().editText!!.setText("Sam Lee")
        sdk.click("Send")
        sdk.click("Done")

        assertTrue(Inquiry.onActivityResult(shadowOf(sdk).resultIntent) is Inquiry.Response.Success)
        // The transition calls in order: the refused empty name (422), then the accepted one
        // (200).
        assertEquals(listOf("422", "200"), Backend.received().filter { it.contains("/transition ") }.map { it.substringAfterLast("-> ") })
    }

    /** A selfie template: the camera's frames are read until one shows a face, which is uploaded and submitted. */
    @Test
    fun aSelfieIsTakenFromTheFirstFrameThatShowsAFace() {
        val (_, _, sdk) = InquiryTesting.startFromOnboarding("itmpl_selfie")
        sdk.click("Begin verifying")
        sdk.click("Continue")
        sdk.click("Start selfie")
        InquiryTesting.waitFor("the selfie camera") { sdk.shows("Look at the camera") }
        // The front analyzer comes from the SDK's Hilt entry point, so frames can be fed to it
        // directly without a camera streaming.
        val capture = EntryPointAccessors.fromApplication(sdk.applicationContext, InquiryActivity.InquiryEntryPoint::class.java)
            .cameraCallbacks().frontAnalyzer as CameraCapture

        // A grey frame with no face leaves the camera screen up.
        capture.analyze(InquiryTesting.JpegFrame())
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(sdk.shows("Look at the camera"))
        capture.analyze(InquiryTesting.JpegFrame(face = true))
        sdk.click("Done")

        assertTrue(Inquiry.onActivityResult(shadowOf(sdk).resultIntent) is Inquiry.Response.Success)
        // Exactly one selfie upload, answered 200: the faceless frame uploaded nothing.
        assertEquals(listOf("200"), Backend.received().filter { it.startsWith("PUT /api/internal/verify/v1/verification/selfies/") }.map { it.substringAfterLast("-> ") })
    }
}

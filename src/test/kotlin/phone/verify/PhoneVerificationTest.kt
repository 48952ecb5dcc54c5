/*
 * Runs the identity SDK from onboarding with a phone-number template: the server refuses a number
 * and then a code, and the code from the SMS log finishes it. InquiryTesting starts onboarding,
 * the inquiry and the SDK activity, then waitFor polls until each screen appears. Finally the
 * SDK's result is handed back to onboarding, which must then POST its onboarding submit.
 */
package phone.verify

import android.app.Activity
import android.widget.EditText
import app.inquiry.InquiryTesting
import app.inquiry.InquiryTesting.click
import app.inquiry.InquiryTesting.shows
import app.inquiry.InquiryTesting.type
import com.elverex.mobile.R
import com.elverex.rogue.entry.idleUntil
import com.elverex.rogue.onboarding.received
import com.elverex.rogue.testing.Backend
import com.jalrador.sdk.inquiry.Inquiry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Onboarding's identity check of a phone-number template verifies the phone number by SMS code. */
@RunWith(RobolectricTestRunner::class)
class PhoneVerificationTest {

    @Before
    fun setUp() {
        Backend.start()
    }

    @Test
    fun codeFromTheSmsVerifiesTheNumberAndARefusedNumberOrCodeSaysSo() {
        val (onboarding, inquiry, sdk) = InquiryTesting.startFromOnboarding("itmpl_phone_number")

        sdk.click("Begin verifying")
        sdk.click("Continue")
        InquiryTesting.waitFor("the phone screen") { sdk.shows("Verify your phone number") }
        sdk.type(R.id.phone_number, "617 555")
        sdk.click("Send code")
        // The server refuses this number, and SubmitErrorReducer.MESSAGE shows as the field's
        // error.
        InquiryTesting.waitFor("the refused number") { sdk.findViewById<EditText>(R.id.phone_number).error?.toString() == SubmitErrorReducer.MESSAGE }
        sdk.type(R.id.phone_number, "+1 512 555 0100")
        sdk.click("Send code")
        InquiryTesting.waitFor("the code screen") { sdk.shows("Enter the code") }

        sdk.type(R.id.confirmation_code, "000000")
        sdk.click("Confirm")
        // The test expects this code to be refused, and waits for a 422 on the submit request.
        InquiryTesting.waitFor("the refusal") { Backend.received().any { it.startsWith("POST") && it.contains("/submit") && it.endsWith("-> 422") } }
        // The Confirm button is enabled again, so the same screen takes a second try.
        InquiryTesting.waitFor("the code screen again") { sdk.shows("Confirm") && sdk.findViewById<android.view.View>(R.id.button).isEnabled }
        assertEquals(SubmitErrorReducer.MESSAGE, sdk.findViewById<EditText>(R.id.confirmation_code).error?.toString())
        assertFalse(sdk.isFinishing)

        // %2B is an encoded "+", so the query asks for the messages sent to +15125550100, the
        // typed number without spaces.
        val sms = InquiryTesting.call("GET", "sms/messages?to=%2B15125550100", null, null).getAsJsonArray("list")
        // The code is the first run of six digits in the first message's body.
        val code = Regex("[0-9]{6}").find(sms[0].asJsonObject["body"].asString)!!.value
        sdk.type(R.id.confirmation_code, code)
        sdk.click("Confirm")
        sdk.click("Done")

        assertEquals(Activity.RESULT_OK, shadowOf(sdk).resultCode)
        assertTrue(Inquiry.onActivityResult(shadowOf(sdk).resultIntent) is Inquiry.Response.Success)
        // The SDK's result code and intent are passed to onboarding, as the system would after the
        // activity finishes.
        shadowOf(onboarding).receiveResult(inquiry, shadowOf(sdk).resultCode, shadowOf(sdk).resultIntent)
        // idleUntil returns whether the onboarding submit POST appeared before it gave up.
        assertTrue(idleUntil { received("POST /api/v2/customers/").any { it.contains("/onboarding/submit") } })
    }
}

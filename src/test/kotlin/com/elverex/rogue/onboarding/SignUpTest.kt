/*
 * Tests the sign-up path that starts from LoginActivity's sign_up_tv. Each test sets flags with
 * localFlags and clicks the link. It then either follows the started Intent into
 * OnboardingActivity or checks that nothing started. The flags decide the first screen: with
 * "signup-available" enabled and "register-prod-availability-mobile" off, the register form comes
 * directly; with the latter left on (local mode turns boolean flags on),
 * ProductAvailabilityFragment comes first; with no data, sign-up is closed. tearDown restores the
 * build's flags because localFlags changes global state.
 */
package com.elverex.rogue.onboarding

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.elverex.mobile.R
import com.elverex.rogue.entry.idleUntil
import com.elverex.rogue.entry.nextStarted
import com.elverex.rogue.entry.prepareApp
import com.elverex.rogue.entry.presentation.LoginActivity
import com.elverex.rogue.entry.signIn
import com.elverex.rogue.onboarding.presentation.common.OnboardingActivity
import com.elverex.rogue.onboarding.presentation.emailVerification.EmailVerificationFragment
import com.elverex.rogue.onboarding.presentation.productAvailability.ProductAvailabilityFragment
import com.elverex.rogue.onboarding.presentation.register.RegisterFragment
import com.elverex.rogue.testing.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Sign up, verifying the e-mail and product availability from the login screen's "Sign up". */
@RunWith(RobolectricTestRunner::class)
class SignUpTest {

    /**
     * This is the JSON value of the "signup-available" flag, which localFlags stores as a string;
     * enabled true is what lets the link open the onboarding.
     */
    private val signUpOpen = mapOf("signup-available" to "{\"enabled\":true,\"title\":\"\",\"body\":\"\"}")

    /**
     * No flags are reset here; each test sets its own with localFlags before opening anything.
     */
    @Before
    fun setUp() = prepareApp()

    /** The flags go back to the build's, for the test classes that follow. */
    @After
    fun tearDown() = defaultFlags()

    /** The onboarding the login screen's "Sign up" opens. */
    private fun openSignUp(): OnboardingActivity {
        // A fresh login screen, with no one signed in.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.sign_up_tv).performClick()
        var next: android.content.Intent? = null
        check(idleUntil { nextStarted(login)?.also { next = it } != null }) { "sign-up opened nothing" }
        // Fails if sign-up started anything other than OnboardingActivity. next is set once check
        // passes, so the !! calls hold.
        assertEquals(OnboardingActivity::class.java.name, next!!.component!!.className)
        return Robolectric.buildActivity(OnboardingActivity::class.java, next).setup().get()
    }

    /**
     * A refused sign-up (a known address) says so and keeps the form; the form then creates the account (with
     * the captcha's token) and the e-mail check follows; the account can log in.
     */
    @Test
    fun signUpCreatesTheAccountAndAsksToVerifyTheEmail() {
        // With the availability flag off, the notice is skipped and the register form is the first
        // screen.
        localFlags(data = signUpOpen, off = listOf("register-prod-availability-mobile"))
        val onboarding = openSignUp()
        val form = awaitScreen(onboarding, RegisterFragment::class.java).requireView()

        type(form, R.id.name_et, "Taylor")
        type(form, R.id.last_name_et, "Reed")
        // a pasted run with a character a name can't hold leaves the name as it was, added or put over it
        form.findViewById<android.widget.EditText>(R.id.last_name_et).text.run { append("x2"); replace(0, length, "Ann2") }
        // Both edits on the Editable pass through the field's filtering, so the text still equals
        // what type set.
        assertEquals("Reed", form.findViewById<TextView>(R.id.last_name_et).text.toString())
        // "sam@example" has no domain ending, so continue stays disabled even with every other
        // field and the terms checked.
        type(form, R.id.email_et, "sam@example")
        type(form, R.id.password_et, "Str0ngPass!")
        form.findViewById<CheckBox>(R.id.terms_and_conditions_cb).isChecked = true
        // an address without its domain's end keeps the form from being sent
        idleUntil(500) { false }
        assertFalse(form.findViewById<View>(R.id.continue_btn).isEnabled)
        type(form, R.id.email_et, "sam@example.com")
        // Once the address is complete, validation enables continue; the message names the failure
        // if it does not.
        check(idleUntil { form.findViewById<View>(R.id.continue_btn).isEnabled }) { "the form stays invalid" }
        form.findViewById<View>(R.id.continue_btn).performClick()
        // The address is a known one, so Backend refuses the signup and the app shows its generic
        // toast.
        assertTrue(idleUntil { ShadowToast.getTextOfLatestToast() == "Something went wrong. Please try again." })
        // single() also proves that exactly one signup request was sent so far, and its log entry
        // ends with the 400 result.
        assertTrue(received("POST /dbconnections/signup").single().endsWith("-> 400"))
        // The refusal keeps the form with its fields, so only the e-mail needs changing for the
        // second try.
        assertTrue(shownFragment(onboarding) is RegisterFragment)

        type(form, R.id.email_et, "taylor@example.com")
        form.findViewById<View>(R.id.continue_btn).performClick()

        // Success is matched by the new address in the request entry and a 200 result; the message
        // shows the last 3 requests.
        assertTrue(Backend.received().takeLast(3).toString(), idleUntil {
            received("POST /dbconnections/signup").any { it.contains("taylor@example.com") && it.endsWith("-> 200") }
        })
        val verification = awaitScreen(onboarding, EmailVerificationFragment::class.java).requireView()
        // The verification text must name the address the account was created with.
        assertTrue(verification.findViewById<TextView>(R.id.check_your_email_tv).text.contains("taylor@example.com"))

        // "already verified" goes on to log in, where the new account is accepted
        verification.findViewById<View>(R.id.alredy_verified_button).performClick()
        // Tapping alredy_verified_button must start LoginActivity; the test checks the Intent's
        // target rather than building it.
        var next: android.content.Intent? = null
        assertTrue(idleUntil { nextStarted(onboarding)?.also { next = it } != null })
        assertEquals(LoginActivity::class.java.name, next!!.component!!.className)
        // signIn uses the e-mail and password typed into the form, so it checks that Backend
        // created the account from the form's values.
        signIn("taylor@example.com", "Str0ngPass!")
    }

    /** With sign-ups closed (the flag's default, set locally) the login screen shows why and opens nothing. */
    @Test
    fun closedSignUpsShowTheirMessage() {
        // With no data, "signup-available" keeps its default, so sign-ups are closed.
        localFlags()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.findViewById<View>(R.id.sign_up_tv).performClick()
        // Idles for the full limit so that any started Intent or dialog has time to appear.
        idleUntil(500) { false }

        // A null here means the click started no activity.
        assertEquals(null, nextStarted(login))
        // The message is looked for among all texts in the dialog's view tree, not in one fixed
        // view.
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() ?: error("no dialog")
        assertTrue(com.elverex.rogue.entry.texts(dialog.window!!.decorView).any { it.contains("New signups are unavailable") })
    }

    /** With the product-availability check on, sign-up shows the availability notice first; continue returns to the form. */
    @Test
    fun productAvailabilityIsShownBeforeTheForm() {
        // Only "signup-available" is set; "register-prod-availability-mobile" is not in off, so
        // local mode leaves it on and the notice shows.
        localFlags(data = signUpOpen)
        val onboarding = openSignUp()
        val notice = awaitScreen(onboarding, ProductAvailabilityFragment::class.java).requireView()

        // Continue on the notice must lead on to RegisterFragment.
        notice.findViewById<View>(R.id.continue_btn).performClick()

        awaitScreen(onboarding, RegisterFragment::class.java)
    }
}

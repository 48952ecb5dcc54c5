/*
 * Each test signs a seeded customer in, passes the resulting intent to MainActivity and waits with
 * idleUntil for the routing to settle. Routing ends either with another activity started or with
 * navigation on the terms destination. The backend's request log is the assertion message, so a
 * failure shows which calls the app made.
 */
package com.elverex.rogue.entry

import com.elverex.mobile.R
import com.elverex.rogue.common.view.MainActivity
import com.elverex.rogue.onboarding.presentation.common.OnboardingActivity
import com.elverex.rogue.testing.Backend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * After the log-in the main screen starts on the transition screen, which loads the customer and
 * routes by their state: onboarding for a customer who has not finished it, the terms for one with
 * unsigned terms, the main screen for an approved one.
 */
@RunWith(RobolectricTestRunner::class)
class TransitionLoadingTest {

    @Before
    fun setUp() = prepareApp()

    @Test
    fun customerPartWayThroughOnboardingIsSentToOnboarding() {
        val main = Robolectric.buildActivity(MainActivity::class.java, signIn("sam@example.com")).setup().get()

        var next: android.content.Intent? = null
        // also captures the intent as soon as it appears. nextStarted consumes it, so a second
        // read would return null.
        assertTrue(idleUntil { nextStarted(main)?.also { next = it } != null })
        assertEquals(Backend.received().joinToString("\n"), OnboardingActivity::class.java.name, next!!.component!!.className)
        // the customer it loaded goes along
        assertTrue(next!!.extras!!.containsKey("customer"))
    }

    @Test
    fun customerWithUnsignedTermsIsAskedToAcceptThem() {
        val main = Robolectric.buildActivity(MainActivity::class.java, signIn("alex@example.com")).setup().get()

        assertTrue(Backend.received().joinToString("\n"), idleUntil { currentDestination(main) == R.id.updateTermsFragment })
        // The GET prefix in the request log also confirms the customer was loaded from the
        // backend.
        assertTrue(Backend.received().any { it.startsWith("GET /api/v2/customers/") })
    }
}

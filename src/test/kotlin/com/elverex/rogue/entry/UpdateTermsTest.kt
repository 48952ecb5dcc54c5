/*
 * Signs in a seeded customer with unsigned terms and waits for MainActivity to reach the terms
 * destination. The test then clicks accept, waits for the acceptance request in the backend log,
 * and finally waits for navigation to leave the terms screen.
 */
package com.elverex.rogue.entry

import com.elverex.mobile.R
import com.elverex.rogue.common.view.MainActivity
import com.elverex.rogue.testing.Backend
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A customer with unsigned terms accepts them ("I accept") and goes on to the main screen. */
@RunWith(RobolectricTestRunner::class)
class UpdateTermsTest {

    @Before
    fun setUp() = prepareApp()

    @Test
    fun acceptingTheTermsSendsTheirIdsAndLeavesTheTermsScreen() {
        val main = Robolectric.buildActivity(MainActivity::class.java, signIn("alex@example.com")).setup().get()
        assertTrue(idleUntil { currentDestination(main) == R.id.updateTermsFragment })

        clickProgressButton(main.window.decorView, R.id.btn_accept)

        assertTrue(Backend.received().joinToString("\n"), idleUntil {
            // The request counts only if it is a POST under the customer path, ends in
            // terms_acceptance and carries the expected terms id in its logged text, which shows
            // the ids were sent.
            Backend.received().any { it.startsWith("POST /api/v2/customers/") && it.contains("/terms_acceptance") && it.contains("terms-bia-2024") }
        })
        assertTrue(Backend.received().filter { it.contains("terms") }.joinToString("\n"),
            idleUntil { currentDestination(main) != R.id.updateTermsFragment })
        // assertNotEquals reports the destination that remained if the wait above timed out.
        assertNotEquals(R.id.updateTermsFragment, currentDestination(main))
    }
}

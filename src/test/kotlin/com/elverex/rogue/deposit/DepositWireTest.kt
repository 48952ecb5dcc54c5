/*
 * Runs a wire deposit: choose wire from the methods, then wait for the wire information text to be
 * shown. It checks that the wire reference starts with "ELX" and that the customer's name sits
 * under the credit-to label. Exactly one wires/tokens POST must reach the Backend.
 */
package com.elverex.rogue.deposit

import com.elverex.mobile.R
import com.elverex.rogue.deposit.Screens.clickText
import com.elverex.rogue.deposit.Screens.current
import com.elverex.rogue.deposit.Screens.idleUntil
import com.elverex.rogue.deposit.Screens.depositAs
import com.elverex.rogue.deposit.Screens.requests
import com.elverex.rogue.deposit.Screens.texts
import com.elverex.rogue.deposit.view.WireInfoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A deposit by wire - the wire instructions with the customer's wire reference (wires/tokens). */
@RunWith(RobolectricTestRunner::class)
class DepositWireTest {

    @Test
    fun wireDeposit_showsTheWireReference() {
        val deposit = depositAs("alex@example.com")

        // The wire row only appears when the payment availability enables wire.
        idleUntil("the method offered") { texts(deposit).contains(deposit.getString(R.string.wire_title)) }
        clickText(deposit, deposit.getString(R.string.wire_title))
        // A safe cast, because the method list stays current until navigation finishes; binding
        // here is a method call.
        idleUntil("the wire reference") {
            (current(deposit) as? WireInfoFragment)?.binding()?.wireInfoText?.isShown == true
        }

        val token = (current(deposit) as WireInfoFragment).binding().wireInfoText.text.toString()
        // The token is included in the message, so a failure shows what was displayed.
        assertTrue("token: $token", token.startsWith("ELX"))
        // the customer's name under the label that says what it is
        val label = Screens.viewWithText(deposit.window.decorView, deposit.getString(R.string.wire_credit_to))!!
        val name = (current(deposit) as WireInfoFragment).binding().receiverNameAddressTextView
        assertEquals("Alex Rivera", name.text.toString())
        assertTrue(label.bottom <= name.top)
        // One token request only: showing the screen must not request a second reference.
        assertEquals(1, requests("POST /api/v2/customers/").count { it.contains("/wires/tokens") })
    }
}

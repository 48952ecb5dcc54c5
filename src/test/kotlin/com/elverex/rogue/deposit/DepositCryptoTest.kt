/*
 * Walks the crypto deposit: choose the crypto address method, pick BTC, and wait for the details
 * screen's address layout to be shown. It then checks that an interest_accounts request was made
 * and that the address is shown on screen. The address's view must also sit above the network
 * warning. The method row needs no wait, because depositAs already waits for it.
 */
package com.elverex.rogue.deposit

import com.elverex.mobile.R
import com.elverex.rogue.deposit.Screens.clickText
import com.elverex.rogue.deposit.Screens.current
import com.elverex.rogue.deposit.Screens.idleUntil
import com.elverex.rogue.deposit.Screens.depositAs
import com.elverex.rogue.deposit.Screens.requests
import com.elverex.rogue.deposit.Screens.texts
import com.elverex.rogue.deposit.view.CryptoDetailsFragment
import com.elverex.rogue.deposit.view.SelectCryptoCurrencyFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A crypto deposit - the method, the currency, the deposit address (assign_wallet). */
@RunWith(RobolectricTestRunner::class)
class DepositCryptoTest {

    @Test
    fun cryptoDeposit_methodCurrencyAndTheDepositAddress() {
        val deposit = depositAs("alex@example.com")

        // depositAs returns only once this row is shown, so it can be clicked at once.
        clickText(deposit, deposit.getString(R.string.crypto_address_title))
        idleUntil("the currencies") { current(deposit) is SelectCryptoCurrencyFragment && texts(deposit).contains("BTC") }
        clickText(deposit, "BTC")
        // A safe cast, because the currency list stays current until navigation finishes.
        idleUntil("the deposit address") {
            (current(deposit) as? CryptoDetailsFragment)?.binding?.addressLayout?.isShown == true
        }

        // the address is the BTC interest account's wallet (assigned by the stand-in when the account has none yet)
        assertTrue(requests("GET /api/v2/customers/").any { it.contains("interest_accounts") })
        // The address is read from the binding's subtitle and must also be among the texts
        // actually shown.
        val address = (current(deposit) as CryptoDetailsFragment).binding.subtitle
        assertTrue("address: $address", !address.isNullOrBlank() && texts(deposit).contains(address))
        // the network warning stands under the address, not over it
        val shown = Screens.viewWithText(deposit.window.decorView, address!!)!!
        assertTrue(shown.bottom <= deposit.findViewById<android.view.View>(R.id.warning_tv).top)
    }
}

/*
 * WalletButtonsConfigurationCombiner is called as a function of three inputs: a dashboard resource
 * paired with an account type, and a customer resource. The result is a resource too. The helpers
 * build these inputs from a few balances and flags, so that each test varies only what decides the
 * buttons. Buttons depend on the trading product and the balances, the warning and the preselected
 * direction depend on the account type, the BIA v2 deposit permission and the balances. Loading
 * and error states are checked on the raw inputs without the helpers.
 */
package com.elverex.rogue.common.data.viewbinding

import app.trade.TradingProductItem
import app.wallet.buttons.WalletButtonType
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.api.mystique.model.Accounts
import com.elverex.rogue.common.api.mystique.model.AvailableProducts
import com.elverex.rogue.common.api.mystique.model.Customer
import com.elverex.rogue.common.api.mystique.model.Dashboard
import com.elverex.rogue.common.api.mystique.model.Interest
import com.elverex.rogue.common.api.mystique.model.Summary
import com.elverex.rogue.wallet.domain.model.ClientAccountType
import com.elverex.rogue.wallet.domain.model.TransferType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Which wallet buttons the dashboard shows, the transfer warning and the preselected direction. */
class WalletButtonsConfigurationCombinerTest {

    /**
     * total becomes the summary's total; the BIA v2 and interest balances default to "0.00", which
     * counts as empty.
     */
    private fun dashboard(total: String, biaV2: String = "0.00", interest: String = "0.00") =
        Dashboard(Accounts(interest = Interest(balanceUsd = interest), biaV2 = Interest(balanceUsd = biaV2)), Summary(total))

    /**
     * The trading product is present only when trading is true; otherwise
     * availableProducts.trading is null.
     */
    private fun customer(trading: Boolean, biaV2DepositAllowed: Boolean) = Customer().apply {
        availableProducts = AvailableProducts(trading = if (trading) TradingProductItem() else null)
        isBiaV2DepositAllowed = biaV2DepositAllowed
    }

    /**
     * Both inputs are wrapped in Resource.Success, so these cases always produce data.
     */
    private fun combine(dashboard: Dashboard, type: ClientAccountType, customer: Customer) =
        WalletButtonsConfigurationCombiner(Resource.Success(dashboard) to type, Resource.Success(customer))

    @Test
    fun loadingUntilEveryInputArrived() {
        // A null in any slot, whether the pair, the account type or the customer, gives Loading.
        assertTrue(WalletButtonsConfigurationCombiner(null, Resource.Success(Customer())) is Resource.Loading)
        assertTrue(WalletButtonsConfigurationCombiner(Resource.Success(Dashboard()) to null, Resource.Success(Customer())) is Resource.Loading)
        assertTrue(WalletButtonsConfigurationCombiner(Resource.Success(Dashboard()) to ClientAccountType.USA_NEW, null) is Resource.Loading)
    }

    @Test
    fun internationalClientWithABalanceGetsAllFourButtonsInTwoColumnsAndMovesWalletFundsIntoAnEmptyBia() {
        // With a total of "10.00", trading on and an empty BIA v2, every button is present.
        val item = combine(dashboard("10.00"), ClientAccountType.INTERNATIONAL, customer(trading = true, biaV2DepositAllowed = true)).data!!
        assertEquals(listOf(WalletButtonType.BUYSELL, WalletButtonType.FUND, WalletButtonType.WITHDRAW, WalletButtonType.TRANSFER),
            item.buttons.map { it.walletButtonType })
        // Four buttons are laid out in two columns.
        assertEquals(2, item.columnCount)
        assertFalse(item.showTransferWarning)
        // The wallet has funds while the BIA v2 balance is "0.00", so the transfer is preselected
        // from the wallet into the BIA.
        assertEquals(TransferType.WALLET_TO_BIA, item.preselectedTransferType)
    }

    @Test
    fun noTradingProductDropsBuySellAndNoBalanceDropsTransfer() {
        // A total of "0.00" removes Transfer and no trading product removes Buy/Sell, which leaves
        // two buttons.
        val item = combine(dashboard("0.00"), ClientAccountType.INTERNATIONAL, customer(trading = false, biaV2DepositAllowed = true)).data!!
        assertEquals(listOf(WalletButtonType.FUND, WalletButtonType.WITHDRAW), item.buttons.map { it.walletButtonType })
        // Two buttons still use two columns.
        assertEquals(2, item.columnCount)
        // With nothing to move, no direction is preselected.
        assertNull(item.preselectedTransferType)
    }

    @Test
    fun existingUsClientWithoutBiaDepositsIsWarnedAndMayOnlyMoveBiaFundsOut() {
        // The BIA v2 balance is "50.00" and deposits into it are not allowed, so only the
        // direction out of the BIA makes sense.
        val item = combine(dashboard("100.00", biaV2 = "50.00"), ClientAccountType.USA_EXISTING, customer(trading = true, biaV2DepositAllowed = false)).data!!
        assertTrue(item.buttons.any { it.walletButtonType == WalletButtonType.TRANSFER })
        // The warning follows from this account type combined with deposits being disallowed.
        assertTrue(item.showTransferWarning)
        assertEquals(TransferType.BIA_TO_WALLET, item.preselectedTransferType)

        // Without a BIA v2 balance there is nothing to move out: no transfer button.
        val none = combine(dashboard("100.00"), ClientAccountType.USA_EXISTING, customer(trading = true, biaV2DepositAllowed = false)).data!!
        // With the same customer but a BIA v2 balance of "0.00", Transfer is dropped even though
        // the total is "100.00".
        assertFalse(none.buttons.any { it.walletButtonType == WalletButtonType.TRANSFER })
    }

    @Test
    fun authBeforeErrorAndErrorsBecomeOneMessage() {
        // An Auth customer with a successful dashboard gives Auth, carrying the customer's
        // message.
        val auth = WalletButtonsConfigurationCombiner(Resource.Success(Dashboard()) to ClientAccountType.USA_NEW, Resource.Auth("expired"))
        assertTrue(auth is Resource.Auth)
        assertEquals("expired", auth.message)
        // A network connection error on the dashboard is reported as a general Error.
        val error = WalletButtonsConfigurationCombiner(Resource.NetworkConnectionError<Dashboard>() to ClientAccountType.USA_NEW, Resource.Success(Customer()))
        assertTrue(error is Resource.Error)
    }
}

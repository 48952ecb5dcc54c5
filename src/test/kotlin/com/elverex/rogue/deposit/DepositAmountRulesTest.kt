/*
 * Checks the bank-transfer deposit rules without any screen. A PaymentSettingsObserver is fed
 * payment-settings Resources directly, and its effect is read back from the view model's
 * amountResult. SelectBankResourceCombiner is built from a customer Resource and a bank-list
 * Resource, and the Resource it becomes is inspected. Within a test the observers share one view
 * model, so each call overwrites amountResult and each assertion reads the value left by the call
 * just before it.
 */
package com.elverex.rogue.deposit

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.creditcard.util.MystiqueClientHolder
import app.session.InputAmountUiData
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.api.mystique.MystiqueClient
import com.elverex.rogue.common.api.mystique.model.Customer
import com.elverex.rogue.common.data.MystiqueRepository
import com.elverex.rogue.common.model.BankAccountItem
import com.elverex.rogue.deposit.model.AchDeposit
import com.elverex.rogue.deposit.model.DepositLimit
import com.elverex.rogue.deposit.model.RetrievePaymentSettingsResponse
import com.elverex.rogue.deposit.viewmodel.InputAmountViewModel
import com.elverex.rogue.deposit.viewmodel.SelectBankViewModel.SelectBankResourceCombiner
import deposit.viewmodel.observers.PaymentSettingsObserver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

/**
 * The bank deposit's rules: what is left of today's bank-transfer limits for the amount form (PaymentSettingsObserver), and the
 * bank choice's combination of the customer and the linked banks (SelectBankResourceCombiner).
 */
@RunWith(RobolectricTestRunner::class)
class DepositAmountRulesTest {

    /**
     * The view model sits on a real MystiqueRepository over a Retrofit client with a loopback base
     * URL. The tests reach it only through PaymentSettingsObserver, which writes amountResult.
     */
    private val viewModel = InputAmountViewModel(
        MystiqueRepository(MystiqueClientHolder(Retrofit.Builder().baseUrl("https://127.0.0.1/").build().create(MystiqueClient::class.java))),
        ApplicationProvider.getApplicationContext<Application>()
    )

    /**
     * Wraps the given limits in a successful settings response. Called with no arguments, it gives
     * an empty limit list.
     */
    private fun settings(vararg limits: DepositLimit) =
        Resource.Success(RetrievePaymentSettingsResponse(achDeposit = AchDeposit(arrayListOf(*limits))))

    @Test
    fun theAmountFormGetsTheAmountAndTheDepositsLeftToday() {
        // The "number" entry supplies the deposits left (3) and the "value" entry the amount left
        // ("4850.50" read as 4850.5). 150.0 is the amount handed to the observer, so the expected
        // data is (150.0, 4850.5, 3).
        PaymentSettingsObserver(viewModel, 150.0).onChanged(settings(
            DepositLimit(leftLimit = "3", totalLimit = "5", type = "number"),
            DepositLimit(leftLimit = "4850.50", totalLimit = "25000", type = "value")))
        assertEquals(InputAmountUiData(150.0, 4850.5, 3), viewModel.amountResult.value!!.data)
    }

    @Test
    fun unreadableLimitsFail_andFailuresKeepTheirKind() {
        // an empty limit list has no "value" entry: the reading fails instead of allowing any amount
        assertTrue(runCatching { PaymentSettingsObserver(viewModel, 20.0).onChanged(settings()) }.isFailure)

        // An Auth resource stays Auth in amountResult instead of being turned into an error.
        PaymentSettingsObserver(viewModel, 20.0).onChanged(Resource.Auth<RetrievePaymentSettingsResponse>("expired"))
        assertTrue(viewModel.amountResult.value is Resource.Auth)
        // The error's own message ("boom") is not passed on: amountResult carries a fixed message
        // instead.
        PaymentSettingsObserver(viewModel, 20.0).onChanged(Resource.Error<RetrievePaymentSettingsResponse>("boom"))
        assertEquals("Something went wrong retrieving payment settings", viewModel.amountResult.value!!.message)
    }

    @Test
    fun theBankChoiceNeedsTheCustomer_andShowsTheirName() {
        // The bank has no swift code; the combiner passes it through as given.
        val bank = BankAccountItem.BankAccount(mask = "6789", institutionName = "Chase", itemId = "i", id = "b", swiftCode = null)
        val customer = Customer(firstName = "Alex", lastName = "Rivera")

        // With both sides successful, the data carries the bank list unchanged plus the customer's
        // first and last names.
        val ready = SelectBankResourceCombiner(Resource.Success(customer), Resource.Success(listOf(bank)))
        assertEquals(listOf(bank), ready.data!!.bankAccountItems)
        assertEquals("Alex" to "Rivera", ready.data!!.customerFirstName to ready.data!!.customerLastName)
        // banks still loading count as none yet rather than holding the screen back
        assertEquals(emptyList<BankAccountItem>(), SelectBankResourceCombiner(Resource.Success(customer), Resource.Loading()).data!!.bankAccountItems)

        // The customer decides the outcome. A loading customer makes the whole result Loading even
        // with banks loaded, and so does a null bank resource.
        assertTrue(SelectBankResourceCombiner(Resource.Loading(), Resource.Success(listOf(bank))) is Resource.Loading)
        assertTrue(SelectBankResourceCombiner(Resource.Success(customer), null) is Resource.Loading)
        // Auth and error on the customer side carry through, the error keeping its own message.
        assertTrue(SelectBankResourceCombiner(Resource.Auth(), Resource.Success(listOf(bank))) is Resource.Auth)
        assertEquals("no customer", SelectBankResourceCombiner(Resource.Error("no customer"), Resource.Success(listOf(bank))).message)
    }
}

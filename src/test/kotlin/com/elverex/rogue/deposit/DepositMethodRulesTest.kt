/*
 * Checks how SelectDepositMethodViewModel builds the list of offered methods from two inputs. One
 * is the payment availability, the ach and wire flags, served through a DAO whose LiveData is the
 * availability field. The other is the payment settings, set directly on the view model's
 * paymentSettings. Each test calls methods(), which observes depositMethods, sets both inputs,
 * idles the main looper and returns the last value emitted. limits() builds a daily "value" entry
 * and a daily "number" entry, so each rule is checked by one settings shape. The rules are the
 * description chosen, the formatted amounts, dropping bank transfer, and errors and sign-out.
 */
package com.elverex.rogue.deposit

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import app.creditcard.util.MystiqueClientHolder
import com.elverex.mobile.R
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.api.mystique.MystiqueClient
import com.elverex.rogue.common.data.MystiqueRepository
import com.elverex.rogue.common.model.PaymentAvailability
import com.elverex.rogue.deposit.model.AchDeposit
import com.elverex.rogue.deposit.model.DepositLimit
import com.elverex.rogue.deposit.model.DepositMethod
import com.elverex.rogue.deposit.model.RetrievePaymentSettingsResponse
import com.elverex.rogue.deposit.viewmodel.SelectDepositMethodViewModel
import kotlinx.coroutines.GlobalScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import payment.availability.PaymentAvailabilityDao
import payment.availability.PaymentAvailabilityRepository
import retrofit2.Retrofit

/**
 * The deposit methods offered (the deposit's first screen, SelectDepositMethodViewModel): bank transfer by its daily
 * limits, wire when enabled, the crypto address always and last.
 */
@RunWith(RobolectricTestRunner::class)
class DepositMethodRulesTest {

    /**
     * Setting this value is how a test switches achEnabled and wireEnabled, because the DAO below
     * returns this very LiveData.
     */
    private val availability = MutableLiveData<PaymentAvailability>()

    /**
     * The DAO stores nothing: insert and deleteAll do nothing, and reads always come from the
     * availability field.
     */
    private val viewModel = SelectDepositMethodViewModel(
        MystiqueRepository(MystiqueClientHolder(Retrofit.Builder().baseUrl("https://127.0.0.1/").build().create(MystiqueClient::class.java))),
        PaymentAvailabilityRepository(object : PaymentAvailabilityDao() {
            override fun getAvailability(): LiveData<PaymentAvailability> = availability
            override suspend fun deleteAll() = Unit
            override suspend fun insert(paymentAvailability: PaymentAvailability) = Unit
        }, GlobalScope),
        ApplicationProvider.getApplicationContext<Application>()
    )

    /**
     * Observes forever and keeps only the latest emission. It returns null if nothing was emitted
     * after the looper idles. The observer stays registered, so a second call in the same test
     * adds another one.
     */
    private fun methods(ach: Boolean, wire: Boolean, settings: Resource<RetrievePaymentSettingsResponse>): Resource<List<DepositMethod>>? {
        var last: Resource<List<DepositMethod>>? = null
        viewModel.depositMethods.observeForever { last = it }
        availability.value = PaymentAvailability(achEnabled = ach, wireEnabled = wire)
        viewModel.paymentSettings.value = settings
        shadowOf(Looper.getMainLooper()).idle()
        return last
    }

    /**
     * The "value" entry holds the amount left and total; the "number" entry holds the deposits
     * left out of 5.
     */
    private fun limits(left: String, total: String, depositsLeft: String) = Resource.Success(
        RetrievePaymentSettingsResponse(achDeposit = AchDeposit(arrayListOf(
            DepositLimit(leftLimit = left, totalLimit = total, type = "value", period = "daily"),
            DepositLimit(leftLimit = depositsLeft, totalLimit = "5", type = "number", period = "daily")
        )))
    )

    /**
     * Picks the bank-transfer entry by its title; first throws NoSuchElementException when it was
     * dropped.
     */
    private fun ach(result: Resource<List<DepositMethod>>?) = result!!.data!!.first { it.title == R.string.ach_title }

    @Test
    fun bankTransferShowsWhatIsLeftToday_whenAtLeastTheMinimumAndOneDepositAreLeft() {
        // The order is bank transfer, wire, crypto address. The amounts are shown with thousands
        // separators: 5000 left reads "5,000" and the total "25,000".
        val result = methods(ach = true, wire = true, settings = limits("5000", "25000", "3"))
        assertEquals(listOf(R.string.ach_title, R.string.wire_title, R.string.crypto_address_title), result!!.data!!.map { it.title })
        assertEquals(R.string.ach_description, ach(result).description)
        assertTrue(ach(result).leftDaily!!.contains("5,000"))
        assertTrue(ach(result).maxDaily!!.contains("25,000"))
    }

    @Test
    fun bankTransferShowsTheMaximum_whenNothingWasDepositedToday() {
        // Nothing deposited today means the amount left equals the total (25000 of 25000), which
        // picks the maximum description.
        assertEquals(R.string.ach_description_maximum, ach(methods(true, false, limits("25000", "25000", "5"))).description)
    }

    @Test
    fun bankTransferIsNotAvailable_belowTheMinimumDeposit_orWithoutDepositsLeft() {
        // 10 left is below the minimum deposit, and 0 deposits left blocks the transfer even with
        // 5000 left; both pick the not-available description.
        assertEquals(R.string.ach_description_deposit_not_available, ach(methods(true, false, limits("10", "25000", "3"))).description)
        assertEquals(R.string.ach_description_deposit_not_available, ach(methods(true, false, limits("5000", "25000", "0"))).description)
    }

    @Test
    fun unreadableLimitsDropOnlyTheBankTransfer() {
        // Without a "number" entry the limits cannot be read, so only bank transfer is dropped
        // while wire and crypto stay.
        val noNumberLimit = Resource.Success(RetrievePaymentSettingsResponse(achDeposit = AchDeposit(arrayListOf(
            DepositLimit(leftLimit = "5000", totalLimit = "25000", type = "value")))))
        assertEquals(listOf(R.string.wire_title, R.string.crypto_address_title), methods(true, true, noNumberLimit)!!.data!!.map { it.title })
    }

    @Test
    fun withoutBankTransferOrWireOnlyTheCryptoAddressIsOffered() {
        // With both flags off, only the crypto address remains, whatever the limits say.
        assertEquals(listOf(R.string.crypto_address_title), methods(false, false, limits("5000", "25000", "3"))!!.data!!.map { it.title })
    }

    @Test
    fun settingsThatFailedGiveNoMethods_andASignedOutCustomerIsReported() {
        // Failed settings give a list with no methods at all, crypto included, while Auth stays
        // Auth so the sign-out can be handled.
        assertEquals(emptyList<DepositMethod>(), methods(true, true, Resource.Error("down"))!!.data)
        assertTrue(methods(true, true, Resource.Auth()) is Resource.Auth)
    }
}

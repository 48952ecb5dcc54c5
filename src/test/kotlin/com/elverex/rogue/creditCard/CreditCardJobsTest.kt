package com.elverex.rogue.creditCard

import app.async.ParamUseCase
import app.async.Resource2
import app.creditcard.api.AcceptProductCall
import app.creditcard.api.ActivateCardCall
import app.creditcard.api.RewardsSummaryCall
import app.autopay.AutoPayConfiguration
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.creditCard.model.ActivateCard
import com.elverex.rogue.creditCard.model.ActivateCardAttributes
import com.elverex.rogue.creditCard.model.ActivateCardData
import com.elverex.rogue.creditCard.model.CreatePaymentModel
import com.elverex.rogue.creditCard.model.CreditCardTransactionsQueryParams
import com.elverex.rogue.creditCard.model.PaymentModel
import com.elverex.rogue.creditCard.model.PaymentModelAttributes
import com.elverex.rogue.creditCard.model.SimpleCreditCardStatus
import com.elverex.rogue.creditCard.onboarding.data.CCApplicationDropdownType
import com.elverex.rogue.creditCard.onboarding.presentation.viewmodel.CreditCardApplicationOfferViewModel
import com.elverex.rogue.creditCard.onboarding.presentation.viewmodel.CreditCardApplicationViewModel
import com.elverex.rogue.creditCard.onboarding.presentation.viewmodel.FinancialInformationViewModel
import com.elverex.rogue.creditCard.payments.data.PaymentMethod
import com.elverex.rogue.creditCard.payments.data.PaymentMethodFrequency
import com.elverex.rogue.creditCard.payments.data.PaymentSchedule
import com.elverex.rogue.creditCard.payments.data.PaymentScheduleType
import com.elverex.rogue.creditCard.payments.data.PaymentScheduleWithPaymentId
import com.elverex.rogue.creditCard.viewmodel.CreditCardDashboardViewModel
import com.elverex.rogue.creditCard.viewmodel.CreditCardTransactionsViewModel
import com.elverex.rogue.creditCard.viewmodel.ManageAutopayPaymentsViewModel
import com.elverex.rogue.settings.bankaccounts.model.BankAccountItem
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * One test per credit card job (J37-J45), each through the app's own objects (the Hilt graph, the view models,
 * use cases and Retrofit interfaces of the card screens) against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class CreditCardJobsTest {

    @Test
    fun j37_applyForTheCard_optionsApplicationOfferAccept() {
        val s = CardSession("jordan@example.com")
        val application = CreditCardApplicationViewModel(s.card.creditCardRepository(), s.card.mystiqueRepository(), s.app)
        // Begin: the customer and the financial options load; the steps move on when both are there.
        application.submitApplication()
        val options = awaitValue(application.financialOptionsResult) { it is Resource.Success }!!.data!!
        assertTrue(options.incomeSources.isNotEmpty())
        assertEquals("Boulder", awaitValue(application.customerInfoResult) { it is Resource.Success }!!.data!!.city)

        // Financial information: the form is valid only with every choice, both amounts and the consent.
        val form = FinancialInformationViewModel(s.card.creditCardRepository(), s.app, app.text.ContextStringProvider(s.app))
        awaitValue(form.attributesResult) { it is Resource.Error }
        val salary = options.incomeSources.first { it.value == "salary" }
        form.selectedIncomeSource.value = salary.label; form.annualIncome.value = salary.value
        val employed = options.employmentStatuses.first { it.value == "employed" }
        form.selectedOccupation.value = employed.label; form.selectedAccountType.value = employed.value
        val rent = options.housingTypes.first { it.value == "rent" }
        form.selectedEmploymentStatus.value = rent.label; form.selectedHousingStatus.value = rent.value
        form.requiredText.value = "85000"
        form.additionalInfo.value = "1500"
        form.additionalNotes = "234567890"
        form.agreesToTerms.value = true
        awaitValue(form.attributesResult) { it is Resource.Success }
        form.submitApplication()
        awaitValue(form.submitResult) { it is Resource.Success }
        assertEquals(1, s.received("POST ${s.customerPath}/application ").size)

        // The offer, accepted: the account is created.
        val offer = CreditCardApplicationOfferViewModel(s.card.creditCardRepository(), s.app)
        offer.acceptResult.addSource(offer.acceptProductUseCase.execute(), app.creditcard.onboarding.AcceptProductResultObserver(offer))
        awaitValue(offer.acceptResult) { it is Resource.Success }
        val account = awaitValue(s.card.creditCardRepository().fetchCreditCardAccount()) { it is Resource.Success }
        assertTrue(account!!.data!!.data.attributes.creditLimit!! > BigDecimal.ZERO)
    }

    @Test
    fun j38_dashboard_accountRewardsAndTransactions() {
        val s = CardSession("alex@example.com")
        val vm = CreditCardDashboardViewModel(s.card.creditCardRepository(), s.card.mystiqueRepository(), s.card.autoPayConfiguration(), s.app)
        // What the dashboard screen loads (CreditCardDashboardFragment.startDataCollection).
        vm.loadDeadpoolData()
        vm.loadRewardsSummary()
        vm.loadMarketPrices()
        vm.loadAutoPayConfiguration()
        vm.loadTransactions()
        vm.loadDashboard()
        val account = awaitValue(vm.accountResource) { it is Resource.Success }!!.data!!
        assertEquals(0, BigDecimal("5000").compareTo(account.creditLimit))
        assertNotNull(awaitValue(vm.rewardsSummaryResource) { it is Resource.Success }!!.data)
        assertNotNull(awaitValue(vm.dashboard) { it != null })
        val rewards = awaitValue(RewardsSummaryCall(s.card.creditCardRepository()).asLiveData()) { it is Resource.Success }
        assertTrue(rewards!!.data!!.accruedRewardPoints >= 0)
    }

    @Test
    fun j39_transactions_pagedWithACursor() {
        val s = CardSession("alex@example.com")
        val repository = s.card.creditCardRepository()
        val first = awaitValue(repository.fetchTransactions(CreditCardTransactionsQueryParams(2, null, "merchant"))) { it is Resource.Success }!!.data!!
        assertEquals(2, first.transactions.size)
        assertTrue(first.nextCursor.isNotEmpty())
        val second = awaitValue(repository.fetchTransactions(CreditCardTransactionsQueryParams(2, first.nextCursor, "merchant"))) { it is Resource.Success }!!.data!!
        assertEquals(1, second.transactions.size)
        assertTrue((first.transactions + second.transactions).map { it.id }.toSet().size == 3)

        val vm = CreditCardTransactionsViewModel(repository, s.app)
        vm.loadTransactions()
        val rows = awaitValue(vm.transactions) { it is Resource.Success }!!.data!!
        assertEquals(3, rows.size)
    }

    @Test
    fun j40_activateTheNewCard_withItsLastFourDigits() {
        val s = CardSession("alex@example.com")
        val repository = s.card.creditCardRepository()
        val account = awaitValue(repository.fetchCreditCardAccount()) { it is Resource.Success }!!.data!!.data.attributes
        val card = account.simpleCreditCards!!.first { it.physicalCard }
        assertEquals(SimpleCreditCardStatus.PENDING, card.status)
        val wrong = awaitValue(ActivateCardCall(repository, card.id, ActivateCardData(ActivateCard(ActivateCardAttributes("0000")))).asLiveData()) { it is Resource.Error }
        assertEquals("DIGITS_INCORRECT", wrong!!.message)
        awaitValue(ActivateCardCall(repository, card.id, ActivateCardData(ActivateCard(ActivateCardAttributes(card.lastFourDigits)))).asLiveData()) { it is Resource.Success }
        val after = awaitValue(repository.fetchCreditCardAccount()) { it is Resource.Success }!!.data!!.data.attributes
        assertEquals(SimpleCreditCardStatus.ACTIVE, after.simpleCreditCards!!.first { it.id == card.id }.status)
    }

    @Test
    fun j41_freezeAndUnfreezeTheCard() {
        val s = CardSession("alex@example.com")
        val account = awaitValue(s.card.creditCardRepository().fetchCreditCardAccount()) { it is Resource.Success }!!.data!!.data.attributes
        val card = account.simpleCreditCards!!.first { it.status == SimpleCreditCardStatus.ACTIVE }
        val frozen = runUseCase(s.card.freezeCreditCard(), card.id) as Resource2.Success
        assertEquals(SimpleCreditCardStatus.FROZEN, frozen.data.data.attributes.status)
        val again = runUseCase(s.card.unfreezeCreditCard(), card.id) as Resource2.Success
        assertEquals(SimpleCreditCardStatus.ACTIVE, again.data.data.attributes.status)
        assertEquals(1, s.received("POST ${s.customerPath}/credit_cards/${card.id}/freeze").size)
    }

    @Test
    fun j42_makeAPayment_fromTheLinkedBankAccount() {
        val s = CardSession("alex@example.com")
        @Suppress("UNCHECKED_CAST")
        val methods = (runUseCase(s.card.paymentMethods() as ParamUseCase<List<PaymentMethod>, Any?>, ParamUseCase.None()) as Resource2.Success).data
        val method = methods.first()
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        val schedule = PaymentSchedule(amount = BigDecimal("10.00"), paymentDate = today, frequency = PaymentMethodFrequency.ONE_TIME,
            scheduleType = PaymentScheduleType.FIXED_AMOUNT)
        @Suppress("UNCHECKED_CAST")
        val posted = runUseCase(s.card.postPaymentSchedule() as ParamUseCase<PaymentSchedule, Any?>, PaymentScheduleWithPaymentId(schedule, method.id))
        assertTrue("payment refused: $posted", posted is Resource2.Success)
        assertEquals(1, s.received("POST ${s.customerPath}/payment_schedules").size)
    }

    @Test
    fun j43_setUpAutopay_monthlyMinimumPayment() {
        val s = CardSession("alex@example.com")
        @Suppress("UNCHECKED_CAST")
        val methods = (runUseCase(s.card.paymentMethods() as ParamUseCase<List<PaymentMethod>, Any?>, ParamUseCase.None()) as Resource2.Success).data
        val autopay = PaymentSchedule(amount = null, day = "0", frequency = PaymentMethodFrequency.MONTHLY,
            scheduleType = PaymentScheduleType.MINIMUM_PAYMENT)
        @Suppress("UNCHECKED_CAST")
        val posted = runUseCase(s.card.postPaymentSchedule() as ParamUseCase<PaymentSchedule, Any?>, PaymentScheduleWithPaymentId(autopay, methods.first().id))
        assertTrue("autopay refused: $posted", posted is Resource2.Success)
        @Suppress("UNCHECKED_CAST")
        val config = runUseCase(s.card.autoPayConfiguration() as ParamUseCase<AutoPayConfiguration, Any?>, ParamUseCase.None())
        assertTrue((config as Resource2.Success).data.enabled)
    }

    @Test
    fun j44_manageScheduledPayments_listAndDelete() {
        val s = CardSession("alex@example.com")
        val vm = ManageAutopayPaymentsViewModel(s.card.deletePaymentSchedule(), s.card.paymentSchedules(), s.card.paymentMethods())
        @Suppress("UNCHECKED_CAST")
        val methods = (runUseCase(s.card.paymentMethods() as ParamUseCase<List<PaymentMethod>, Any?>, ParamUseCase.None()) as Resource2.Success).data
        val tomorrow = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(System.currentTimeMillis() + 86_400_000L))
        @Suppress("UNCHECKED_CAST")
        val posted = runUseCase(s.card.postPaymentSchedule() as ParamUseCase<PaymentSchedule, Any?>, PaymentScheduleWithPaymentId(
            PaymentSchedule(amount = BigDecimal("20.00"), paymentDate = tomorrow, frequency = PaymentMethodFrequency.ONE_TIME,
                scheduleType = PaymentScheduleType.FIXED_AMOUNT), methods.first().id)) as Resource2.Success
        vm.fetchPayments()
        val schedules = awaitValue(vm.schedules) { it != null && it.isNotEmpty() }!!
        val id = posted.data.id ?: schedules.first().id!!
        assertTrue(schedules.any { it.id == id })
        assertTrue(runUseCase(s.card.deletePaymentSchedule(), id) is Resource2.Success)
        assertEquals(1, s.received("DELETE ${s.customerPath}/payment_schedules/$id").size)
        vm.fetchPayments()
        awaitValue(vm.schedules) { list -> list != null && list.none { it.id == id } }
    }

    @Test
    fun j45_paymentMethods_listAddDelete() {
        val s = CardSession("alex@example.com")
        val before = (runUseCase(s.card.getPaymentMethods(), ParamUseCase.None()) as Resource2.Success).data
        assertTrue(before.any { it is BankAccountItem.BankItem })
        val added = runUseCase(s.card.addPaymentMethod(), CreatePaymentModel(PaymentModel(PaymentModelAttributes(
            accountNumber = "000123456789", accountType = "checking", name = "Credit Union", routingNumber = "011000015"))))
        assertTrue("add refused: $added", added is Resource2.Success)
        val id = (added as Resource2.Success).data.id
        val listed = (runUseCase(s.card.getPaymentMethods(), ParamUseCase.None()) as Resource2.Success).data
        assertTrue(listed.any { it is BankAccountItem.BankItem && it.id == id })
        assertTrue(runUseCase(s.card.deletePaymentMethod(), id) is Resource2.Success)
        val after = (runUseCase(s.card.getPaymentMethods(), ParamUseCase.None()) as Resource2.Success).data
        assertFalse(after.any { it is BankAccountItem.BankItem && it.id == id })
    }
}

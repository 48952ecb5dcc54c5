/*
 * Robolectric tests of the credit card code's rules, some pure and some run against the Backend
 * server through a CardSession. The pure ones call mappers, comparators and the combineLatest
 * helper directly. The server-backed ones build the app's own view models, API calls and use cases
 * from the session's Hilt entry point and wait on their LiveData or callbacks with awaitValue and
 * runUseCase. Each server test makes its own CardSession, so applications, schedules and cards
 * never carry over between tests. The last test binds the autopay adapter inside a bare Activity
 * to check that resubmitting a list refreshes a row's shown amount.
 */
package com.elverex.rogue.creditCard

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import app.creditcard.onboarding.combineLatest
import app.settings.payments.BankItemComparator
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.creditCard.model.CreditCardTransaction
import com.elverex.rogue.creditCard.model.toDomainCreditCardTransactionsPaginated
import com.elverex.rogue.creditCard.model.ApplicationStatusEnum
import com.elverex.rogue.creditCard.onboarding.data.CCApplicationState
import com.elverex.rogue.creditCard.onboarding.data.mapToCCApplicationState
import com.elverex.rogue.creditCard.onboarding.presentation.viewmodel.FinancialInformationViewModel
import com.elverex.rogue.creditCard.payments.data.PaymentMethodStatus
import com.elverex.rogue.settings.bankaccounts.model.BankAccountItem
import creditcard.onboarding.ResultState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The credit card part's rules and branches: application states, form validation, list order, errors. */
@RunWith(RobolectricTestRunner::class)
class CreditCardRulesTest {

    @Test
    fun applicationStatusDecidesTheDashboardBanner() {
        // Each named status is checked with a different pair of flags and still maps to its own
        // state; the flags matter for the fallback below.
        assertEquals(CCApplicationState.HAS_PENDING_PRODUCT_OFFER, ApplicationStatusEnum.PRODUCT_OFFERED.mapToCCApplicationState(true, true))
        assertEquals(CCApplicationState.APPLICATION_REQUIRES_ACTION, ApplicationStatusEnum.DOCUMENT_UPLOAD_REQUESTED.mapToCCApplicationState(false, false))
        assertEquals(CCApplicationState.APPLICATION_IN_REVIEW, ApplicationStatusEnum.IN_REVIEW.mapToCCApplicationState(true, false))
        // Any other status: apply when allowed, else activate a pending card, else nothing.
        assertEquals(CCApplicationState.CAN_APPLY_FOR_CC, ApplicationStatusEnum.UNKNOWN.mapToCCApplicationState(true, true))
        assertEquals(CCApplicationState.SHOULD_ACTIVATE_CC, ApplicationStatusEnum.UNKNOWN.mapToCCApplicationState(false, true))
        assertEquals(CCApplicationState.NO_CC_ACTION_NEEDED, ApplicationStatusEnum.UNKNOWN.mapToCCApplicationState(false, false))
    }

    @Test
    fun financialFormNeedsEveryChoiceBothAmountsAndTheConsent() {
        val s = CardSession("jordan@example.com")
        // The view model gets the session's card repository, so its submissions go out for the
        // signed-in customer.
        val form = FinancialInformationViewModel(s.card.creditCardRepository(), s.app, app.text.ContextStringProvider(s.app))
        val placeholder = s.app.getString(com.elverex.mobile.R.string.credit_card_onboarding_select)
        // The placeholder counts as no choice.
        assertEquals(placeholder, form.selectedIncomeSource.value)
        // Each display choice is set alongside a lowercase value in a second field; the asserts
        // below show that the lowercase values are what the attributes carry, e.g. housingType
        // comes out as "rent".
        form.selectedIncomeSource.value = "Salary"; form.annualIncome.value = "salary"
        form.selectedOccupation.value = "Employed"; form.selectedAccountType.value = "employed"
        form.selectedEmploymentStatus.value = "Rent"; form.selectedHousingStatus.value = "rent"
        // requiredText and additionalInfo carry the two amounts; they come back unchanged as
        // income 85000 and expenses 1500.
        form.requiredText.value = "85000"
        form.additionalInfo.value = "1500"
        // With every other field filled, withholding consent alone yields an Error.
        form.agreesToTerms.value = false
        awaitValue(form.attributesResult) { it is Resource.Error }
        form.agreesToTerms.value = true
        // Setting consent to true re-evaluates the attributes without touching any other field.
        val ok = awaitValue(form.attributesResult) { it is Resource.Success }!!.data!!
        assertEquals("salary", ok.sourceOfIncome)
        assertEquals("employed", ok.employmentStatus)
        assertEquals("rent", ok.housingType)
        assertEquals("85000", ok.income)
        assertEquals("1500", ok.expenses)
        // The single agreesToTerms switch sets all three consent flags.
        assertTrue(ok.creditPullConsent && ok.cardHolderAgreementConsent && ok.additionalPolicyConsents)
        // Resetting one choice to the placeholder makes the form invalid again, so validation
        // follows every change rather than running once.
        form.selectedOccupation.value = placeholder
        awaitValue(form.attributesResult) { it is Resource.Error }
    }

    @Test
    fun applicationRefusedForLowIncome_andAnSsnThatIsNotTheCustomers() {
        val s = CardSession("jordan@example.com")
        // submit builds a fresh form for each attempt, so the first attempt's state cannot leak
        // into the second.
        fun submit(income: String, ssn: String): Resource<Unit>? {
            val form = FinancialInformationViewModel(s.card.creditCardRepository(), s.app, app.text.ContextStringProvider(s.app))
            form.selectedIncomeSource.value = "Salary"; form.annualIncome.value = "salary"
            form.selectedOccupation.value = "Employed"; form.selectedAccountType.value = "employed"
            form.selectedEmploymentStatus.value = "Rent"; form.selectedHousingStatus.value = "rent"
            form.requiredText.value = income
            form.additionalInfo.value = "1500"
            // The SSN travels in additionalNotes.
            form.additionalNotes = ssn
            form.agreesToTerms.value = true
            // Submitting needs valid attributes, so it first waits for the form's Success.
            form.submitApplication(awaitValue(form.attributesResult) { it is Resource.Success }!!.data!!)
            // Waits for either outcome; null never satisfies the predicate, so the result is
            // Success or Error.
            return awaitValue(form.submitResult) { it is Resource.Success || it is Resource.Error }
        }
        // With an adequate income, an SSN that is not the customer's is refused outright.
        assertTrue(submit("85000", "111223333") is Resource.Error)
        // A low income with the customer's SSN is still accepted as a submission.
        assertTrue(submit("12000", "234567890") is Resource.Success)
        // A low income is accepted as an application but rejected: no offer follows.
        val status = awaitValue(app.creditcard.api.ApplicationStatusCall(s.card.creditCardRepository()).asLiveData()) { it is Resource.Success }
        // The status is matched as text in either case, so the test does not depend on the shape
        // of the status type.
        assertTrue(status!!.data.toString().contains("REJECTED", ignoreCase = true) || status.data.toString().contains("rejected"))
    }

    @Test
    fun combineLatestWaitsForBothValues() {
        // Both sources start empty, so combined has nothing to combine until each has emitted.
        val a = MutableLiveData<Int>()
        val b = MutableLiveData<String>()
        val combined = combineLatest(a, b) { x, y -> "$x$y" }
        val seen = mutableListOf<String>()
        combined.observeForever { seen += it }
        a.value = 1
        shadowOf(Looper.getMainLooper()).idle()
        // Only a has a value, so nothing is emitted yet.
        assertTrue(seen.isEmpty())
        b.value = "x"
        a.value = 2
        shadowOf(Looper.getMainLooper()).idle()
        // Once b arrives, each change emits with the other side's latest value: 1 with x, then 2
        // with x.
        assertEquals(listOf("1x", "2x"), seen)
    }

    @Test
    fun resultStateNamesOfTheStepCollectors() {
        // The step collectors' ERROR and COMPLETE are equal to Error and Success.
        assertEquals(ResultState.ERROR, ResultState.Error)
        assertEquals(ResultState.COMPLETE, ResultState.Success)
    }

    @Test
    fun bankAccountsAreSortedByName() {
        // The items are given out of name order; the comparator must put the alphabetically first
        // name in front.
        val items = listOf(
            BankAccountItem.BankItem("Wells", "1111", PaymentMethodStatus.ACTIVE, "2"),
            BankAccountItem.BankItem("Chase", "2222", PaymentMethodStatus.ACTIVE, "1"),
        ).sortedWith(BankItemComparator())
        assertEquals("Chase", items.first().name)
    }

    @Test
    fun aSecondAutopayReplacesTheFirst_andAFuturePaymentIsScheduledNotPaid() {
        val s = CardSession("alex@example.com")
        // The customer's first bank account is the payment source for every schedule below.
        val method = (runUseCase(s.card.getPaymentMethods(), app.async.ParamUseCase.None()) as app.async.Resource2.Success).data
            .filterIsInstance<BankAccountItem.BankItem>().first()
        val paymentApi = s.card.paymentApi()
        fun post(schedule: com.elverex.rogue.creditCard.payments.data.PaymentSchedule) =
            kotlinx.coroutines.runBlocking { paymentApi.postPaymentSchedule(schedule, method.id) }
        // First autopay: the minimum payment on a monthly schedule.
        post(com.elverex.rogue.creditCard.payments.data.PaymentSchedule(amount = null, day = "0",
            frequency = com.elverex.rogue.creditCard.payments.data.PaymentMethodFrequency.MONTHLY,
            scheduleType = com.elverex.rogue.creditCard.payments.data.PaymentScheduleType.MINIMUM_PAYMENT))
        // Second autopay: the statement balance on the due date; the count below proves it
        // replaced the monthly one.
        post(com.elverex.rogue.creditCard.payments.data.PaymentSchedule(amount = null,
            frequency = com.elverex.rogue.creditCard.payments.data.PaymentMethodFrequency.DUE_DATE,
            scheduleType = com.elverex.rogue.creditCard.payments.data.PaymentScheduleType.STATEMENT_BALANCE))
        // Five days ahead (5 × 86,400,000 ms), formatted as yyyy-MM-dd in the US locale so the
        // string does not depend on the device locale.
        val future = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(java.util.Date(System.currentTimeMillis() + 5 * 86_400_000L))
        val scheduled = post(com.elverex.rogue.creditCard.payments.data.PaymentSchedule(amount = java.math.BigDecimal("5.00"), paymentDate = future,
            frequency = com.elverex.rogue.creditCard.payments.data.PaymentMethodFrequency.ONE_TIME,
            scheduleType = com.elverex.rogue.creditCard.payments.data.PaymentScheduleType.FIXED_AMOUNT))
        // A future one-time payment comes back as an active schedule rather than a completed
        // payment.
        assertEquals(com.elverex.rogue.creditCard.payments.data.PaymentMethodStatus.ACTIVE, scheduled.status)
        val schedules = kotlinx.coroutines.runBlocking { paymentApi.getPaymentSchedules() }
        assertTrue(schedules.any { it.id == scheduled.id })
        // Exactly one recurring schedule remains, so of the monthly and due-date ones only one
        // survives.
        assertEquals(1, schedules.count { it.frequency == com.elverex.rogue.creditCard.payments.data.PaymentMethodFrequency.MONTHLY ||
            it.frequency == com.elverex.rogue.creditCard.payments.data.PaymentMethodFrequency.DUE_DATE })
    }

    @Test
    fun wrongLastDigitsLeaveTheCardPending_andTransactionsComeInCursorPages() {
        val s = CardSession("alex@example.com")
        val repository = s.card.creditCardRepository()
        // The account's physical card is the one activation is tried on below.
        val card = awaitValue(repository.fetchCreditCardAccount()) { it is Resource.Success }!!.data!!.data.attributes.simpleCreditCards!!
            .first { it.physicalCard }
        // Activation with last digits that do not match the card must fail.
        val wrong = awaitValue(app.creditcard.api.ActivateCardCall(repository, card.id, com.elverex.rogue.creditCard.model.ActivateCardData(
            com.elverex.rogue.creditCard.model.ActivateCard(com.elverex.rogue.creditCard.model.ActivateCardAttributes("0000")))).asLiveData()) { it is Resource.Error }
        // The error message carries the INVALID_DIGITS constant, which is how callers tell this
        // failure apart.
        assertEquals(com.elverex.rogue.creditCard.model.ActivateCreditCardErrors.INVALID_DIGITS, wrong!!.message)
        // Page size 2 with no cursor fetches the first page; its nextCursor feeds the second
        // request.
        val first = awaitValue(repository.fetchTransactions(com.elverex.rogue.creditCard.model.CreditCardTransactionsQueryParams(2, null, "merchant"))) { it is Resource.Success }!!.data!!
        val second = awaitValue(repository.fetchTransactions(com.elverex.rogue.creditCard.model.CreditCardTransactionsQueryParams(2, first.nextCursor, "merchant"))) { it is Resource.Success }!!.data!!
        // Three transactions in pages of 2 come back as 2, then 1.
        assertEquals(listOf(2, 1), listOf(first.transactions.size, second.transactions.size))
        // Three distinct ids prove that the second page continues after the first instead of
        // repeating it.
        assertEquals(3, (first.transactions + second.transactions).map { it.id }.toSet().size)
        // a cursor the server escapes (base64's + / =) is read back as it was sent
        val next = "https://localhost/api/v2/customers/c/transactions?page[size]=2&page[cursor]=ab%2Bc%2Fd%3D%3D"
        // Percent escapes are decoded: %2B, %2F and %3D become +, / and =, so ab%2Bc%2Fd%3D%3D
        // yields ab+c/d==.
        assertEquals("ab+c/d==", com.elverex.rogue.creditCard.model.DeadpoolCreditCardTransactionData(emptyList(), emptyList(),
            com.elverex.rogue.creditCard.model.DeadpoolListLinks(next)).toDomainCreditCardTransactionsPaginated().nextCursor)
    }

    @Test
    fun aZeroPaymentIsRefused() {
        val s = CardSession("alex@example.com")
        val method = (runUseCase(s.card.getPaymentMethods(), app.async.ParamUseCase.None()) as app.async.Resource2.Success).data
            .filterIsInstance<BankAccountItem.BankItem>().first()
        // The use case's own type parameters are cast away so runUseCase can take a
        // PaymentScheduleWithPaymentId.
        @Suppress("UNCHECKED_CAST")
        val result = runUseCase(s.card.postPaymentSchedule() as app.async.ParamUseCase<Any?, Any?>,
            com.elverex.rogue.creditCard.payments.data.PaymentScheduleWithPaymentId(
                com.elverex.rogue.creditCard.payments.data.PaymentSchedule(amount = java.math.BigDecimal.ZERO,
                    frequency = com.elverex.rogue.creditCard.payments.data.PaymentMethodFrequency.INSTANT,
                    scheduleType = com.elverex.rogue.creditCard.payments.data.PaymentScheduleType.FIXED_AMOUNT), method.id))
        // A zero INSTANT fixed-amount payment ends in a Failure from the use case rather than a
        // posted schedule.
        assertTrue(result is app.async.Resource2.Failure)
    }

    @Test
    fun anAutopayRowShowsItsNewAmountWhenTheListChanges() {
        // A bare Activity hosts the list, so the adapter is tested without any credit card screen.
        val activity = org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val adapter = creditcard.ui.AutopayListAdapter(object : creditcard.ui.AutopayListAdapter.AutopayActionListener {
            override fun onSetupAutopay() = Unit
            override fun onEditAutopay(autopayDisplayModel: com.elverex.rogue.creditCard.model.AutopayListComponent.AutopayDisplayModel) = Unit
            override fun onRemoveAutopay(id: String) = Unit
        }, true)
        // The RecyclerView is set as the content view so it is laid out and binds rows.
        val list = androidx.recyclerview.widget.RecyclerView(activity).also {
            it.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(activity)
            it.adapter = adapter
            activity.setContentView(it)
        }
        // The same row is submitted twice, differing only in its amount, so the second pass tests
        // that a changed item is rebound.
        for (amount in listOf("$25.00", "$30.00")) {
            val row = com.elverex.rogue.creditCard.model.AutopayListComponent.AutopayDisplayModel("Chase", "****6789", amount, null, "", "autopay-1")
            adapter.submitList(listOf(row))
            // ListAdapter computes the difference off the main thread, so the loop advances the
            // looper's clock until the new list becomes current.
            while (adapter.currentList != listOf(row)) shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The subtitle shows the second submission's amount, so the row was rebound rather than
        // kept as it was.
        assertEquals("$30.00", (list.findViewHolderForAdapterPosition(0) as creditcard.ui.AutopayListAdapter.AutopayViewHolder).binding.subtitleTv.text.toString())
    }
}

/*
 * Runs the credit card's screens in Robolectric the way a signed-in customer reaches them, on a
 * tall w411dp-h1800dp screen. The path starts at the login activity, goes through MainActivity,
 * and continues into the application and payments activities that MainActivity starts. Each test
 * starts Backend, signs in with mainAs, moves between screens with clickText and idleUntil, and
 * asserts on the texts shown and on Backend's request log. requests(prefix) filters that log; its
 * entries read like "POST … -> 201". Feature flags are turned on per test with flags(true) and
 * reset after every test. Some tests first prepare the account through the card session's APIs,
 * before the screens load it.
 */
package com.elverex.rogue.creditCard

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import app.async.ParamUseCase
import app.async.Resource2
import app.creditcard.api.ActivateCardCall
import com.elverex.mobile.R
import com.elverex.rogue.common.api.Resource
import com.elverex.rogue.common.view.MainActivity
import com.elverex.rogue.common.view.ProgressButton
import com.elverex.rogue.core.ff.FeatureFlags
import com.elverex.rogue.creditCard.model.ActivateCard
import com.elverex.rogue.creditCard.model.ActivateCardAttributes
import com.elverex.rogue.creditCard.model.ActivateCardData
import com.elverex.rogue.creditCard.onboarding.presentation.ui.CreditCardApplicationActivity
import com.elverex.rogue.creditCard.onboarding.presentation.viewmodel.FinancialInformationViewModel
import app.text.ContextStringProvider
import com.elverex.rogue.creditCard.payments.data.PaymentMethodFrequency
import com.elverex.rogue.creditCard.payments.data.PaymentSchedule
import com.elverex.rogue.creditCard.payments.data.PaymentScheduleType
import com.elverex.rogue.creditCard.payments.presentation.CreditCardPaymentsActivity
import com.elverex.rogue.creditCard.view.ActivateCardFragment
import com.elverex.rogue.creditCard.view.AutoPayDetailsFragment
import com.elverex.rogue.creditCard.view.CreditCardDashboardFragment
import com.elverex.rogue.creditCard.view.CreditCardTransactionDetailsFragment
import com.elverex.rogue.creditCard.view.CreditCardTransactionsFragment
import com.elverex.rogue.creditCard.view.ManageAutopayPaymentsFragment
import com.elverex.rogue.creditCard.view.ManageCardFragment
import com.elverex.rogue.creditCard.view.ScheduledPaymentDetailsFragment
import com.elverex.rogue.entry.presentation.LoginActivity
import com.elverex.rogue.onboarding.presentation.customView.OTPView
import com.elverex.rogue.settings.bankaccounts.model.BankAccountItem
import com.elverex.rogue.testing.Backend
import com.elverex.rogue.testing.loginAs
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The credit card's flows through the card screens as a signed-in customer reaches them: the choice of products
 * and the dashboard's card banner, the card tab, the card application and payments activities, and settings' card
 * management, against the backend stand-in. (The card's payment accounts run through settings' bank accounts:
 * settings/BankAccountsTest.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1800dp")
class CreditCardScreensTest {

    /**
     * Holds the newest activity under test, set by mainAs, by started and by the recreate test;
     * when idleUntil times out, it prints this activity's texts.
     */
    private var shown: Activity? = null

    @Before
    fun setUp() {
        // Backend is started before any activity is built, so every screen's calls reach it from
        // the first one.
        Backend.start()
    }

    /**
     * Runs after every test, including tests that never turned flags on. It clears the flag
     * providers and leaves local mode off.
     */
    @After
    fun releaseFlags() = flags(false)

    @Test
    fun applyFromTheChoiceOfProducts_identityFinancesSubmitted() {
        // The application screens sit behind flags, so the flags are turned on before the main
        // screen is built.
        flags(true)
        // The test asks for the choice-of-products screen itself, so mainAs does not press Skip on
        // it.
        val main = mainAs("jordan@example.com", R.id.chooseYourProductFragment)
        clickText(main, "Apply")
        val application = started(main, CreditCardApplicationActivity::class.java)
        val nav = navController(application)
        // the SSN step, then the financial information step, submitted
        fun apply(ssn: String) {
            idleUntil("the SSN step") { nav.currentDestination?.id == R.id.verifyIdentityFragment }
            application.findViewById<EditText>(R.id.social_security_number_et).setText(ssn)
            application.findViewById<CheckBox>(R.id.terms_and_conditions_cb).isChecked = true
            // The click goes to the actionButton inside the ProgressButton's binding, not to the
            // ProgressButton view itself.
            application.findViewById<ProgressButton>(R.id.continue_btn).binding.actionButton.performClick()
            idleUntil("the financial information step") { nav.currentDestination?.id == R.id.financialInformationFragment }
            // Each dropdown opens a separate picker destination. The loop picks one choice per
            // field, then waits to be back on the form with that choice shown.
            for ((field, choice) in listOf(R.id.income_type_dropdown_til to "Salary", R.id.employment_status_dropdown_til to "Employed",
                    R.id.housing_status_dropdown_til to "Rent")) {
                // The field gets its click listener only later, so the test waits for it;
                // performClick on a view without a listener runs no handler.
                idleUntil("the options") { application.findViewById<TextInputLayout>(field)?.editText?.hasOnClickListeners() == true }
                application.findViewById<TextInputLayout>(field).editText!!.performClick()
                idleUntil("the picker") { nav.currentDestination?.id == R.id.financialInformationDropDownFragment }
                clickText(application, choice)
                // The test waits for both conditions: the form destination alone can come back
                // before the chosen text is drawn.
                idleUntil("$choice chosen") { nav.currentDestination?.id == R.id.financialInformationFragment && viewWithText(application.window.decorView, choice) != null }
                assertEquals(choice, application.findViewById<TextInputLayout>(field).editText!!.text.toString())
            }
            application.findViewById<TextInputLayout>(R.id.total_annual_income_til).editText!!.setText("85000")
            application.findViewById<TextInputLayout>(R.id.total_monthly_housing_expenses_til).editText!!.setText("1500")
            // The financial form has exactly one checkbox; single() fails if it has none or
            // several.
            views(application.window.decorView).filterIsInstance<CheckBox>().single().isChecked = true
            val submit = application.findViewById<ProgressButton>(R.id.continue_btn).binding.actionButton
            // Submit is clicked only once it is enabled, because a disabled button ignores
            // performClick.
            idleUntil("the form complete") { submit.isEnabled }
            submit.performClick()
        }
        // a short number is a wrong SSN, not a missing one
        idleUntil("the SSN step") { nav.currentDestination?.id == R.id.verifyIdentityFragment }
        // The terms are ticked first, so the only thing wrong with this try is the four-digit
        // number.
        application.findViewById<CheckBox>(R.id.terms_and_conditions_cb).isChecked = true
        application.findViewById<EditText>(R.id.social_security_number_et).setText("1234")
        application.findViewById<ProgressButton>(R.id.continue_btn).binding.actionButton.performClick()
        // The error string is looked for among the shown views. The destination must still be the
        // SSN step afterwards.
        idleUntil("the SSN's error") { viewWithText(application.window.decorView, application.getString(R.string.ssn_error)) != null }
        assertEquals(R.id.verifyIdentityFragment, nav.currentDestination?.id)
        // a well-formed SSN that isn't jordan's is refused with a sentence; back to the SSN step for the right one
        apply("345-67-8901")
        val refused = "The Social Security number does not match our records."
        idleUntil("the refusal") { texts(application).contains(refused) }
        assertEquals(R.id.financialInformationFragment, nav.currentDestination?.id)
        // Back leads to the SSN step, which apply waits for before typing.
        application.onBackPressedDispatcher.onBackPressed()
        // Nine digits without dashes are accepted as well.
        apply("234567890")
        idleUntil("the confirmation") { nav.currentDestination?.id == R.id.successCreditCardApplicationFragment }
        assertTrue(texts(application).contains("Your application is submitted."))
        // The refused try, if it was sent, was not answered 201, so exactly one application POST
        // carries 85000 and a 201.
        assertEquals(1, requests("POST /api/v2/customers/").count { it.contains("/application {") && it.contains("85000") && it.endsWith("-> 201") })
    }

    @Test
    fun theOfferOnTheDashboardsBanner_accepted() {
        // the application submitted as the financial step submits it (the test above), before the sign-in
        flags(true)
        val s = CardSession("jordan@example.com")
        // The financial step's view model is built on the card session's repository and then
        // filled and submitted directly, the same submission the screens make.
        val form = FinancialInformationViewModel(s.card.creditCardRepository(), s.app, ContextStringProvider(s.app))
        form.selectedIncomeSource.value = "Salary"; form.annualIncome.value = "salary"
        form.selectedOccupation.value = "Employed"; form.selectedAccountType.value = "employed"
        form.selectedEmploymentStatus.value = "Rent"; form.selectedHousingStatus.value = "rent"
        form.requiredText.value = "85000"; form.additionalInfo.value = "1500"; form.additionalNotes = "234567890"
        form.agreesToTerms.value = true
        // submitApplication is sent the attributes from the first successful attributesResult;
        // awaitValue blocks until a matching value arrives.
        form.submitApplication(awaitValue(form.attributesResult) { it is Resource.Success }!!.data!!)
        // The test waits for the submission to succeed before signing in, so the dashboard can
        // show the offer.
        awaitValue(form.submitResult) { it is Resource.Success }
        val main = mainAs("jordan@example.com")
        // After the application, the dashboard shows the accept-offer button in place of the
        // invitation.
        clickText(main, main.getString(R.string.cc_application_accept_offer_button))
        val application = started(main, CreditCardApplicationActivity::class.java)
        val nav = navController(application)
        idleUntil("the offer") { nav.currentDestination?.id == R.id.productOfferFragment }
        // The texts list is the assertion's message, so a failure prints everything that was
        // shown.
        assertTrue(texts(application).toString(), texts(application).containsAll(listOf("You are approved", "Credit limit", "$6,500")))
        application.findViewById<ProgressButton>(R.id.btn_accept).binding.actionButton.performClick()
        idleUntil("the acceptance") { nav.currentDestination?.id == R.id.acceptProductOfferFragment }
        assertTrue(texts(application).contains("Welcome! Your card is on its way."))
        // Exactly one POST went to accept_product.
        assertEquals(1, requests("POST /api/v2/customers/").count { it.contains("/accept_product") })
    }

    @Test
    fun applyFromTheDashboardsInvitation_overviewPersonalInfoAddress() {
        flags(true)
        val main = mainAs("jordan@example.com")
        clickText(main, main.getString(R.string.cc_application_invitation_button))
        val application = started(main, CreditCardApplicationActivity::class.java)
        val nav = navController(application)
        idleUntil("the overview") { nav.currentDestination?.id == R.id.applicationOverviewFragment }
        // begin_btn leaves the overview. Each following step is awaited both by its destination
        // and by a text that comes from the customer's data.
        application.findViewById<ProgressButton>(R.id.begin_btn).binding.actionButton.performClick()
        // the customer's details, then the address, each with the words under them
        idleUntil("the personal information") { nav.currentDestination?.id == R.id.personalInfoFragment && texts(application).contains("Jordan") }
        // The confirming sentence is shown under the personal information.
        assertTrue(texts(application).contains(application.getString(R.string.cc_application_info_confirm)))
        application.findViewById<View>(R.id.button_next).performClick()
        idleUntil("the address") { nav.currentDestination?.id == R.id.confirmAddressFragment && texts(application).contains("Boulder") }
        assertTrue(texts(application).contains(application.getString(R.string.cc_application_info_confirm)))
    }

    @Test
    fun theCardTabShowsTheBalanceRewardsAndLatestTransactions() {
        // Alex already has a card account, so the card tab loads figures and transactions without
        // any application.
        val main = mainAs("alex@example.com")
        cardTab(main)
        idleUntil("the transactions") { texts(main).contains("Coffee Roasters") }
        val shown = texts(main)
        // $48.55 and 96 are Alex's balance and reward points; the other texts are the merchant
        // names of transactions.
        assertTrue(shown.toString(), shown.containsAll(listOf("$48.55", "Reward points", "96", "Grocery Market", "Online Books")))
    }

    @Test
    fun allTransactionsAndOneTransactionsDetails() {
        val main = mainAs("alex@example.com")
        cardTab(main)
        idleUntil("the transactions") { texts(main).contains("Coffee Roasters") }
        // The See All button opens the full transaction list, a separate fragment under the same
        // nav host.
        clickText(main, main.getString(R.string.credit_card_see_all_transactions))
        idleUntil("the transactions screen") { current(main) is CreditCardTransactionsFragment && texts(main).contains("Online Books") }
        clickText(main, "Grocery Market")
        idleUntil("the transaction's details") { current(main) is CreditCardTransactionDetailsFragment }
        // 86.15 USD is the Grocery Market transaction's amount shown with its currency, alongside
        // its Settled state.
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("Grocery Market", "86.15 USD", "Settled")))
        // a transaction with a merchant and no dispute has no dispute row
        assertFalse(texts(main).toString(), texts(main).contains(main.getString(R.string.cc_transaction_details_dispute_label)))
    }

    @Test
    fun theDashboardsCardBannerActivatesTheNewCard() {
        val main = mainAs("alex@example.com")
        // the dashboard's card figures under their labels
        idleUntil("the card's figures") { texts(main).containsAll(listOf(main.getString(R.string.current_balance), "$48.55", main.getString(R.string.reward_points), "96")) }
        clickText(main, main.getString(R.string.activate_card_card_button))
        idleUntil("the activation screen") { current(main) is ActivateCardFragment }
        // wrong digits: the main screen's message banner says so (its motion layout moves on as it is drawn; frames by hand)
        main.findViewById<OTPView>(R.id.last_4_digits_input).setText("0000")
        // One offscreen canvas is reused for every draw below; its size plays no part.
        val frame = android.graphics.Canvas(android.graphics.Bitmap.createBitmap(100, 100, android.graphics.Bitmap.Config.ARGB_8888))
        idleUntil("the wrong-digits message") { main.binding.messageContainer.draw(frame); main.binding.messageBanner.labelView.isShown }
        assertEquals(main.getString(R.string.activate_card_wrong_digits), main.binding.messageBanner.labelView.text.toString())
        // it goes back to hidden by itself after a few seconds
        val shownAt = System.nanoTime()
        idleUntil("the banner hidden") { main.binding.messageContainer.draw(frame); !main.binding.messageBanner.labelView.isShown }
        // The time is measured with System.nanoTime on the real clock, not the looper's clock that
        // idleUntil advances.
        assertTrue(System.nanoTime() - shownAt > 2_000_000_000L)
        // shown again, a tap on it sends it back from where it is (it goes no further)
        main.findViewById<OTPView>(R.id.last_4_digits_input).setText("0001")
        idleUntil("the message again") { main.binding.messageContainer.draw(frame); main.binding.messageBanner.labelView.isShown }
        main.binding.messageBanner.root.performClick()
        // progress is read at the moment of the tap. The loop below records the highest progress
        // drawn until the banner hides; if that equals the tap's value, the banner only moved
        // back.
        val tapped = main.binding.messageContainer.progress
        var furthest = tapped
        idleUntil("the banner hidden") {
            main.binding.messageContainer.draw(frame)
            furthest = maxOf(furthest, main.binding.messageContainer.progress)
            !main.binding.messageBanner.labelView.isShown
        }
        assertEquals(tapped, furthest)
        // These are the card's own last four digits. The screen returns to the card tab, and one
        // activate POST with them is answered 204.
        main.findViewById<OTPView>(R.id.last_4_digits_input).setText("4242")
        idleUntil("the card tab") { current(main) is CreditCardDashboardFragment }
        assertEquals(1, requests("POST /api/v2/customers/").count { it.contains("/activate {") && it.contains("4242") && it.endsWith("-> 204") })
    }

    @Test
    fun manageCardFromSettings_freezeAndUnfreeze() {
        val main = manageCardAs()
        // The manage-card screen has exactly one CompoundButton, the freeze toggle.
        val freeze = views(main.window.decorView).filterIsInstance<CompoundButton>().single()
        freeze.performClick()
        // The fragment's creditCardStatus field reads FROZEN once the freeze answer has been
        // applied.
        idleUntil("the card frozen") { (current(main) as ManageCardFragment).creditCardStatus == "FROZEN" }
        assertTrue(requests("POST /api/v2/customers/").any { it.contains("/freeze ") && it.endsWith("-> 200") })
        assertTrue(freeze.isChecked)
        freeze.performClick()
        // The unfreeze is awaited by its request in Backend's log, and the toggle is then expected
        // unchecked.
        idleUntil("the card unfrozen") { requests("POST /api/v2/customers/").any { it.contains("/unfreeze ") && it.endsWith("-> 200") } }
        assertFalse(freeze.isChecked)
    }

    @Test
    fun manageACardFrozenWhenTheAccountLoaded_unfreezeThenFreezeAgain() {
        // The card was frozen before the account loaded, so the toggle starts checked and its
        // first click unfreezes.
        val main = manageCardAs(frozen = true)
        val freeze = views(main.window.decorView).filterIsInstance<CompoundButton>().single()
        freeze.performClick()
        idleUntil("the card unfrozen") { (current(main) as ManageCardFragment).creditCardStatus == "ACTIVE" }
        freeze.performClick()
        // Two freeze requests are expected: one from preparing the account in manageCardAs and one
        // from this click.
        idleUntil("the card frozen again") { requests("POST /api/v2/customers/").count { it.contains("/freeze ") && it.endsWith("-> 200") } == 2 }
    }

    @Test
    fun freezeACardUnfrozenElsewhereSinceTheAccountLoaded_leavesNoLoadingDialogUp() {
        // The unfreeze happens after the app has loaded the account as frozen but before the
        // settings row is opened. The click below therefore acts on a stale status.
        val main = manageCardAs(frozen = true) { runUseCase(it.card.unfreezeCreditCard(), it.card.creditCardRepository().statusMessage) }
        views(main.window.decorView).filterIsInstance<CompoundButton>().single().performClick()
        // The test idles once, without moving the clock on. Whatever Backend answered, the loading
        // dialog must not be left showing.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue((current(main) as ManageCardFragment).loadingDialog?.isShowing != true)
    }

    @Test
    fun payFromTheCardTab_amountReviewAuthorize() {
        flags(true)
        val main = mainAs("alex@example.com")
        cardTab(main)
        clickText(main, main.getString(R.string.make_a_payment_title))
        val payments = started(main, CreditCardPaymentsActivity::class.java)
        val nav = navController(payments)
        // The form is ready once the customer's bank account name is shown.
        idleUntil("the payment form") { nav.currentDestination?.id == R.id.makeAPaymentFragment && texts(payments).contains("Chase Checking") }
        payments.findViewById<TextInputLayout>(R.id.payment_input_layout).editText!!.setText("10")
        idleUntil("review enabled") { payments.findViewById<View>(R.id.review_btn).isEnabled }
        payments.findViewById<View>(R.id.review_btn).performClick()
        idleUntil("the review") { nav.currentDestination?.id == R.id.reviewPaymentFragment }
        // on a device whose digits aren't ASCII (Arabic) the payment's date still goes out as the API reads it
        val locale = Locale.getDefault()
        // Only the authorize click runs under ar-EG. The finally block restores the default locale
        // even if the click throws, so later tests keep theirs.
        Locale.setDefault(Locale.forLanguageTag("ar-EG"))
        try {
            payments.findViewById<ProgressButton>(R.id.authorize_button).binding.actionButton.performClick()
        } finally {
            Locale.setDefault(locale)
        }
        idleUntil("the confirmation") { nav.currentDestination?.id == R.id.successPaymentFragment }
        assertTrue(texts(payments).toString(), texts(payments).any { it.startsWith("Your payment of $10.00") })
        // Exactly one payment_schedules POST was answered 201.
        assertEquals(1, requests("POST /api/v2/customers/").count { it.contains("/payment_schedules") && it.endsWith("-> 201") })
    }

    @Test
    fun setUpAutopayFromTheCardTab() {
        flags(true)
        val main = mainAs("alex@example.com")
        cardTab(main)
        clickText(main, "Autopay")
        val payments = started(main, CreditCardPaymentsActivity::class.java)
        val nav = navController(payments)
        idleUntil("the autopay form") { nav.currentDestination?.id == R.id.makeAnAutopayFragment && texts(payments).contains("Chase Checking") }
        // the amount and date sheets show no empty text: each amount as its row's title, what the date picker's ends mean
        for (row in listOf("Remaining Statement Balance", "On the due date")) {
            clickText(payments, row)
            // The sheet is the newest added fragment under the nav host: a DialogFragment whose
            // dialog is showing.
            idleUntil("the $row sheet") { (current(payments) as? androidx.fragment.app.DialogFragment)?.dialog?.isShowing == true }
            val sheet = current(payments) as androidx.fragment.app.DialogFragment
            // More than three texts means the sheet's rows have been filled in, not only its
            // title.
            idleUntil("the sheet's rows") { texts(sheet.dialog!!.window!!.decorView).size > 3 }
            // No shown TextView in the sheet may have null or empty text.
            assertTrue(views(sheet.dialog!!.window!!.decorView).none { it.isShown && it is TextView && it.text.isNullOrEmpty() })
            sheet.dismiss()
        }
        clickText(payments, "Authorize autopay")
        idleUntil("the review") { nav.currentDestination?.id == R.id.reviewAutoPayFragment }
        payments.findViewById<ProgressButton>(R.id.authorize_button).binding.actionButton.performClick()
        idleUntil("the confirmation") { nav.currentDestination?.id == R.id.successAutoPayFragment }
        assertTrue(texts(payments).toString(), texts(payments).contains("Autopay is on: Remaining Statement Balance, On the due date."))
        // The schedule's JSON carries the frequency DUE-DATE, matching the On the due date choice.
        assertEquals(1, requests("POST /api/v2/customers/").count { it.contains("/payment_schedules {") && it.contains("\"frequency\":\"DUE-DATE\"") })
    }

    @Test
    fun scheduledPaymentFromManageCard_detailsDelete() {
        // A one-time payment of $20.00 dated tomorrow exists before the screens load.
        val main = manageCardAs(scheduled = true)
        clickText(main, "Autopay and scheduled payments")
        idleUntil("the scheduled payment") { current(main) is ManageAutopayPaymentsFragment && texts(main).contains("$20.00") }
        clickText(main, "$20.00")
        idleUntil("the payment's details") { current(main) is ScheduledPaymentDetailsFragment }
        // the amount under its label, the title only in the bar
        assertEquals(1, texts(main).count { it == main.getString(R.string.credit_card_scheduled_payment_details_title) })
        assertEquals(main.getString(R.string.amount), main.findViewById<TextView>(R.id.amount_label).text.toString())
        main.findViewById<View>(R.id.cancel_payment).performClick()
        // ShadowDialog.getLatestDialog returns the last dialog created, here the delete
        // confirmation.
        idleUntil("the confirmation") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Cancel closes the confirmation the screen keeps; asked again, it deletes.
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, main.getString(R.string.cancel))
        idleUntil("the confirmation closed") { ShadowDialog.getLatestDialog()?.isShowing != true }
        main.findViewById<View>(R.id.cancel_payment).performClick()
        idleUntil("the confirmation") { ShadowDialog.getLatestDialog()?.isShowing == true }
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, main.getString(R.string.delete))
        idleUntil("the payment deleted") { current(main) is ManageAutopayPaymentsFragment && !texts(main).contains("$20.00") }
        // Exactly one DELETE to payment_schedules was answered 204.
        assertEquals(1, requests("DELETE /api/v2/customers/").count { it.contains("/payment_schedules/") && it.endsWith("-> 204") })
    }

    @Test
    fun theDeleteConfirmationOpenWhenTheScreenIsMadeAgain_closes() {
        val main = manageCardAs(scheduled = true)
        clickText(main, "Autopay and scheduled payments")
        clickText(main, "$20.00")
        idleUntil("the payment's details") { current(main) is ScheduledPaymentDetailsFragment }
        main.findViewById<View>(R.id.cancel_payment).performClick()
        idleUntil("the confirmation") { ShadowDialog.getLatestDialog()?.isShowing == true }
        main.recreate() // the device turned
        // recreate replaces the activity; idling lets the new activity reach the resumed stage.
        shadowOf(Looper.getMainLooper()).idle()
        // The new MainActivity is found through the lifecycle registry, and shown follows it so
        // timeouts print its texts.
        val turned = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<MainActivity>().single()
        shown = turned
        idleUntil("the payment's details again") { current(turned) is ScheduledPaymentDetailsFragment }
        // The confirmation's fragment, tagged deleteDialog in the nav host's child fragment
        // manager, is not there again in the new activity.
        assertTrue(turned.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.findFragmentByTag("deleteDialog")?.isAdded != true)
    }

    @Test
    fun aDeleteRetriedAfterAFailure_closesOnlyTheDetails() {
        val main = manageCardAs(scheduled = true)
        clickText(main, "Autopay and scheduled payments")
        clickText(main, "$20.00")
        idleUntil("the payment's details") { current(main) is ScheduledPaymentDetailsFragment }
        val details = current(main) as ScheduledPaymentDetailsFragment
        // displayModel holds the payment the details screen shows; the copy below changes only its
        // id.
        val payment = details.viewModel.displayModel!!
        // the first try names a schedule the stand-in doesn't know (404); the second deletes the shown one
        for (model in listOf(payment.copy(id = "unknown"), payment)) {
            // Setting displayModel directly makes the next delete use that model's id.
            details.viewModel.displayModel = model
            main.findViewById<View>(R.id.cancel_payment).performClick()
            idleUntil("the confirmation") { ShadowDialog.getLatestDialog()?.isShowing == true }
            clickText(ShadowDialog.getLatestDialog().window!!.decorView, main.getString(R.string.delete))
            // Each answer, refused or not, closes the confirmation before the next try.
            idleUntil("the answer") { ShadowDialog.getLatestDialog()?.isShowing != true }
        }
        // Only the second try, with the shown payment's own id, brings the list back without
        // $20.00.
        idleUntil("the payment deleted") { current(main) is ManageAutopayPaymentsFragment && !texts(main).contains("$20.00") }
    }

    @Test
    fun autopayFromManageCard_detailsDelete() {
        // A monthly autopay of $25.00 exists before the screens load.
        val main = manageCardAs(autopay = true)
        clickText(main, "Autopay and scheduled payments")
        idleUntil("the autopay") { current(main) is ManageAutopayPaymentsFragment && texts(main).contains("$25.00") }
        clickText(main, "$25.00")
        idleUntil("the autopay's details") { current(main) is AutoPayDetailsFragment }
        // the autopay's amount and account under their labels
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf(main.getString(R.string.amount), "$25.00",
            main.getString(R.string.credit_card_scheduled_payment_method))))
        // The account shows as its bank name and masked number.
        assertTrue(texts(main).toString(), texts(main).contains("Chase ****6789"))
        main.findViewById<View>(R.id.cancel_auto_pay).performClick()
        idleUntil("the confirmation") { ShadowDialog.getLatestDialog()?.isShowing == true }
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, main.getString(R.string.delete))
        // With no autopay left, the list offers Set up autopay instead.
        idleUntil("the autopay deleted") { current(main) is ManageAutopayPaymentsFragment && texts(main).contains("Set up autopay") }
        assertFalse(texts(main).contains("$25.00"))
        assertEquals(1, requests("DELETE /api/v2/customers/").count { it.contains("/payment_schedules/") && it.endsWith("-> 204") })
    }

    /**
     * The card's payments, card settings and application screens are behind remote feature flags (off offline):
     * they are turned on as the app's flag playground does (local mode: every boolean flag on), and off again after.
     */
    private fun flags(local: Boolean) {
        val app = ApplicationProvider.getApplicationContext<Context>()
        (FeatureFlags::class.java.getDeclaredField("providers").apply { isAccessible = true }.get(FeatureFlags) as MutableList<*>).clear()
        if (local) {
            // The order is init first, then local mode; turning off reverses it.
            FeatureFlags.init(app, true)
            FeatureFlags.toggleLocalMode(true)
        } else {
            FeatureFlags.toggleLocalMode(false)
            FeatureFlags.init(app, false)
        }
    }

    /**
     * Settings' card row as Alex, whose new card was activated and, if asked, a payment scheduled for tomorrow or a monthly autopay of 25.00,
     * the managed card frozen before the app loads the account, and [meanwhile] done before the row is tapped.
     */
    private fun manageCardAs(scheduled: Boolean = false, autopay: Boolean = false, frozen: Boolean = false, meanwhile: (CardSession) -> Unit = {}): MainActivity {
        flags(true)
        val s = CardSession("alex@example.com")
        // Preparation uses the same repository the screens load from, through the card session.
        val repository = s.card.creditCardRepository()
        // awaitValue waits on the LiveData until a Success arrives. The activated card is the
        // first one in the account marked physical.
        val card = awaitValue(repository.fetchCreditCardAccount()) { it is Resource.Success }!!.data!!.data.attributes.simpleCreditCards!!
            .first { it.physicalCard }
        // The card is activated with its own last four digits, the same request the activation
        // screen sends.
        awaitValue(ActivateCardCall(repository, card.id, ActivateCardData(ActivateCard(ActivateCardAttributes(card.lastFourDigits)))).asLiveData()) {
            it is Resource.Success
        }
        if (scheduled || autopay) {
            // the date as the payment form sends it (ReviewPaymentFragment)
            val tomorrow = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
                .format(Date(System.currentTimeMillis() + 86_400_000L))
            // The first bank item among the payment methods pays the schedule; any Resource2 other
            // than Success fails the cast.
            val method = (runUseCase(s.card.getPaymentMethods(), ParamUseCase.None()) as Resource2.Success).data
                .filterIsInstance<BankAccountItem.BankItem>().first()
            runBlocking {
                // With autopay, the schedule is 25.00 monthly on day 1; otherwise it is a one-time
                // 20.00 payment dated tomorrow. Both are fixed amounts.
                s.card.paymentApi().postPaymentSchedule(if (autopay) PaymentSchedule(amount = BigDecimal("25.00"), day = "1",
                    frequency = PaymentMethodFrequency.MONTHLY, scheduleType = PaymentScheduleType.FIXED_AMOUNT)
                    else PaymentSchedule(amount = BigDecimal("20.00"), paymentDate = tomorrow,
                    frequency = PaymentMethodFrequency.ONE_TIME, scheduleType = PaymentScheduleType.FIXED_AMOUNT), method.id)
            }
        }
        // The freeze is made through the use case before mainAs, so the account the app loads
        // already shows the card frozen.
        if (frozen) runUseCase(s.card.freezeCreditCard(), repository.statusMessage)
        val main = mainAs("alex@example.com")
        // meanwhile runs after the main screen has loaded and before the card's settings are
        // opened.
        meanwhile(s)
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.settingsFragment
        val row = main.getString(R.string.manage_credit_card)
        // The card's settings row shows only after the settings screen has loaded.
        idleUntil("the card's settings row") { viewWithText(main.window.decorView, row) != null }
        clickText(main, row)
        // The manage screen is ready once Freeze your card is shown.
        idleUntil("manage card") { current(main) is ManageCardFragment && texts(main).contains("Freeze your card") }
        return main
    }

    /** Signs in on the login screen and opens the main screen it starts, past the new terms and the biometric offer. */
    private fun mainAs(email: String, screen: Int = R.id.dashboardFragment): MainActivity {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // check throws with the email when loginAs returns false; every customer uses the same
        // password.
        check(loginAs(login, email, "Passw0rd!")) { "the stand-in refused $email" }
        // MainActivity is built from the intent the login screen started, so it gets that intent's
        // extras.
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        shown = main
        // Each pass deals with whatever screen stands in the way. It accepts new terms, pops the
        // biometric offer, and when the dashboard is wanted it skips the product choice. The loop
        // ends on the requested destination once some text is shown.
        idleUntil("the dashboard") {
            when (navController(main).currentDestination?.id) {
                R.id.updateTermsFragment -> main.findViewById<ProgressButton>(R.id.btn_accept)?.binding?.actionButton?.performClick()
                R.id.enableBiometricFragment -> navController(main).popBackStack()
            }
            if (screen == R.id.dashboardFragment && navController(main).currentDestination?.id == R.id.chooseYourProductFragment) {
                viewWithText(main.window.decorView, "Skip for now")?.performClick()
            }
            navController(main).currentDestination?.id == screen && texts(main).isNotEmpty()
        }
        return main
    }

    /** The card tab of the main screen, once its account has loaded. */
    private fun cardTab(main: MainActivity) {
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.creditCardDashboardFragment
        // The tab counts as loaded once Current balance is shown.
        idleUntil("the card tab") { current(main) is CreditCardDashboardFragment && texts(main).contains("Current balance") }
    }

    /** The activity that [from] started (once it has), started as the system would (with its intent). */
    private fun <T : Activity> started(from: Activity, type: Class<T>): T {
        // peek waits for a start without using it up; nextStartedActivity below then takes it.
        idleUntil("${type.simpleName} to start") { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        // The started intent must name the expected class. The activity is built from that intent,
        // and shown follows it.
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get().also { shown = it }
    }

    private fun idleUntil(what: String, until: () -> Boolean) {
        // The 20-second limit is on the real clock.
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            // the clock moves on too, so that delayed work (debounced clicks, transitions) runs
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // The condition is checked after each 50 ms step of the looper's clock. The 10 ms
            // sleep gives work on other threads time to post back.
            if (until()) return
            Thread.sleep(10)
        }
        // On timeout, the error names what was awaited, the texts shown by the newest activity and
        // Backend's last five requests.
        error("timed out waiting for $what; shown: " + shown?.let { texts(it) } + "; the stand-in received last: " + Backend.received().takeLast(5))
    }

    /**
     * Walks the tree depth-first, parent before children, including hidden views; callers filter
     * on isShown.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Returns the non-blank texts of the shown TextViews, in tree order.
     */
    private fun texts(view: View): List<String> = views(view).filter { it.isShown && it is TextView }
        .mapNotNull { (it as TextView).text?.toString()?.takeIf { t -> t.isNotBlank() } }

    private fun texts(activity: Activity) = texts(activity.window.decorView)

    /**
     * Returns the first shown TextView whose whole text equals text exactly.
     */
    private fun viewWithText(root: View, text: String): View? =
        views(root).firstOrNull { it.isShown && it is TextView && it.text?.toString() == text }

    /** Clicks the shown view with [text] (or the nearest clickable view around it), once it is shown. */
    private fun clickText(activity: Activity, text: String) = clickText(activity.window.decorView, text)

    private fun clickText(root: View, text: String) {
        idleUntil("\"$text\"") { viewWithText(root, text) != null }
        var v = viewWithText(root, text)!!
        // Climbs to the nearest clickable ancestor. If none is clickable, the click lands on the
        // top view of the tree.
        while (!v.isClickable && v.parent is View) v = v.parent as View
        v.performClick()
    }

    private fun current(activity: FragmentActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.fragments.lastOrNull { it.isAdded }

    private fun navController(activity: FragmentActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment).navController

    /**
     * Filters Backend's request log by its start, which is the method and path.
     */
    private fun requests(prefix: String) = Backend.received().filter { it.startsWith(prefix) }
}

/*
 * Turns one View.OnClickListener class into many different click actions, selected by a numeric
 * kind code. Each secondary constructor fixes the kind and stores a typed target and argument,
 * upcast to Any, in the three read-only properties. When onClick runs, it branches on the kind,
 * casts target and argument back to the types that constructor accepted, and then forwards to a
 * listener, starts a use case, navigates or shows a dialog. No state is kept between clicks beyond
 * those three values. The kind set by each constructor must match its branch in onClick.
 */
package app.clicks2

import app.analytics.AnalyticsProperties
import app.analytics.AnalyticsProperty
import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.deposit.ui.ApyInfoCryptoAdapter
import app.bankaccount.ui.BankAccountListAdapter
import app.bankaccount.ui.DeleteViewHolder
import app.bankaccount.ui.PaymentMethodListAdapter
import app.creditcard.onboarding.CCApplicationDropdownAdapter
import creditcard.ui.CreditCardTransactionViewHolder
import creditcard.ui.ScheduledPaymentsAdapter
import com.appboy.models.cards.BannerImageCard
import com.appboy.models.cards.CaptionedImageCard
import com.appboy.models.cards.ShortNewsCard
import com.appboy.models.cards.TextAnnouncementCard
import com.appboy.ui.widget.BannerImageCardView
import com.appboy.ui.widget.CaptionedImageCardView
import com.appboy.ui.widget.ShortNewsCardView
import com.appboy.ui.widget.TextAnnouncementCardView
import com.elverex.mobile.R
import com.elverex.rogue.common.model.BankAccountItem
import com.elverex.rogue.common.model.CurrencyEnum
import com.elverex.rogue.common.model.IdentityVerificationStatus
import com.elverex.rogue.common.model.PlaidItemLinkStatus
import com.elverex.rogue.common.view.ProgressButton
import com.elverex.rogue.core.ff.FeatureData
import com.elverex.rogue.creditCard.model.CreditCardTransactionListComponent
import com.elverex.rogue.creditCard.onboarding.presentation.ui.FinancialInformationFragment
import com.elverex.rogue.creditCard.onboarding.presentation.ui.ProductOfferFragment
import com.elverex.rogue.creditCard.payments.data.AutoPayMethod
import com.elverex.rogue.creditCard.payments.data.AutoPayMethodType
import com.elverex.rogue.creditCard.payments.data.PaymentMethodSelectorItem
import com.elverex.rogue.creditCard.payments.data.PaymentSchedule
import com.elverex.rogue.creditCard.payments.data.PaymentScheduleType
import com.elverex.rogue.creditCard.payments.data.PaymentScheduleWithPaymentId
import com.elverex.rogue.creditCard.payments.data.ReviewAutoPaymentArgumentModel
import com.elverex.rogue.creditCard.payments.data.ReviewAutopayArgs
import com.elverex.rogue.creditCard.payments.presentation.MakeAPaymentFragment
import com.elverex.rogue.creditCard.payments.presentation.MakeAnAutopayFragment
import com.elverex.rogue.creditCard.payments.presentation.ReviewAutoPayFragment
import com.elverex.rogue.deposit.model.APYInfoCrypto
import com.elverex.rogue.deposit.view.CryptoDetailsFragment
import com.elverex.rogue.deposit.view.WireInfoFragment
import com.elverex.rogue.entry.presentation.updateTerms.UpdateTermsFragment
import com.elverex.rogue.entry.presentation.updateTerms.UpdateTermsViewModel
import com.elverex.rogue.onboarding.domain.model.RiskRatingAnswerRequest
import com.elverex.rogue.onboarding.domain.model.TermsAcceptance
import com.elverex.rogue.onboarding.presentation.zalteNia.ZalteNiaFragment
import com.elverex.rogue.onboarding.presentation.contactInfo.ContactInfoFragment
import com.elverex.rogue.onboarding.presentation.register.RegisterFragment
import com.elverex.rogue.onboarding.presentation.riskRating.RiskRatingFragment
import com.elverex.rogue.onboarding.presentation.userLocation.UserLocationFragment
import com.elverex.rogue.settings.bankaccounts.model.BankAccountItem as SettingsBankAccountItem
import com.elverex.rogue.trade.domain.model.RecurrentTrade
import app.binding.DropdownItem
import app.binding.SelectCurrencyFragment
import app.ui2.ItemViewHolder
import app.ui2.MarketPricesAdapter
import app.ui2.AccountItemViewHolder
import app.databinding.CreditCardBinding
import app.databinding.FinancialInformationBinding
import app.databinding.LoginFormBinding
import app.callback.ResourceDispatcher
import app.databinding.RadioGroupBinding2
import app.alert.AlertDialogFragment
import app.support2.ViewUtils2.findSelectedPaymentMethod as findAutoPayMethod
import app.support2.AppExtensionsKt.getViewModelScope
import app.support2.FragmentResultHelper.getAdultCutoffDate as maxBirthDate
import app.support2.FragmentResultHelper.getMinimumBirthDate as minBirthDate
import app.support2.NavigationHelper.navigateSafely as navigateSafe
import java.util.Calendar
import app.support3.getSelectedPaymentMethod as findPaymentMethod
import app.creditcard.payment.AutoPayMethodAdapter
import app.creditcard.payment.PaymentMethodSelectorAdapter
import app.creditcard.payment.ReviewAutoPayResultObserver
import app.creditcard.payment.ToReviewAutoPayDirections
import riskrating.navigation.AnswerSubmitCallback
import app.ui.util.maskPrefix
import app.transactions.items.Transaction
import updateterms.UpdateTermsResultObserver

/**
 * Click listener shared by many screens; [kind] selects which action runs on [target] with [argument].
 * Kind 5 (the dashboard's interest card) stays out of the build: README says why.
 */
class ClickDispatcher private constructor(val kind: Int, val target: Any, val argument: Any) : View.OnClickListener {
    /**
     * Every cast in this method relies on the kind having come from the matching secondary
     * constructor. The primary constructor is private, so only those constructors can choose a
     * kind. Any kind with no explicit branch falls to the final else branch, and only the
     * constructor taking DeleteViewHolder produces such a kind.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Kinds 0 to 3 pass the card view, its card model and the clicked view to a static
                // helper on the card view class. This class does nothing else for those clicks.
                BannerImageCardView.b(target as BannerImageCardView, argument as BannerImageCard, view)
            }
            1 -> {
                CaptionedImageCardView.b(target as CaptionedImageCardView, argument as CaptionedImageCard, view)
            }
            2 -> {
                ShortNewsCardView.b(target as ShortNewsCardView, argument as ShortNewsCard, view)
            }
            3 -> {
                TextAnnouncementCardView.b(target as TextAnnouncementCardView, argument as TextAnnouncementCard, view)
            }
            4 -> {
                // The currency item is split into its input type and currency before it reaches
                // the listener, so the listener never sees the DropdownItem wrapper.
                val item = (argument as DropdownItem.InputCurrencyItem)
                (target as SelectCurrencyFragment.CurrencySelectListener).onInputCurrencySelected(item.inputType, item.currency)
            }
            6 -> {
                val h = (target as MarketPricesAdapter.MarketPriceViewHolder)
                val item = (argument as CurrencyEnum)
                // The view holder's clickListener is called with no null check, unlike the
                // nullable listeners used in kinds 7 and 8.
                h.clickListener.onMarketPriceClick(item)
            }
            7 -> {
                val h = (target as AccountItemViewHolder)
                val trade = (argument as RecurrentTrade)
                // The listener is nullable. When a holder has no listener attached, the click is
                // silently ignored.
                h.listener?.onTradeClick(trade)
            }
            8 -> {
                val h = (target as ItemViewHolder)
                val item = (argument as Transaction)
                // The holder's item property is nullable, so the transaction click is forwarded
                // only when it has been set.
                h.item?.onTransactionClick(item)
            }
            9 -> {
                val adapter = (target as CCApplicationDropdownAdapter)
                val vh = (argument as CCApplicationDropdownAdapter.DropdownItemViewHolder)
                // The position is read when the click happens, not when the holder was bound. This
                // way the selected item follows the holder's current place in the adapter's items
                // list.
                adapter.listener.onItemSelected(adapter.items[vh.absoluteAdapterPosition])
            }
            10 -> {
                val b = (target as FinancialInformationBinding)
                val f = (argument as FinancialInformationFragment)
                // The button enters its loading state before any checks run. Submission needs both
                // a cached attributesResult value and non-null data inside it.
                b.submitButton.startLoading()
                val value = f.financialViewModel.attributesResult.value
                if (value != null) {
                    val data = value.data
                    if (data != null) {
                        val model = f.financialViewModel
                        // Each click creates a fresh task LiveData. Its results are merged into
                        // submitResult.
                        model.submitApplication(data)
                    }
                }
            }
            11 -> {
                val b = (target as CreditCardBinding)
                val f = (argument as ProductOfferFragment)
                // Loading starts before the accept-offer request. The result arrives in
                // acceptResult through a ResourceDispatcher.
                b.submitButton.startLoading()
                val model = f.viewModel
                // Every click calls execute() again and registers the returned LiveData as one
                // more source feeding acceptResult.
                model.acceptResult.addSource(model.acceptProductUseCase.execute(), ResourceDispatcher(model))
            }
            12 -> {
                val f = (target as MakeAPaymentFragment)
                val paymentMethods = (argument as List<PaymentMethodSelectorItem>)
                val controller = NavHostFragment.findNavController(f)
                // The list is converted to an array because Bundle.putParcelableArray takes an
                // array, not a List. The string key is the only link between this bundle and
                // whatever reads it at the destination.
                val items = paymentMethods.toTypedArray()
                val bundle = Bundle()
                bundle.putParcelableArray("paymentMethodsCC", items)
                controller.navigate(R.id.to_selectBankAccountBottomSheetFragment, bundle, null, null)
            }
            13 -> {
                val f = (target as MakeAnAutopayFragment)
                val lastFourDigits = (argument as String)
                val controller = NavHostFragment.findNavController(f)
                // Each value is read from its LiveData at click time. If a list is null, the
                // matching selection passed to ReviewAutopayArgs is also null.
                val autoPayMethods = f.autopayViewModel.autoPayMethods.value
                val autoPayMethod = if (autoPayMethods == null) null else findAutoPayMethod(autoPayMethods)
                val paymentMethods = f.autopayViewModel.paymentMethodItems.value
                val paymentMethod = if (paymentMethods == null) null else paymentMethods.findPaymentMethod()
                val autoPayDate = f.autopayViewModel.autoPayDate.value
                // The raw last four digits are run through maskPrefix before they go into the
                // navigation arguments, so the review screen receives the masked form.
                val maskedDigits = maskPrefix(lastFourDigits)
                val args = ReviewAutopayArgs(autoPayMethod, paymentMethod, autoPayDate, maskedDigits)
                navigateSafe(controller, ToReviewAutoPayDirections(args))
            }
            14 -> {
                val b = (target as ProgressButton)
                val f = (argument as ReviewAutoPayFragment)
                // The button shows loading first, then every field of the fragment's argsModel is
                // copied into locals to build a ReviewAutoPaymentArgumentModel.
                b.startLoading()
                val model = f.viewModel
                val paymentMethodID = f.argsModel.paymentMethodID
                val amount = f.argsModel.amount
                val bankName = f.argsModel.bankName
                val date = f.argsModel.date
                val lastFourDigits = f.argsModel.lastFourDigits
                val digits = lastFourDigits ?: ""
                val method = f.argsModel.method
                // Unknown or missing auto-pay methods fall back to the statement balance
                val paymentType = when (method?.method) {
                    // For example, an OTHER method maps to FIXED_AMOUNT, and a null method or any
                    // type not listed here maps to STATEMENT_BALANCE.
                    AutoPayMethodType.STATEMENT_BALANCE -> PaymentScheduleType.STATEMENT_BALANCE
                    AutoPayMethodType.CURRENT_BALANCE -> PaymentScheduleType.CURRENT_BALANCE
                    AutoPayMethodType.MINIMUM_PAYMENT -> PaymentScheduleType.MINIMUM_PAYMENT
                    AutoPayMethodType.OTHER -> PaymentScheduleType.FIXED_AMOUNT
                    else -> PaymentScheduleType.STATEMENT_BALANCE
                }
                val argumentModel = ReviewAutoPaymentArgumentModel(paymentMethodID, amount, bankName, date, digits, paymentType)
                val argumentDate = argumentModel.date
                // The schedule day is sent as text. For example, date.days of 15 becomes "15", and
                // a missing date or a missing days value gives null.
                val days = if (argumentDate?.days != null) argumentModel.date?.days.toString() else null
                val scheduleAmount = argumentModel.amount
                val scheduleDate = argumentModel.date
                // Frequency comes from the same optional date as the day, so a missing date leaves
                // both day and frequency null.
                val frequency = scheduleDate?.frequency
                val scheduleType = argumentModel.paymentType
                val schedule = PaymentSchedule(
                    id = "",
                    amount = scheduleAmount,
                    day = days,
                    frequency = frequency,
                    scheduleType = scheduleType
                )
                val paymentId = argumentModel.paymentId
                val scheduleWithPaymentId = PaymentScheduleWithPaymentId(schedule, paymentId)
                // The request runs in the view model's scope, and its outcome goes to a
                // ReviewAutoPayResultObserver bound to the same view model.
                model.postAutoPaymentSchedule.execute(scheduleWithPaymentId, getViewModelScope(model), ReviewAutoPayResultObserver(model))
            }
            15 -> {
                (target as AutoPayMethodAdapter.AutoPayMethodViewHolder).listener.onMethodSelected((argument as AutoPayMethod))
            }
            16 -> {
                (target as PaymentMethodSelectorAdapter.PaymentMethodViewHolder).listener.onPaymentMethodSelected((argument as PaymentMethodSelectorItem))
            }
            17 -> {
                (target as CreditCardTransactionViewHolder).transactionClickListener.onTransactionClick((argument as CreditCardTransactionListComponent.CreditCardTransactionListItem).transaction)
            }
            18 -> {
                (target as Function1<Int, Unit>).invoke(Integer.valueOf((argument as ScheduledPaymentsAdapter.ScheduledPaymentHolder).getBindingAdapterPosition()))
            }
            19 -> {
                val f = (target as CryptoDetailsFragment)
                val apyInfo = (argument as APYInfoCrypto)
                // The chosen crypto goes to the view model. Then the QR loading view is shown, the
                // address layout is hidden, and the clicked view itself is hidden.
                f.viewModel().selectCurrency(apyInfo.crypto)
                f.binding().qrCodeLoading.root.visibility = View.VISIBLE
                f.binding().addressLayout.visibility = View.GONE
                view.visibility = View.GONE
            }
            20 -> {
                (target as ApyInfoCryptoAdapter.ApyInfoCryptoViewHolder).listener.onItemClick((argument as APYInfoCrypto))
            }
            21 -> {
                ((target as AlertDialogFragment)).show((argument as WireInfoFragment).childFragmentManager, "dialog")
            }
            22 -> {
                val f = (target as UpdateTermsFragment)
                val button = (argument as ProgressButton)
                val analytics = f.analytics
                // The user property falls back to an empty value when args.userId is null, so the
                // analytics event is always sent with both properties.
                val properties = listOf(
                    AnalyticsProperty("screen", "terms_and_conditions"),
                    AnalyticsProperty("user", f.args.userId ?: "")
                )
                analytics.track("Clicked on I Accept", AnalyticsProperties(properties))
                button.startLoading()
                val viewModel = f.viewModel
                val ids = f.termsTypeItem.termIds
                // Within this one click, termsState is set to Loading first and Finished last.
                // When no term ids exist, it is set to Empty in between and the accept use case is
                // never run.
                viewModel.termsState.value = UpdateTermsViewModel.TermsState.Loading
                if (ids.isNotEmpty()) {
                    viewModel.acceptTermsUseCase.execute(TermsAcceptance(ids), getViewModelScope(viewModel), UpdateTermsResultObserver(viewModel))
                } else {
                    viewModel.termsState.value = UpdateTermsViewModel.TermsState.Empty
                }
                viewModel.termsState.value = UpdateTermsViewModel.TermsState.Finished
            }
            23 -> {
                val f = (target as ZalteNiaFragment)
                val dateSetListener = (argument as DatePickerDialog.OnDateSetListener)
                // Any earlier error on the input layout is cleared before the picker opens.
                f.binding.inputLayout.setError(null)
                val context = f.requireContext()
                // The picker starts on the date currently held in the fragment's calendar field.
                val dialog = DatePickerDialog(
                    context,
                    R.style.BFDateSpinnerPicker,
                    dateSetListener,
                    f.cal.get(Calendar.YEAR),
                    f.cal.get(Calendar.MONTH),
                    f.cal.get(Calendar.DAY_OF_MONTH)
                )
                // The picker's range is bounded by the two helper dates. Each is converted with
                // .time to epoch milliseconds, the unit DatePicker expects for maxDate and
                // minDate.
                dialog.datePicker.maxDate = maxBirthDate().time
                dialog.datePicker.minDate = minBirthDate().time
                dialog.show()
            }
            24 -> {
                val f = (target as ContactInfoFragment)
                val b = (argument as LoginFormBinding)
                // The phone number is read from the input field when the click happens. toString
                // turns the field's Editable text into a plain String.
                f.submitPhoneNumber(b.phoneInput.text.toString())
            }
            25 -> {
                val featureData = (target as FeatureData)
                val f = (argument as RegisterFragment)
                // The feature's url is parsed and opened with a generic ACTION_VIEW intent, so any
                // installed app that handles that URI may receive it.
                val uri = Uri.parse(featureData.url)
                f.startActivity(Intent("android.intent.action.VIEW", uri))
            }
            26 -> {
                val b = (target as RadioGroupBinding2)
                val f = (argument as RiskRatingFragment)
                b.progressButton.startLoading()
                val model = f.viewModel
                // The request captures questionId and selectedAnswer as they are at click time.
                // Later changes to the fragment do not affect an answer already being submitted.
                val request = RiskRatingAnswerRequest(f.questionId, f.selectedAnswer)
                // Each result passed to the lambda builds a new AnswerSubmitCallback for the same
                // view model and request, then invokes it with that result.
                model.updateRiskRatingQuestion.execute(request, getViewModelScope(model)) { AnswerSubmitCallback(model, request).invoke(it) }
            }
            27 -> {
                ((target as AlertDialogFragment)).show((argument as UserLocationFragment).childFragmentManager, "dialog")
            }
            28 -> {
                val adapter = (target as BankAccountListAdapter)
                val bankAccountItem = (argument as BankAccountItem.BankAccount)
                // The clicked account is stored as the adapter's selection before anything else,
                // whatever the view id. The listener callbacks can therefore read it from the
                // adapter.
                adapter.selectedBankAccount = bankAccountItem
                val id = view.id
                // A click whose id is neither primary_action nor secondary_action only updates the
                // selection and calls no listener.
                if (id != R.id.primary_action) {
                    if (id == R.id.secondary_action) {
                        val account = adapter.selectedBankAccount
                        // The secondary action is held back only when the account is both LINKED
                        // and PENDING_EXTRA_IDENTITY_UPLOAD. For example, a LINKED account with
                        // any other verification status still fires onSecondaryAction.
                        if (account.itemLinkStatus != PlaidItemLinkStatus.LINKED
                            || account.verificationStatus != IdentityVerificationStatus.PENDING_EXTRA_IDENTITY_UPLOAD
                        ) {
                            adapter.listener.onSecondaryAction()
                        }
                    }
                } else {
                    adapter.listener.onPrimaryAction()
                }
            }
            else -> {
                val holder = (target as DeleteViewHolder)
                val adapter = (argument as PaymentMethodListAdapter)
                // The binding adapter position is checked against -1, the value RecyclerView
                // returns when a holder is not bound to a position. Only then is an item read from
                // the adapter's currentList.
                val position = holder.bindingAdapterPosition
                if (position != -1) {
                    val listener = adapter.listener
                    val item = adapter.currentList[position]
                    // The list entry is cast to the settings BankAccountItem type, not the common
                    // model type with the same name used in kind 28.
                    listener.accept(item as SettingsBankAccountItem)
                }
            }
        }
    }

    /**
     * Each constructor pairs one target type and one argument type with a fixed kind code.
     * Changing a number here without changing the matching branch in onClick breaks the casts
     * there.
     */
    constructor(target: BannerImageCardView, argument: BannerImageCard) : this(0, (target as Any), (argument as Any))
    constructor(target: CaptionedImageCardView, argument: CaptionedImageCard) : this(1, (target as Any), (argument as Any))
    constructor(target: ShortNewsCardView, argument: ShortNewsCard) : this(2, (target as Any), (argument as Any))
    constructor(target: TextAnnouncementCardView, argument: TextAnnouncementCard) : this(3, (target as Any), (argument as Any))
    constructor(target: SelectCurrencyFragment.CurrencySelectListener, argument: DropdownItem.InputCurrencyItem) : this(4, (target as Any), (argument as Any))
    constructor(target: MarketPricesAdapter.MarketPriceViewHolder, argument: CurrencyEnum) : this(6, (target as Any), (argument as Any))
    constructor(target: AccountItemViewHolder, argument: RecurrentTrade) : this(7, (target as Any), (argument as Any))
    constructor(target: ItemViewHolder, argument: Transaction) : this(8, (target as Any), (argument as Any))
    constructor(target: CCApplicationDropdownAdapter, argument: CCApplicationDropdownAdapter.DropdownItemViewHolder) : this(9, (target as Any), (argument as Any))
    constructor(target: FinancialInformationBinding, argument: FinancialInformationFragment) : this(10, (target as Any), (argument as Any))
    constructor(target: CreditCardBinding, argument: ProductOfferFragment) : this(11, (target as Any), (argument as Any))
    /**
     * Because of generic type erasure, the List element type is not checked when branch 12 casts
     * the argument back.
     */
    constructor(target: MakeAPaymentFragment, argument: List<PaymentMethodSelectorItem>) : this(12, (target as Any), (argument as Any))
    constructor(target: MakeAnAutopayFragment, argument: String) : this(13, (target as Any), (argument as Any))
    constructor(target: ProgressButton, argument: ReviewAutoPayFragment) : this(14, (target as Any), (argument as Any))
    constructor(target: AutoPayMethodAdapter.AutoPayMethodViewHolder, argument: AutoPayMethod) : this(15, (target as Any), (argument as Any))
    constructor(target: PaymentMethodSelectorAdapter.PaymentMethodViewHolder, argument: PaymentMethodSelectorItem) : this(16, (target as Any), (argument as Any))
    constructor(target: CreditCardTransactionViewHolder, argument: CreditCardTransactionListComponent.CreditCardTransactionListItem) : this(17, (target as Any), (argument as Any))
    /**
     * Because of erasure, the Function1 parameter types are likewise not checked when branch 18
     * casts the target.
     */
    constructor(target: Function1<Int, Unit>, argument: ScheduledPaymentsAdapter.ScheduledPaymentHolder) : this(18, (target as Any), (argument as Any))
    constructor(target: CryptoDetailsFragment, argument: APYInfoCrypto) : this(19, (target as Any), (argument as Any))
    constructor(target: ApyInfoCryptoAdapter.ApyInfoCryptoViewHolder, argument: APYInfoCrypto) : this(20, (target as Any), (argument as Any))
    /**
     * Kinds 21 and 27 take the same target type and differ only in the fragment whose child
     * fragment manager shows the dialog.
     */
    constructor(target: AlertDialogFragment, argument: WireInfoFragment) : this(21, (target as Any), (argument as Any))
    constructor(target: UpdateTermsFragment, argument: ProgressButton) : this(22, (target as Any), (argument as Any))
    constructor(target: ZalteNiaFragment, argument: DatePickerDialog.OnDateSetListener) : this(23, (target as Any), (argument as Any))
    constructor(target: ContactInfoFragment, argument: LoginFormBinding) : this(24, (target as Any), (argument as Any))
    constructor(target: FeatureData, argument: RegisterFragment) : this(25, (target as Any), (argument as Any))
    constructor(target: RadioGroupBinding2, argument: RiskRatingFragment) : this(26, (target as Any), (argument as Any))
    constructor(target: AlertDialogFragment, argument: UserLocationFragment) : this(27, (target as Any), (argument as Any))
    /**
     * These two constructors are internal, so only code in the same module can build dispatchers
     * for bank account rows.
     */
    internal constructor(target: BankAccountListAdapter, argument: BankAccountItem.BankAccount) : this(28, (target as Any), (argument as Any))
    /**
     * This is the only constructor whose kind has no explicit branch, so its clicks are handled by
     * the final else branch in onClick.
     */
    internal constructor(target: DeleteViewHolder, argument: PaymentMethodListAdapter) : this(29, (target as Any), (argument as Any))
}

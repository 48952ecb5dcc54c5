/*
 * Routes clicks from nine unrelated screens through one View.OnClickListener. Each constructor
 * stores a kind number and three objects typed only as Object, and onClick switches on kind, casts
 * the objects back and runs that screen's handler. The casts line up only because each constructor
 * fixes kind together with its argument types; a listener whose kind and objects did not match
 * would throw ClassCastException on click. Among the handlers, some call a callback or navigator,
 * some start a view model use case with an observer, one hands a result back to a fragment and one
 * fills a text field.
 */
package app.clicks;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.appboy.models.cards.Card;
import com.appboy.ui.actions.UriAction;
import com.appboy.ui.contentcards.view.BaseContentCardView;
import com.elverex.mobile.R;
import com.elverex.rogue.common.api.mystique.model.Customer;
import com.elverex.rogue.common.model.BalanceInfo;
import com.elverex.rogue.common.model.CurrencyEnum;
import com.elverex.rogue.common.view.ProgressButton;
import com.elverex.rogue.core.ff.FeatureFlags;
import com.elverex.rogue.core.ff.Flags;
import com.elverex.rogue.creditCard.payments.data.AutoPayDate;
import com.elverex.rogue.creditCard.payments.data.PaymentMethodFrequency;
import com.elverex.rogue.creditCard.payments.data.PaymentSchedule;
import com.elverex.rogue.creditCard.payments.data.PaymentScheduleType;
import com.elverex.rogue.creditCard.payments.data.PaymentScheduleWithPaymentId;
import com.elverex.rogue.creditCard.payments.data.ReviewPaymentArgumentModel;
import com.elverex.rogue.creditCard.payments.presentation.ReviewPaymentFragment;
import com.elverex.rogue.creditCard.payments.presentation.ReviewPaymentViewModel;
import com.elverex.rogue.creditCard.payments.presentation.SelectDateAutopayBottomSheetFragment;
import com.elverex.rogue.onboarding.data.remote.model.RiskRatingQuestions;
import com.elverex.rogue.onboarding.presentation.sourceOfFunds.SourceOfFundsFragment;
import com.elverex.rogue.onboarding.presentation.sourceOfFunds.SourceOfFundsViewModel;
import com.elverex.rogue.settings.model.SettingsListItem;
import com.elverex.rogue.wallet.presentation.transfer.TransferFragment;
import com.elverex.rogue.wallet.presentation.transfer.TransferViewModel;
import com.google.android.material.radiobutton.MaterialRadioButton;

import app.screens.SettingsItemViewHolder;
import app.screens.SettingsAdapter;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import app.binding.SelectCurrencyFragment;
import app.binding.AccountInputType;
import app.binding.DropdownItem;
import app.binding.ListItem;
import app.binding.ItemViewHolder;

import app.ui.util.ViewExtensionsKt;

import app.creditcard.payment.ReviewPaymentScheduleObserver;

import app.withdraw.BalanceListAdapter;

import app.databinding.PickerViewBinding;
import app.databinding.TransferBinding;
import app.databinding.RadioOptionsBinding;

import ui.onboarding.SetFirstResultFunction;
import ui.onboarding.SetSecondResultFunction;
import ui.onboarding.SourceOfFundsFragmentArgs;

import app.async.Resource2;
import app.async.ParamUseCase;

import app.creditcard.NavigationResults;

import app.support2.AppExtensionsKt;

import app.ui.binding.BaseViewModelFragment;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ClickActionListener implements View.OnClickListener {
    // Selects which of the click actions below onClick performs.
    public final int kind;
    /**
     * The three objects a handler works on, kept as Object and set once. onClick casts each back
     * to the type its constructor took; for kind 3, target is the ReviewPaymentFragment, payload
     * the argument model and extra the button.
     */
    public final Object target;
    public final Object payload;
    public final Object extra;

    /**
     * Each constructor pairs a fixed kind with its argument types. The values 0 to 8 are each used
     * by exactly one constructor, and kind 8 has no case of its own, so the default branch serves
     * it.
     */
    public ClickActionListener(final ProgressButton target, final RadioOptionsBinding payload, final SourceOfFundsFragment extra) {
        kind = 5;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    public ClickActionListener(final TransferFragment target, final TransferBinding payload, final TextView extra) {
        kind = 7;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    public ClickActionListener(final PickerViewBinding target, final String[] payload, final SelectDateAutopayBottomSheetFragment extra) {
        kind = 4;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * This constructor and the next take the same target and payload types and differ only in
     * extra's type, which picks kind 2 or kind 1.
     */
    public ClickActionListener(final SelectCurrencyFragment.CurrencySelectListener target, final AccountInputType payload, final DropdownItem.ExternalAccountItem extra) {
        kind = 2;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    public ClickActionListener(final SelectCurrencyFragment.CurrencySelectListener target, final AccountInputType payload, final DropdownItem.CryptoItem extra) {
        kind = 1;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    public ClickActionListener(final BaseContentCardView target, final Card payload, final UriAction extra) {
        kind = 0;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    public ClickActionListener(final ReviewPaymentFragment target, final ReviewPaymentArgumentModel payload, final ProgressButton extra) {
        kind = 3;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    public ClickActionListener(final BalanceListAdapter.BalanceViewHolder target, final CurrencyEnum payload, final BalanceInfo extra) {
        kind = 8;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    public ClickActionListener(final SettingsItemViewHolder target, final SettingsListItem payload, final SettingsAdapter extra) {
        kind = 6;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            case 0: {
                final BaseContentCardView cardView = (BaseContentCardView)this.target;
                final Card card = (Card)this.payload;
                final UriAction uriAction = (UriAction)this.extra;
                BaseContentCardView.a(cardView, card, uriAction, view);
                break;
            }

            case 1: {
                final SelectCurrencyFragment.CurrencySelectListener listener = (SelectCurrencyFragment.CurrencySelectListener)this.target;
                final AccountInputType inputType = (AccountInputType)this.payload;
                final DropdownItem.CryptoItem item = (DropdownItem.CryptoItem)this.extra;
                final int viewType = ItemViewHolder.CryptoViewHolder.viewType;
                // checkNotNullParameter throws if a stored value is null, so a listener built with
                // a null argument fails at click time, not at construction.
                Intrinsics.checkNotNullParameter(listener, "$selectCurrencyClickListener");
                Intrinsics.checkNotNullParameter(inputType, "$inputType");
                Intrinsics.checkNotNullParameter(item, "$item");
                // Only the currency of the crypto item's trade item is reported; unlike kind 2,
                // the item itself is not passed on.
                listener.onInputCurrencySelected(inputType, item.getTradeItem().getCurrency());
                break;
            }

            case 2: {
                final SelectCurrencyFragment.CurrencySelectListener listener = (SelectCurrencyFragment.CurrencySelectListener)this.target;
                final AccountInputType inputType = (AccountInputType)this.payload;
                final DropdownItem.ExternalAccountItem item = (DropdownItem.ExternalAccountItem)this.extra;
                final int viewType = ItemViewHolder.BankAccountViewHolder.viewType;
                Intrinsics.checkNotNullParameter(listener, "$selectCurrencyClickListener");
                Intrinsics.checkNotNullParameter(inputType, "$inputType");
                Intrinsics.checkNotNullParameter(item, "$item");
                final ListItem.ExternalAccountItem accountItem = item.getTradeItem();
                // For an external account, both its currency and the whole account item go to the
                // listener.
                listener.onExternalAccountSelected(inputType, accountItem.getCurrency(), accountItem);
                break;
            }

            case 3: {
                final ReviewPaymentFragment fragment = (ReviewPaymentFragment)this.target;
                final ReviewPaymentArgumentModel paymentModel = (ReviewPaymentArgumentModel)this.payload;
                final ProgressButton button = (ProgressButton)this.extra;
                final int defaultIndex = ReviewPaymentFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(paymentModel, "$paymentModel");
                Intrinsics.checkNotNullParameter(button, "$this_apply");
                final ReviewPaymentViewModel viewModel = fragment.getViewModel();
                // Throws NullPointerException if the fragment returns no view model.
                Objects.requireNonNull(viewModel);
                final BigDecimal amount = paymentModel.getAmount();
                final Date time = paymentModel.getPaymentDate();
                Intrinsics.checkNotNullParameter(time, "time");
                // Writes the payment date in UTC with a literal Z suffix, so a moment at 14:30 in
                // a UTC+2 zone comes out with the time part 12:30:00Z.
                final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
                format.setTimeZone(TimeZone.getTimeZone("UTC"));
                final String formattedDate = format.format(time);
                // The frequency sent is ONE_TIME, whatever the model's payment type.
                final PaymentMethodFrequency monthly = PaymentMethodFrequency.ONE_TIME;
                final PaymentScheduleType paymentType = paymentModel.getPaymentType();
                final String cardId = paymentModel.getPaymentId();
                // The schedule carries an empty string first, then the amount, the formatted date
                // and the frequency and payment type, with its other slots null. The payment id
                // travels beside it in the wrapper.
                final PaymentScheduleWithPaymentId model = new PaymentScheduleWithPaymentId(new PaymentSchedule("", amount, formattedDate, null, monthly, paymentType, null, null), cardId);
                // execute starts the request in the view model's scope and reports to a
                // ReviewPaymentScheduleObserver bound to that view model, so the outcome reaches
                // the view model, not this listener.
                viewModel.postPaymentSchedule.execute(model, AppExtensionsKt.getViewModelScope(viewModel), new ReviewPaymentScheduleObserver(viewModel));
                // The button is reset right after the request starts, without waiting for its
                // result.
                button.resetButton();
                break;
            }

            case 4: {
                final PickerViewBinding binding = (PickerViewBinding)this.target;
                final String[] displayedValues = (String[])this.payload;
                final SelectDateAutopayBottomSheetFragment fragment = (SelectDateAutopayBottomSheetFragment)this.extra;
                final int defaultValue = SelectDateAutopayBottomSheetFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                Intrinsics.checkNotNullParameter(displayedValues, "$displayedValuesList");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                final AutoPayDate date;
                // The picker's current index picks the schedule: 28 means the due date, 0 is a
                // fixed case, and any other index is read from displayedValues.
                switch (((NumberPicker)binding.control).getValue()) {
                    default: {
                        final PaymentMethodFrequency monthly2 = PaymentMethodFrequency.MONTHLY;
                        // The entry at the index is parsed as the day of month; if index 9 held
                        // "10", the result is AutoPayDate(MONTHLY, 10). An index past the array's
                        // end or a non-numeric entry throws here.
                        final String selectedValue = displayedValues[((NumberPicker)binding.control).getValue()];
                        Intrinsics.checkNotNullExpressionValue(selectedValue, "displayedValuesList[dateNumberPicker.value]");
                        final Integer dayOfMonth = Integer.parseInt(selectedValue);
                        date = new AutoPayDate(monthly2, dayOfMonth);
                        break;
                    }

                    // The due-date choice carries no day number.
                    case 28: {
                        final PaymentMethodFrequency dueDate = PaymentMethodFrequency.DUE_DATE;
                        date = new AutoPayDate(dueDate, null);
                        break;
                    }

                    // Index 0 is not read from displayedValues; it always gives MONTHLY with day
                    // 0.
                    case 0: {
                        final PaymentMethodFrequency monthly = PaymentMethodFrequency.MONTHLY;
                        final Integer firstDay = 0;
                        date = new AutoPayDate(monthly, firstDay);
                        break;
                    }
                }
                // The chosen date is handed back under the key "date" before the sheet is
                // dismissed, so the receiver must read that key.
                NavigationResults.setResult(fragment, date, "date");
                fragment.dismiss();
                break;
            }

            case 5: {
                final ProgressButton button = (ProgressButton)this.target;
                final RadioOptionsBinding binding = (RadioOptionsBinding)this.payload;
                final SourceOfFundsFragment fragment = (SourceOfFundsFragment)this.extra;
                final int defaultIndex = SourceOfFundsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(button, "$this_apply");
                Intrinsics.checkNotNullParameter(binding, "$this_with");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The button is reset before the selection is checked, so it is reset even when
                // nothing is chosen.
                button.resetButton();
                final int checkedId = binding.radioGroup.getCheckedRadioButtonId();
                // -1 is RadioGroup's value for no checked button; in that case the click does
                // nothing more.
                if (checkedId != -1) {
                    final View checkedView = binding.getRoot().findViewById(checkedId);
                    Intrinsics.checkNotNullExpressionValue(checkedView, "root.findViewById(id)");
                    // Each radio button must carry a tag, whose string form becomes the source of
                    // funds; a button without a tag throws NullPointerException here.
                    final String sourceOfFunds = ((MaterialRadioButton)checkedView).getTag().toString();
                    // The value is also written into the customer held in the navigation
                    // arguments, the same object read for isUSPerson below.
                    fragment.getNavArgs().customer.setSourceOfFunds(sourceOfFunds);
                    final SourceOfFundsViewModel viewModel = fragment.getViewModel();
                    // In this update only sourceOfFunds carries data; every other field keeps its
                    // default.
                    final Customer customer = new Customer();
                    customer.setSourceOfFunds(sourceOfFunds);
                    final boolean nonUsPerson = !fragment.getNavArgs().customer.isUSPerson();
                    Objects.requireNonNull(viewModel);
                    // The profile update starts in the view model's scope, and its result goes to
                    // a SetSecondResultFunction bound to the view model.
                    viewModel.getUpdateCustomerProfile().execute(customer, AppExtensionsKt.getViewModelScope(viewModel), new SetSecondResultFunction(viewModel));
                    // Risk rating questions are fetched only for non-US persons while the flag is
                    // on. Otherwise a Success built from an empty list is posted at once, so observers of
                    // riskRatingQuestions get a value on both paths.
                    if (nonUsPerson && FeatureFlags.INSTANCE.isFeatureEnabled(Flags.ONBOARDING_RISK_RATING)) {
                        // Results of the question fetch reach the view model through
                        // SetFirstResultFunction.
                        viewModel.getGetRiskRatingQuestions().execute(new ParamUseCase.None(), AppExtensionsKt.getViewModelScope(viewModel), new SetFirstResultFunction(viewModel));
                    } else {
                        final MutableLiveData riskRatingQuestions = viewModel.riskQuestionsResult;
                        final List emptyList = CollectionsKt.emptyList();
                        final RiskRatingQuestions questions = new RiskRatingQuestions(emptyList);
                        riskRatingQuestions.setValue(new Resource2.Success<>(questions));
                    }
                    // Idle is set as soon as both calls have been started, not when they finish.
                    viewModel.getUiState().setValue(SourceOfFundsViewModel.SourceOfFundsState.Idle.INSTANCE);
                }
                break;
            }

            case 6: {
                final SettingsItemViewHolder holder = (SettingsItemViewHolder) this.target;
                final SettingsListItem item = (SettingsListItem)this.payload;
                SettingsAdapter adapter = (SettingsAdapter)this.extra;
                                Intrinsics.checkNotNullParameter(holder, "$holder");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                String title = holder.itemView.getContext().getString(item.getTitle());
                // Titles are compared as resolved strings, in this order, and the first match
                // wins. A title that matches none shows a short Toast built from the title's
                // resource id.
                if (Intrinsics.areEqual(title, adapter.getContext().getResources().getString(R.string.profile))) {
                    adapter.getNavigator().onProfileClicked();
                }
                else if (Intrinsics.areEqual(title, adapter.getContext().getResources().getString(R.string.security))) {
                    adapter.getNavigator().onSecurityClicked();
                }
                else if (Intrinsics.areEqual(title, adapter.getContext().getResources().getString(R.string.bank_accounts))) {
                    adapter.getNavigator().onBankAccountsClicked();
                }
                else if (Intrinsics.areEqual(title, adapter.getContext().getString(R.string.interest_prefs_screen_title))) {
                    adapter.getNavigator().onInterestPrefsClicked();
                }
                else if (Intrinsics.areEqual(title, adapter.getContext().getResources().getString(R.string.help))) {
                    adapter.getNavigator().onHelpClicked();
                }
                else if (Intrinsics.areEqual(title, adapter.getContext().getResources().getString(R.string.manage_credit_card))) {
                    // Manage credit card goes to the adapter's listener, not to its navigator.
                    adapter.getListener().onItemAction();
                }
                else {
                    Toast.makeText(adapter.getContext(), item.getTitle(), Toast.LENGTH_SHORT).show();
                }
                break;
            }

            case 7: {
                final BaseViewModelFragment fragment = (TransferFragment)this.target;
                final TransferBinding binding = (TransferBinding)this.payload;
                final TextView textView = (TextView)this.extra;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(textView, "$this_apply$1");
                final BigDecimal cryptoBalance = ((TransferViewModel)fragment.getViewModel()).cryptoBalance;
                final Locale locale = Locale.US;
                Intrinsics.checkNotNullExpressionValue(locale, "US");
                // Formats the crypto balance for the US locale and strips every comma, so the
                // field gets a plain number; a formatted result such as 1,234.5 becomes 1234.5.
                final String amountText = StringsKt.replace(AppExtensionsKt.formatNumberDefaults(cryptoBalance, null, null, locale, 3), ",", "", false);
                binding.header.cardInclude.inputField.setText(amountText);
                // After the text is set, the keyboard is hidden through the text view and the
                // input field loses focus.
                ViewExtensionsKt.hideKeyboard(textView);
                binding.header.cardInclude.inputField.clearFocus();
                break;
            }

            // Serves kind 8, the balance row. Its return has the same effect as a break, since
            // this is the last branch.
            default: {
                final BalanceListAdapter.BalanceViewHolder holder = (BalanceListAdapter.BalanceViewHolder)this.target;
                final CurrencyEnum currency = (CurrencyEnum)this.payload;
                final BalanceInfo balance = (BalanceInfo)this.extra;
                final int defaultType = BalanceListAdapter.BalanceViewHolder.defaultType;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(currency, "$currentCurrency");
                Intrinsics.checkNotNullParameter(balance, "$item");
                final BalanceListAdapter.BalanceClickListener clickListener = holder.getClickListener();
                // The balance goes on as the string form of getNvhSafeBalance, together with the
                // currency stored at construction.
                final String s = balance.getNvhSafeBalance().toString();
                Intrinsics.checkNotNullExpressionValue(s, "item.nvhSafeBalance.toString()");
                clickListener.onCurrencyClicked(currency, s);
                return;
            }
        }
    }
}

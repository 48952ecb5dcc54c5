package app.clicks;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.k_2;

import c2.u_2;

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

import j$.util.DesugarTimeZone;

import app.screens.SettingsItemViewHolder;
import app.screens.SettingsAdapter;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import app.binding.SelectCurrencyFragment;
import app.binding.AccountInputType;
import app.binding.DropdownItem;
import app.binding.ListItem;
import app.binding.ItemViewHolder;

import app.ui.util.ViewExtensionsKt;

import app.creditcard.payment.ReviewPaymentScheduleObserver;

import app.withdraw.BalanceListAdapter;

import wi.n_2;

import app.databinding.PickerViewBinding;
import app.databinding.TransferBinding;
import app.databinding.RadioOptionsBinding;

import ui.onboarding.SetFirstResultFunction;
import ui.onboarding.SetSecondResultFunction;
import ui.onboarding.SourceOfFundsFragmentArgs;

import app.async.Resource2;
import app.async.ParamUseCase;

import app.support2.AppExtensionsKt;
import app.support2.FragmentResultHelper;

import app.ui.binding.BaseViewModelFragment;

import g0.f_2;

import vl.j_2;

/**
 * One listener class serves nine unrelated click actions. Each constructor fixes kind together
 * with the runtime types of target, payload and extra. Since onClick casts by kind, a kind must
 * never be paired with other argument types or the cast throws ClassCastException.
 */
public final class ClickActionListener implements View.OnClickListener {
    // Selects which of the click actions below onClick performs.
    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object extra;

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

    /**
     * Kind 8 has no case of its own, so onClick handles it in the default branch, as it would any
     * unlisted kind.
     */
    public ClickActionListener(final BalanceListAdapter.ViewHolder target, final CurrencyEnum payload, final BalanceInfo extra) {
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
                f_2.e(listener, "$selectCurrencyClickListener");
                f_2.e(inputType, "$inputType");
                f_2.e(item, "$item");
                // Only the item's currency reaches the listener; the crypto item itself is not
                // passed.
                listener.onInputCurrencySelected(inputType, item.tradeItem.currency);
                break;
            }

            case 2: {
                final SelectCurrencyFragment.CurrencySelectListener listener = (SelectCurrencyFragment.CurrencySelectListener)this.target;
                final AccountInputType inputType = (AccountInputType)this.payload;
                final DropdownItem.ExternalAccountItem item = (DropdownItem.ExternalAccountItem)this.extra;
                final int viewType = ItemViewHolder.BankCardViewHolder.viewType;
                f_2.e(listener, "$selectCurrencyClickListener");
                f_2.e(inputType, "$inputType");
                f_2.e(item, "$item");
                final ListItem.ExternalAccountItem accountItem = item.tradeItem;
                // Unlike kind 1, this passes the whole external account item along with its
                // currency.
                listener.onExternalAccountSelected(inputType, accountItem.currency, accountItem);
                break;
            }

            case 3: {
                final ReviewPaymentFragment fragment = (ReviewPaymentFragment)this.target;
                final ReviewPaymentArgumentModel paymentModel = (ReviewPaymentArgumentModel)this.payload;
                final ProgressButton button = (ProgressButton)this.extra;
                final int defaultIndex = ReviewPaymentFragment.DEFAULT_INDEX;
                f_2.e(fragment, "this$0");
                f_2.e(paymentModel, "$paymentModel");
                f_2.e(button, "$this_apply");
                final ReviewPaymentViewModel viewModel = (ReviewPaymentViewModel)fragment.viewModel.getValue();
                Objects.requireNonNull(viewModel);
                final BigDecimal amount = paymentModel.getAmount();
                final Date time = paymentModel.getPaymentDate();
                f_2.e(time, "time");
                // The 'T' and 'Z' here are quoted literals, so the pattern converts nothing to UTC
                // by itself. The time zone set below is what makes the text UTC. Without it, 14:00
                // local time on a device at UTC+2 would be sent as 14:00Z, two hours late.
                final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
                format.setTimeZone(DesugarTimeZone.getTimeZone("UTC"));
                final String formattedDate = format.format(time);
                // Payments made from this screen are always scheduled as ONE_TIME, whatever the
                // review model holds.
                final PaymentMethodFrequency monthly = PaymentMethodFrequency.ONE_TIME;
                final PaymentScheduleType paymentType = paymentModel.getPaymentType();
                final String cardId = paymentModel.getPaymentId();
                // The payment id is carried beside the schedule in the wrapper, not inside
                // PaymentSchedule.
                final PaymentScheduleWithPaymentId model = new PaymentScheduleWithPaymentId(new PaymentSchedule("", amount, formattedDate, null, monthly, paymentType, null, null, 200, null), cardId);
                viewModel.postPaymentSchedule.execute(model, AppExtensionsKt.getViewModelScope(viewModel), new ReviewPaymentScheduleObserver(viewModel));
                // The button is reset as soon as execute returns; the result reaches the view
                // model through ReviewPaymentScheduleObserver instead.
                button.resetButton();
                break;
            }

            case 4: {
                final PickerViewBinding binding = (PickerViewBinding)this.target;
                final String[] displayedValues = (String[])this.payload;
                final SelectDateAutopayBottomSheetFragment fragment = (SelectDateAutopayBottomSheetFragment)this.extra;
                final int defaultValue = SelectDateAutopayBottomSheetFragment.DEFAULT_VALUE;
                f_2.e(binding, "$this_with");
                f_2.e(displayedValues, "$displayedValuesList");
                f_2.e(fragment, "this$0");
                final AutoPayDate date;
                // Picker index 0 becomes MONTHLY with day 0, and index 28 becomes DUE_DATE.
                // Neither reads displayedValues, so their labels need not be numbers. Any other
                // index reads the label at that index as the day, so index 5 labelled "5" gives
                // MONTHLY day 5. A non-numeric label there throws NumberFormatException, and an
                // index past the array's end throws ArrayIndexOutOfBoundsException.
                switch (((NumberPicker)binding.firstView).getValue()) {
                    default: {
                        final PaymentMethodFrequency monthly2 = PaymentMethodFrequency.MONTHLY;
                        final String selectedValue = displayedValues[((NumberPicker)binding.firstView).getValue()];
                        f_2.d(selectedValue, "displayedValuesList[dateNumberPicker.value]");
                        final Integer dayOfMonth = Integer.parseInt(selectedValue);
                        date = new AutoPayDate(monthly2, dayOfMonth);
                        break;
                    }

                    case 28: {
                        final PaymentMethodFrequency dueDate = PaymentMethodFrequency.DUE_DATE;
                        date = new AutoPayDate(dueDate, null, 2, null);
                        break;
                    }

                    case 0: {
                        final PaymentMethodFrequency monthly = PaymentMethodFrequency.MONTHLY;
                        final Integer firstDay = 0;
                        date = new AutoPayDate(monthly, firstDay);
                        break;
                    }
                }
                // The choice is returned under the key "date" before the sheet is dismissed, so
                // the receiving side must read that same key.
                FragmentResultHelper.setResult(fragment, date, "date");
                fragment.dismiss();
                break;
            }

            case 5: {
                final ProgressButton button = (ProgressButton)this.target;
                final RadioOptionsBinding binding = (RadioOptionsBinding)this.payload;
                final SourceOfFundsFragment fragment = (SourceOfFundsFragment)this.extra;
                final int defaultIndex = SourceOfFundsFragment.DEFAULT_INDEX;
                f_2.e(button, "$this_apply");
                f_2.e(binding, "$this_with");
                f_2.e(fragment, "this$0");
                // The button is reset before the selection check, so it is reset even when nothing
                // is checked.
                button.resetButton();
                final int checkedId = binding.radioGroup.getCheckedRadioButtonId();
                // getCheckedRadioButtonId returns -1 when no option is checked; the click then
                // saves nothing and leaves the UI state untouched.
                if (checkedId != -1) {
                    final View checkedView = binding.root.findViewById(checkedId);
                    f_2.d(checkedView, "root.findViewById(id)");
                    // The option's value is its tag, so every option must be a MaterialRadioButton
                    // with a non-null tag, or this throws.
                    final String sourceOfFunds = ((MaterialRadioButton)checkedView).getTag().toString();
                    ((SourceOfFundsFragmentArgs)fragment.navArgs.getValue()).customer.setSourceOfFunds(sourceOfFunds);
                    final SourceOfFundsViewModel viewModel = (SourceOfFundsViewModel)fragment.viewModel.getValue();
                    // In this update only sourceOfFunds carries data; the other arguments are
                    // passed exactly as given.
                    final Customer customer = new Customer(null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                            null, 0, null, null, false, sourceOfFunds, null, false, null, false, null, null, null, null,
                            -536870913, 63, null);
                    // This is read from the navigation arguments' customer after its source of
                    // funds was set above.
                    final boolean nonUsPerson = !((SourceOfFundsFragmentArgs)fragment.navArgs.getValue()).customer.isUSPerson();
                    Objects.requireNonNull(viewModel);
                    viewModel.updateCustomerProfile.execute(customer, AppExtensionsKt.getViewModelScope(viewModel), new SetSecondResultFunction(viewModel));
                    // Risk rating questions are fetched only for non-US persons while the flag is
                    // on. Otherwise a Success built from n_2.a is posted at once, so observers of
                    // riskRatingQuestions get a value on both paths.
                    if (nonUsPerson && FeatureFlags.INSTANCE.isFeatureEnabled(Flags.ONBOARDING_RISK_RATING)) {
                        viewModel.riskRatingQuestionsUseCase.execute(new ParamUseCase.Params(), AppExtensionsKt.getViewModelScope(viewModel), new SetFirstResultFunction(viewModel));
                    } else {
                        final u_2 riskRatingQuestions = viewModel.riskRatingQuestions;
                        final n_2 emptyList = n_2.a;
                        final RiskRatingQuestions questions = new RiskRatingQuestions(emptyList);
                        riskRatingQuestions.setValue(new Resource2.Success<>(questions));
                    }
                    // Idle is set right after the calls are started, not when their results
                    // arrive.
                    viewModel.uiState.setValue(SourceOfFundsViewModel.SourceOfFundsState.Idle.INSTANCE);
                }
                break;
            }

            case 6: {
                final SettingsItemViewHolder holder = (SettingsItemViewHolder) this.target;
                final SettingsListItem item = (SettingsListItem)this.payload;
                SettingsAdapter adapter = (SettingsAdapter)this.extra;
                final k_2.e_2 diffCallback = SettingsAdapter.DIFF_CALLBACK;
                f_2.e(holder, "$holder");
                f_2.e(adapter, "this$0");
                // Items are routed by comparing resolved title text, not resource ids. Two items
                // whose titles resolve to the same text would always take the first matching
                // branch, so the order of these checks matters. A title that matches none only
                // shows a short toast.
                String title = holder.itemView.getContext().getString(item.getTitle());
                if (f_2.a(title, adapter.context.getResources().getString(R.string.profile))) {
                    adapter.navigator.openProfile();
                }
                else if (f_2.a(title, adapter.context.getResources().getString(R.string.security))) {
                    adapter.navigator.openSecurity();
                }
                else if (f_2.a(title, adapter.context.getResources().getString(R.string.bank_accounts))) {
                    adapter.navigator.openBankAccounts();
                }
                else if (f_2.a(title, adapter.context.getString(R.string.interest_prefs_screen_title))) {
                    adapter.navigator.openInterestPrefs();
                }
                else if (f_2.a(title, adapter.context.getResources().getString(R.string.help))) {
                    adapter.navigator.openHelp();
                }
                else if (f_2.a(title, adapter.context.getResources().getString(R.string.manage_credit_card))) {
                    adapter.listener.onManageCreditCardClicked();
                }
                else {
                    Toast.makeText(adapter.context, item.getTitle(), Toast.LENGTH_SHORT).show();
                }
                break;
            }

            case 7: {
                final BaseViewModelFragment fragment = (TransferFragment)this.target;
                final TransferBinding binding = (TransferBinding)this.payload;
                final TextView textView = (TextView)this.extra;
                final int defaultCode = TransferFragment.DEFAULT_CODE;
                f_2.e(fragment, "this$0");
                f_2.e(binding, "$this_apply");
                f_2.e(textView, "$this_apply$1");
                final BigDecimal cryptoBalance = ((TransferViewModel)fragment.getViewModel()).cryptoBalance;
                // The balance is formatted with the US locale, not the device locale, before it
                // goes into the input.
                final Locale locale = Locale.US;
                f_2.d(locale, "US");
                final String amountText = j_2.s(AppExtensionsKt.formatNumberDefaults(cryptoBalance, null, null, locale, 3), ",", "", false, 4);
                binding.header.inputLayout.input.setText(amountText);
                ViewExtensionsKt.hideKeyboard(textView);
                // Focus is cleared only after the new text is set, and the keyboard is hidden
                // first.
                binding.header.inputLayout.input.clearFocus();
                break;
            }

            // This branch is reached for kind 8 and for any kind without its own case; return here
            // has the same effect as break.
            default: {
                final BalanceListAdapter.ViewHolder holder = (BalanceListAdapter.ViewHolder)this.target;
                final CurrencyEnum currency = (CurrencyEnum)this.payload;
                final BalanceInfo balance = (BalanceInfo)this.extra;
                final int defaultType = BalanceListAdapter.ViewHolder.defaultType;
                f_2.e(holder, "this$0");
                f_2.e(currency, "$currentCurrency");
                f_2.e(balance, "$item");
                final BalanceListAdapter.BalanceClickListener clickListener = holder.clickListener;
                // The listener receives the balance as its toString text, not as a number.
                final String s = balance.getNvhSafeBalance().toString();
                f_2.d(s, "item.nvhSafeBalance.toString()");
                clickListener.onCurrencyClicked(currency, s);
                return;
            }
        }
    }
}

/*
 * Reacts to four kinds of make-a-payment state, chosen by type: the list of payment methods, an
 * amount validation error, a submitted payment input, and a method picked in a selector. Each
 * branch updates the fragment's binding or view model. The input branch also clears the
 * confirmation state and navigates to the review screen with a bundled argument model. Branches 0
 * and 1 require a non-null binding and throw without one.
 */
package app.creditcard.payment;

import android.os.Bundle;
import android.os.Parcelable;
import android.widget.EditText;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.clicks2.ClickDispatcher;
import app.databinding.MakeAPaymentBinding;
import app.support3.AppUtils;
import com.elverex.mobile.R;
import com.elverex.rogue.creditCard.model.SimpleCreditCard;
import com.elverex.rogue.creditCard.payments.data.PaymentMethod;
import com.elverex.rogue.creditCard.payments.data.PaymentMethodSelectorItem;
import com.elverex.rogue.creditCard.payments.data.ReviewPaymentArgumentModel;
import com.elverex.rogue.creditCard.payments.presentation.BasePaymentViewModel;
import com.elverex.rogue.creditCard.payments.presentation.MakeAPaymentFragment;
import com.elverex.rogue.creditCard.payments.presentation.MakeAPaymentViewModel;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

public final class MakeAPaymentStateObserver implements Observer {
    // Selects which observed value this instance handles
    public final int type;
    public final MakeAPaymentFragment fragment;

    public MakeAPaymentStateObserver(MakeAPaymentFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        String str = null;
        String str2 = null;
        switch (this.type) {
            case 0: {
                MakeAPaymentFragment paymentFragment = this.fragment;
                List list = (List) obj;
                int i2 = MakeAPaymentFragment.DEFAULT_INDEX;
                Objects.requireNonNull(paymentFragment);
                // With no payment methods, the toolbar label prompts the user to link a bank
                // account and clicks go to a MakePaymentClickListener with mode 3; otherwise,
                // clicks go to a dispatcher that holds the list.
                if (list.isEmpty()) {
                    MakeAPaymentBinding makeAPaymentBinding = paymentFragment.binding;
                    Intrinsics.checkNotNull(makeAPaymentBinding);
                    makeAPaymentBinding.setAmountText(paymentFragment.getString(R.string.make_a_payment_link_bank_account));
                    MakeAPaymentBinding makeAPaymentBinding2 = paymentFragment.binding;
                    Intrinsics.checkNotNull(makeAPaymentBinding2);
                    makeAPaymentBinding2.toolbarInclude.setClickListener(new MakePaymentClickListener(paymentFragment, 3));
                } else {
                    // AppUtils picks the selected method from the list; its name is shown, or its
                    // bank name when the name is null.
                    PaymentMethod selectablePaymentMethod = AppUtils.getSelectedPaymentMethod(list);
                    MakeAPaymentBinding makeAPaymentBinding3 = paymentFragment.binding;
                    Intrinsics.checkNotNull(makeAPaymentBinding3);
                    String name = selectablePaymentMethod.getName();
                    if (name != null) {
                        str2 = name;
                    } else {
                        str2 = selectablePaymentMethod.getBankName();
                    }
                    makeAPaymentBinding3.setAmountText(str2);
                    MakeAPaymentBinding makeAPaymentBinding4 = paymentFragment.binding;
                    Intrinsics.checkNotNull(makeAPaymentBinding4);
                    makeAPaymentBinding4.toolbarInclude.setClickListener(new ClickDispatcher(paymentFragment, list));
                }
                MakeAPaymentBinding makeAPaymentBinding5 = paymentFragment.binding;
                Intrinsics.checkNotNull(makeAPaymentBinding5);
                // Visibility 4 is View.INVISIBLE and 0 is View.VISIBLE, so in both cases the
                // footer is hidden but keeps its space and the toolbar is shown.
                makeAPaymentBinding5.footerInclude.getRoot().setVisibility(4);
                MakeAPaymentBinding makeAPaymentBinding6 = paymentFragment.binding;
                Intrinsics.checkNotNull(makeAPaymentBinding6);
                makeAPaymentBinding6.toolbarInclude.getRoot().setVisibility(0);
                return;
            }
            case 1: {
                MakeAPaymentFragment paymentFragment = this.fragment;
                PaymentAmountError error = (PaymentAmountError) obj;
                MakeAPaymentBinding makeAPaymentBinding7 = paymentFragment.binding;
                Intrinsics.checkNotNull(makeAPaymentBinding7);
                EditText editText = makeAPaymentBinding7.amountInput;
                int i;
                // Maps the error to a 1-based index, with -1 for no error. The first constant
                // (ordinal 0) gives 1 and the statement-limit message, the second gives 2 and the
                // minimum-limit message, and null clears the field's error.
                if (error == null) {
                    i = -1;
                } else {
                    i = error.ordinal() + 1;
                }
                if (i == -1) {
                    str = null;
                } else if (i == 1) {
                    str = paymentFragment.getString(R.string.make_a_payment_statement_limit);
                } else if (i == 2) {
                    str = paymentFragment.getString(R.string.make_a_payment_minimum_limit);
                } else {
                    // Any enum constant after the second has no message and ends up here.
                    throw new NoWhenBranchMatchedException();
                }
                editText.setError(str);
                return;
            }
            case 2: {
                MakeAPaymentFragment paymentFragment = this.fragment;
                PaymentUserInput input = (PaymentUserInput) obj;
                int i4 = MakeAPaymentFragment.DEFAULT_INDEX;
                List<SimpleCreditCard> simpleCreditCards = paymentFragment.getArgs().account.getSimpleCreditCards();
                SimpleCreditCard firstOrNull;
                // Last four digits of the account's first card; null if the account has no card
                // list, the list is empty, or the first card is null.
                String lastFourDigits = (simpleCreditCards == null || (firstOrNull = CollectionsKt.firstOrNull(simpleCreditCards)) == null) ? null : firstOrNull.getLastFourDigits();
                // Navigation happens only when the input is non-null and the digits are non-blank;
                // otherwise the value is ignored.
                if (input != null) {
                    boolean missingDigits = lastFourDigits == null || StringsKt.isBlank(lastFourDigits);
                    if (!missingDigits) {
                        MakeAPaymentViewModel viewModel = paymentFragment.getViewModel();
                        // Confirmation state is cleared before navigating, so an earlier
                        // confirmation does not carry over to the new review.
                        viewModel.isConfirmed.setValue(Boolean.FALSE);
                        viewModel.confirmedPayment.setValue(null);
                        String bankName = input.paymentMethod.getBankName();
                        // A null bank name is passed on as an empty string.
                        ReviewPaymentArgumentModel arguments = new ReviewPaymentArgumentModel(input.paymentMethod.getId(), input.amount, bankName != null ? bankName : "", input.paymentDate, lastFourDigits, input.paymentType);
                        NavController navController = NavHostFragment.findNavController(paymentFragment);
                        Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
                        Bundle bundle = new Bundle();
                        // Parcelable is checked before Serializable; both checks look only at the
                        // class, so every call takes the same branch.
                        if (Parcelable.class.isAssignableFrom(ReviewPaymentArgumentModel.class)) {
                            bundle.putParcelable("paymentData", arguments);
                        } else if (Serializable.class.isAssignableFrom(ReviewPaymentArgumentModel.class)) {
                            bundle.putSerializable("paymentData", (Serializable) (Object) arguments);
                        } else {
                            throw new UnsupportedOperationException(Intrinsics.stringPlus(ReviewPaymentArgumentModel.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
                        }
                        // Navigates by action id with the model under the key paymentData, and
                        // with no navigation options or extras.
                        navController.navigate(R.id.to_reviewPaymentFragment, bundle, null, null);
                    }
                }
                return;
            }
            default: {
                MakeAPaymentFragment paymentFragment = this.fragment;
                PaymentMethodSelectorItem selectedItem = (PaymentMethodSelectorItem) obj;
                int i5 = MakeAPaymentFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(paymentFragment, "this$0");
                BasePaymentViewModel viewModel2 = paymentFragment.getViewModel();
                Intrinsics.checkNotNullExpressionValue(selectedItem, "selectedItem");
                // A null selection has already thrown at the check above, so the view model only
                // receives non-null items.
                viewModel2.updateSelection(selectedItem);
                return;
            }
        }
    }
}

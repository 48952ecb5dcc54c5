/*
 * Declares the views of the make-a-payment screen and inflates its layout. The screen's view model
 * and amount text are public fields, and their setters are abstract. Of the many views passed in,
 * the constructor keeps a subset, some under different names.
 */
package app.databinding;

import com.elverex.mobile.R;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.elverex.rogue.creditCard.payments.presentation.MakeAPaymentViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class MakeAPaymentBinding extends ViewDataBinding {
    public final TextView labelTv;
    public final TextView valueTv;
    public final TextView hintTv;
    public final Group detailsGroup;
    public final ImageView iconView;
    public final DividerBinding footerInclude;
    public final IconTextDataBinding toolbarInclude;
    public final IconTextDataBinding summaryInclude;
    public final TextInputEditText amountInput;
    public final Button payButton;
    public final TextView statusTv;

    public MakeAPaymentViewModel viewModel;
    public String amountText;

    public MakeAPaymentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView labelTv, TextView amountTv, TextView amountUsdTv,
            TextView metalLabel, TextView metalValue, TextView convertedAmountTv,
            TextView hintTv, Group detailsGroup,
            ImageView iconView, IconTextDataBinding appbarInclude, DividerBinding headerPaymentTotal,
            TextView remainingBalanceExceeds, TextView amountFieldError, IconTextDataBinding summaryHeader,
            TextInputEditText amountEt, TextInputLayout amountTextInput, Button payButton,
            TextView cardStatusLabel) {
        // Not stored: amountTv, amountUsdTv, metalValue, remainingBalanceExceeds, amountFieldError
        // and amountTextInput. Renamed: valueTv takes metalLabel, hintTv takes convertedAmountTv
        // and statusTv takes cardStatusLabel.
        super(_bindingComponent, _root, _localFieldCount);
        this.labelTv = labelTv;
        this.valueTv = metalLabel;
        this.hintTv = convertedAmountTv;
        this.detailsGroup = detailsGroup;
        this.iconView = iconView;
        // The toolbar and summary includes are both IconTextDataBinding instances, taken from
        // appbarInclude and summaryHeader, while the footer is the DividerBinding passed as
        // headerPaymentTotal.
        this.toolbarInclude = appbarInclude;
        this.footerInclude = headerPaymentTotal;
        this.summaryInclude = summaryHeader;
        this.amountInput = amountEt;
        this.payButton = payButton;
        this.statusTv = cardStatusLabel;
    }

    /**
     * These fields are declared here, but only a subclass decides whether a setter stores the
     * value and rebinds.
     */
    public abstract void setViewModel(MakeAPaymentViewModel viewModel);
    public abstract void setAmountText(String amountText);

    @NonNull
    public static MakeAPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated root is added to root, and the generated binding
        // for fragment_make_a_payment is returned as this type.
        return inflateInternal(inflater, R.layout.fragment_make_a_payment, root, attachToRoot, null);
    }

    @NonNull
    public static MakeAPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form, with no parent and nothing attached.
        return inflateInternal(inflater, R.layout.fragment_make_a_payment, null, false, null);
    }
}

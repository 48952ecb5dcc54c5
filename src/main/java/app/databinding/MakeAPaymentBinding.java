package app.databinding;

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
    public final DividerBinding headerDivider;
    public final IconTextDataBinding toolbarInclude;
    public final IconTextDataBinding appbarInclude;
    public final TextInputEditText amountEt;
    public final Button payButton;
    public final TextView cardStatusLabel;

    public MakeAPaymentViewModel viewModel;
    public String amountText;

    /**
     * Takes the layout's views in a fixed parameter order but keeps only some of them. Several
     * parameters are TextViews, so passing them out of order would compile and quietly swap views.
     */
    public MakeAPaymentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView labelTv, TextView amountTv, TextView amountUsdTv,
            TextView metalLabel, TextView metalValue, TextView convertedAmountTv,
            TextView hintTv, Group detailsGroup,
            ImageView iconView, IconTextDataBinding appbarInclude, DividerBinding headerPaymentTotal,
            TextView remainingBalanceExceeds, TextView amountFieldError, IconTextDataBinding summaryHeader,
            TextInputEditText amountEt, TextInputLayout amountTextInput, Button payButton,
            TextView cardStatusLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelTv = labelTv;
        // valueTv holds the metalLabel argument and hintTv holds the convertedAmountTv argument,
        // not the parameters with matching names.
        this.valueTv = metalLabel;
        this.hintTv = convertedAmountTv;
        this.detailsGroup = detailsGroup;
        this.iconView = iconView;
        // The IconTextDataBinding arguments cross over: appbarInclude is stored as toolbarInclude,
        // and summaryHeader is stored as appbarInclude.
        this.toolbarInclude = appbarInclude;
        this.headerDivider = headerPaymentTotal;
        this.appbarInclude = summaryHeader;
        this.amountEt = amountEt;
        this.payButton = payButton;
        this.cardStatusLabel = cardStatusLabel;
    }

    public abstract void setViewModel(MakeAPaymentViewModel viewModel);
    public abstract void setAmountText(String amountText);
}

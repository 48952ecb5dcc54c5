/*
 * Abstract binding for a loan card with title, icon, details and container layouts, an action
 * button and amount and date text. It also has a LoanInfo and a click listener as variables. The
 * setters are abstract. The public m-prefixed fields and the getters at the end expose whatever
 * has been assigned to them.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elverex.rogue.common.data.viewbinding.loan.LoanInfo;

public abstract class LoanInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final LinearLayout detailsLayout;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView dateText;

    public abstract void setLoanInfo(@Nullable LoanInfo loanInfo);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public LoanInfo mLoanInfo;

    public View.OnClickListener mClickListener;

    public LoanInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView title,
                              TextView accountName,
                              ImageView icon,
                              LinearLayout details,
                              Button button,
                              LinearLayout container,
                              TextView code,
                              TextView marker,
                              TextView date,
                              TextView service) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = title;
        this.iconImage = icon;
        this.detailsLayout = details;
        this.actionButton = button;
        this.containerLayout = container;
        // The code argument becomes amountText and date becomes dateText. The icon is reachable
        // both as iconImage and through getLoansInfoIv.
        this.amountText = code;
        this.dateText = date;
    }

    public ImageView getLoansInfoIv() { return iconImage; }
    /**
     * Both getters return the raw public fields, so they are null unless something has assigned
     * them.
     */
    public LoanInfo getLoanInfo() { return mLoanInfo; }
    public View.OnClickListener getClickListener() { return mClickListener; }
}

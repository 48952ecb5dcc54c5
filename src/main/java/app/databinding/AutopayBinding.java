/*
 * Abstract binding for the make-an-autopay fragment layout. It keeps the bank name, amount, date,
 * name and last-four views plus the authorize button, and leaves the amount, date, name and view
 * model setters to a subclass. The inflate helpers build that layout through the data binding
 * library.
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

import androidx.databinding.ViewDataBinding;

import com.elverex.rogue.creditCard.payments.presentation.MakeAnAutopayViewModel;

public abstract class AutopayBinding extends ViewDataBinding {

    /**
     * Only six of the eleven views get fields, under other names. amountText becomes bankNameView,
     * amountHint becomes amountView, dateText becomes dateView, textView becomes nameView and
     * iconTextView becomes lastFourView. The label, date text view, icon, header and divider are
     * not stored.
     */
    public AutopayBinding(Object bindingComponent, View root,
                          int localFieldCount,
                          TextView amountLabel,
                          IconTextDataBinding amountText,
                          TextView amountHint,
                          DividerBinding dateText,
                          TextView dateTextView,
                          IconTextDataBinding textView,
                          ImageView ivUsdIcon,
                          TextView header,
                          IconTextDataBinding iconTextView,
                          Button authorizeButton,
                          View divider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bankNameView = amountText;
        this.amountView = amountHint;
        this.dateView = dateText;
        this.nameView = textView;
        this.lastFourView = iconTextView;
        this.authorizeButton = authorizeButton;
    }

    public abstract void setAmount(java.lang.String amount);

    public abstract void setDate(java.lang.String date);

    public abstract void setViewModel(MakeAnAutopayViewModel viewModel);

    public abstract void setName(java.lang.String name);

    /**
     * Nothing in this class writes mViewModel, mAmount, mDate or mName, so each stays null until
     * other code assigns it.
     */
    public MakeAnAutopayViewModel mViewModel;

    public final IconTextDataBinding bankNameView;

    public final TextView amountView;

    public final DividerBinding dateView;

    public java.lang.String mAmount;

    public java.lang.String mDate;

    public final IconTextDataBinding nameView;

    public final IconTextDataBinding lastFourView;

    public java.lang.String mName;

    public final Button authorizeButton;

    public static final int defaultId = 0;

    @NonNull
    public static AutopayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When root is given it supplies the layout params. attachToRoot decides whether the
        // inflated view is also added to root.
        return inflateInternal(inflater, R.layout.fragment_make_an_autopay, root, attachToRoot, null);
    }

    @NonNull
    public static AutopayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // view hierarchy itself.
        return inflateInternal(inflater, R.layout.fragment_make_an_autopay, null, false, null);
    }
}

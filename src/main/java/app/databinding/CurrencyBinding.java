/*
 * Abstract binding for the item_cc_verification layout, with a title text, a value text, an
 * included header binding and a VerificationModel slot. setCurrency is left to a subclass, and
 * getCurrency returns whatever mCurrency holds.
 */
package app.databinding;

import com.elverex.mobile.R;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.creditcard.onboarding.VerificationModel;

public abstract class CurrencyBinding extends ViewDataBinding {

    public VerificationModel mCurrency;

    /**
     * activationTextView becomes titleView, cardNumberTextView becomes valueView and
     * activationHeader becomes actionView.
     */
    public CurrencyBinding(Object bindingComponent, View root,
                           int localFieldCount,
                           TextView activationTextView,
                           TextView cardNumberTextView,
                           HeaderBinding activationHeader) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = activationTextView;
        this.valueView = cardNumberTextView;
        this.actionView = activationHeader;
    }

    public abstract void setCurrency(VerificationModel currency);

    public VerificationModel getCurrency() {
        // Returns null until some code assigns mCurrency, since this class never writes it.
        return mCurrency;
    }

    public final TextView titleView;

    public static final int defaultId = 0;

    public final TextView valueView;

    public final HeaderBinding actionView;

    @NonNull
    public static CurrencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies layout params, and attachToRoot decides whether the view is
        // also added to it.
        return inflateInternal(inflater, R.layout.item_cc_verification, root, attachToRoot, null);
    }

    @NonNull
    public static CurrencyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller has to add the returned root view itself.
        return inflateInternal(inflater, R.layout.item_cc_verification, null, false, null);
    }
}

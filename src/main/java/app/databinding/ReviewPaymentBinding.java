/*
 * Abstract binding for the review payment layout. It exposes a header, a submit button, and
 * amount, due and date text views, and leaves setModel to subclasses to bind a ReviewPaymentModel.
 * Both inflate methods build it from the review payment layout; the one-argument form uses no
 * parent and does not attach.
 */
package app.databinding;

import com.elverex.mobile.R;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elverex.rogue.common.view.ProgressButton;
import com.elverex.rogue.creditCard.payments.data.ReviewPaymentModel;

public abstract class ReviewPaymentBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    public final TextView headerText;

    public final ProgressButton submitButton;

    public final TextView amountText;

    public final TextView dueText;

    public final TextView dateText;

    public ReviewPaymentModel model;
    public ReviewPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cardInfo, TextView headerText, ProgressButton submitButton, TextView amountText, ConstraintLayout viewLayout, TextView titleText, TextView dueText, TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerText = headerText;
        this.submitButton = submitButton;
        this.amountText = amountText;
        this.dueText = dueText;
        this.dateText = dateText;
    }
    public abstract void setModel(ReviewPaymentModel model);

    @NonNull
    public static ReviewPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot is passed through unchanged, and the binding created for the layout is
        // returned as this type.
        return inflateInternal(inflater, R.layout.fragment_review_payment, root, attachToRoot, null);
    }

    @NonNull
    public static ReviewPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent given, the inflated root is not attached to anything and the caller must
        // add it.
        return inflateInternal(inflater, R.layout.fragment_review_payment, null, false, null);
    }
}

/*
 * Declares the views of a credit-card offer page: submit and cancel buttons, the included
 * description and footer bindings, the root ConstraintLayout and an info text. It also holds a
 * nullable CreditCardProductInfo that subclasses set. Both inflate overloads end in one call on
 * fragment_cc_offer_page. The one-argument form uses no parent and does not attach.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elverex.rogue.common.view.ProgressButton;
import com.elverex.rogue.creditCard.onboarding.data.CreditCardProductInfo;

public abstract class CreditCardBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    @NonNull
    public final  ProgressButton submitButton;
    @NonNull
    public final  Button cancelButton;
    /**
     * Included layouts are exposed as bindings of their own, so their inner views are reached
     * through descriptionView and footerView.
     */
    @NonNull
    public final  CountBinding descriptionView;
    @NonNull
    public final  CreditCardOfferBinding2 footerView;
    @NonNull
    public final  ConstraintLayout rootLayout;
    @NonNull
    public final  TextView infoView;
    @Nullable
    protected  CreditCardProductInfo mProductInfo;
    public CreditCardBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ProgressButton submitButton, Button cancelButton,
            CountBinding descriptionView, CreditCardOfferBinding2 footerView,
            ConstraintLayout rootLayout, TextView subtitle, TextView title,
            TextView progress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.descriptionView = descriptionView;
        this.footerView = footerView;
        this.rootLayout = rootLayout;
        // infoView is filled from the subtitle argument.
        this.infoView = subtitle;
    }

    /**
     * mProductInfo starts null, and each subclass decides how the product info reaches the views.
     */
    public abstract void setProductInfo(@Nullable CreditCardProductInfo value);

    @Nullable
    public CreditCardProductInfo getProductInfo() {
        return mProductInfo;
    }

    public static CreditCardBinding inflate(android.view.LayoutInflater inflater) {
        // Delegates with a null parent and false, so the returned root is unattached.
        return inflate(inflater, null, false);
    }

    public static CreditCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elverex.mobile.R.layout.fragment_cc_offer_page, parent, attachToParent, null);
    }
}

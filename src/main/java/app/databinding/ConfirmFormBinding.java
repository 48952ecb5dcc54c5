/*
 * Holds the views of the review-deposit form layout as public fields for screen code to reach, and
 * inflates that layout. The constructor receives twenty views, keeps ten under their own names and
 * exposes five more under second names. Three of those second names point at the same objects as
 * fields already kept. It declares no bound variables of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elverex.rogue.common.view.ProgressButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public abstract class ConfirmFormBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextView captionText;
    public final MaterialCheckBox optInCheckBox;
    public final ProgressButton submitButton;
    public final TextView helperText;
    public final TextView hintText;
    public final TextView subtitleText;
    public final MaterialCheckBox termsCheckBox;
    public final TextView titleText;
    public final TextView legalText;
    public final TextView footerText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ConfirmFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView captionText
        , TextView detailText
        , MaterialCheckBox optInCheckBox
        , TextView noteText
        , ProgressButton submitButton
        , TextView helperText
        , TextView labelText
        , TextView hintText
        , TextView amountText
        , TextView rateText
        , TextView subtitleText
        , TextView dateText
        , MaterialCheckBox termsCheckBox
        , TextView disclaimerText
        , TextView titleText
        , TextView legalNoteText
        , View divider
        , TextView legalText
        , TextView footerText
        , TextView footnoteText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.captionText = captionText;
        this.optInCheckBox = optInCheckBox;
        this.submitButton = submitButton;
        this.helperText = helperText;
        this.hintText = hintText;
        this.subtitleText = subtitleText;
        this.termsCheckBox = termsCheckBox;
        this.titleText = titleText;
        this.legalText = legalText;
        this.footerText = footerText;
        // The names the deposit review (ReviewDepositFragment, ReviewDepositObserver) uses: the
        // two boxes are what the screen locks while a deposit is sent.
        this.detailText = detailText;
        // amountValue is the view passed as legalNoteText. confirmButton, cancelButton and
        // backButton are the same objects as submitButton, optInCheckBox and termsCheckBox, so a
        // change made through either name, such as disabling, reaches one view.
        this.amountValue = legalNoteText;
        this.confirmButton = submitButton;
        this.cancelButton = optInCheckBox;
        this.backButton = termsCheckBox;
    }

    public final TextView detailText;
    public final TextView amountValue;
    public final ProgressButton confirmButton;
    public final View cancelButton;
    public final View backButton;

    public static ConfirmFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflated view is added to parent; with false, parent only
        // supplies layout parameters.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elverex.mobile.R.layout.fragment_review_deposit, parent, attachToParent, null);
    }
}

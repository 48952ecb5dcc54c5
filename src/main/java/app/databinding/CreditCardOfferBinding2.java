/*
 * Abstract base for the credit card offer layout that declares the product info variable.
 * CreditCardOfferBindingImpl implements setProductInfo to store the value and schedule a refresh
 * of the three offer rows.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.elverex.rogue.creditCard.onboarding.data.CreditCardProductInfo;

public abstract class CreditCardOfferBinding2 extends ViewDataBinding {

    public CreditCardOfferBinding2(Object component, View root, int index, Guideline guideline1,
            Guideline guideline2, View separator1, View separator2) {
        super(component, root, index);
    }

    public abstract void setProductInfo(CreditCardProductInfo productInfo);

    /**
     * Null until setProductInfo runs; the subclass reads it at the start of each binding pass.
     */
    public CreditCardProductInfo productInfo;
}

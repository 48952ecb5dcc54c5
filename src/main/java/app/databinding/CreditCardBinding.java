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
    public final  ProgressButton continueBtn;
    @NonNull
    public final  Button cancelBtn;
    @NonNull
    public final  CountBinding inc;
    @NonNull
    public final  CreditCardOfferBinding2 footer;
    @NonNull
    public final  ConstraintLayout cardLayout;
    @NonNull
    public final  TextView subtitle;
    /**
     * Starts null, and setCardInfo accepts null.
     */
    @Nullable
    public  CreditCardProductInfo cardInfo;
    /**
     * title and progress are taken but not kept. inc and footer are nested bindings rather than
     * plain views.
     */
    public CreditCardBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ProgressButton continueBtn, Button cancelBtn,
            CountBinding inc, CreditCardOfferBinding2 footer,
            ConstraintLayout cardLayout, TextView subtitle, TextView title,
            TextView progress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.continueBtn = continueBtn;
        this.cancelBtn = cancelBtn;
        this.inc = inc;
        this.footer = footer;
        this.cardLayout = cardLayout;
        this.subtitle = subtitle;
    }

    public abstract void setCardInfo(@Nullable CreditCardProductInfo value);
}

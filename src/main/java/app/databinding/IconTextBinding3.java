/*
 * Keeps four views of its layout as public fields, each under a name different from its
 * constructor parameter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding3 extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;
    @NonNull
    public final TextView addressHoldingPeriodTv;
    @NonNull
    public final TextView addressTx;
    @NonNull
    public final ImageView trailingView;
    @NonNull
    public final TextView nameTx;

    public IconTextBinding3(Object _bindingComponent, View _root,
            int _localFieldCount, TextView addHintView, TextView cardCentered,
            ImageView creditLimitChart, TextView oligationisCenter) {
        super(_bindingComponent, _root, _localFieldCount);
        // The parameters map in order: addHintView to addressHoldingPeriodTv, cardCentered to
        // addressTx, creditLimitChart to trailingView and oligationisCenter to nameTx.
        this.addressHoldingPeriodTv = addHintView;
        this.addressTx = cardCentered;
        this.trailingView = creditLimitChart;
        this.nameTx = oligationisCenter;
    }
}

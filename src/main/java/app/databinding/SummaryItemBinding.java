/*
 * Abstract binding for a two-currency transaction summary layout. It holds title, subtitle, value
 * and status text views plus a CurrencyInfo item that subclasses set. inflate builds it from
 * fragment_trans_two_currencies. The FrameLayout passed to the constructor is not kept.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import models.TransactionStatusModel;

public abstract class SummaryItemBinding extends ViewDataBinding {
    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView valueView;

    public final TextView statusView;

    /**
     * Read by getItem. setItem is abstract, so writing this field is left to the subclass.
     */
    protected TransactionStatusModel.CurrencyInfo item;

    public SummaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleView, TextView subtitleView, TextView valueView
            , TextView statusView, FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);

        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.statusView = statusView;
    }

    public abstract void setItem(TransactionStatusModel.CurrencyInfo item);

    public TransactionStatusModel.CurrencyInfo getItem() {
        return item;
    }

    public static SummaryItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Uses a null binding component. The layout's generated binding must be a
        // SummaryItemBinding for the implicit cast to succeed.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elverex.mobile.R.layout.fragment_trans_two_currencies, parent, attachToParent, null);
    }
}

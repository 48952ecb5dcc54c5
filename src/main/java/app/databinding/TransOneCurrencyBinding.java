/*
 * Abstract binding for fragment_trans_one_currency that exposes a title and a subtitle view. It
 * holds a SingleCurrencyInfo model, which a concrete subclass sets through the abstract setModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elverex.mobile.R;

import models.TransactionStatusModel;

public abstract class TransOneCurrencyBinding extends ViewDataBinding {
    protected TransactionStatusModel.SingleCurrencyInfo mModel;
    public final TextView title;
    public final TextView subtitle;

    public TransOneCurrencyBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, TextView title2, TextView subtitle2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title2;
        this.subtitle = subtitle2;
    }

    /**
     * Inflates the layout through the data binding library with a null binding component and casts
     * the result to this type.
     */
    public static TransOneCurrencyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (TransOneCurrencyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_trans_one_currency, root, attachToRoot, null);
    }

    public abstract void setModel(TransactionStatusModel.SingleCurrencyInfo model);

    /**
     * Returns mModel, which stays null until something assigns it.
     */
    public TransactionStatusModel.SingleCurrencyInfo getModel() {
        return mModel;
    }
}

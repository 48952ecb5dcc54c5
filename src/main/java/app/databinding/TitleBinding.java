/*
 * Keeps the title text view of the empty-transactions layout and inflates that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding extends ViewDataBinding {

    public final TextView titleTv;

    public TitleBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTv = titleTv;
    }

    public static TitleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates list_transaction_empty, attaching it to parent when asked, and casts the
        // generated binding to this type.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elverex.mobile.R.layout.list_transaction_empty, parent, attachToParent, null);
    }
}

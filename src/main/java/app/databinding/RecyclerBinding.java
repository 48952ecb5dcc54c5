/*
 * Declares the abstract base for a layout with a recycler view and an included header binding,
 * both stored in final fields by the constructor. inflate builds it from its layout resource.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

@SuppressWarnings("unchecked") public abstract class RecyclerBinding extends ViewDataBinding {
    public static final int flagMapping0;
    public final RecyclerView listView;
    public final SimpleBinding headerView;

    static {
        flagMapping0 = 0;
    }

    public RecyclerBinding(Object _bindingComponent, View _root, int localFieldCount
        , RecyclerView listView
        , SimpleBinding headerView
    ) {
        super(_bindingComponent, _root, localFieldCount);
        this.listView = listView;
        this.headerView = headerView;
    }

    public static RecyclerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The returned binding is cast to RecyclerBinding on return, so a different binding class
        // for this layout fails there.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elverex.mobile.R.layout.fragment_select_crypto_currency, parent, attachToParent, null);
    }
}

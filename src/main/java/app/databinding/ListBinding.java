/*
 * Abstract binding for a layout that holds a shimmer loading header and a RecyclerView list.
 * inflate builds it from the withdraw method selection layout through the data binding library and
 * returns the resulting binding as this type.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * Binding of the included shimmer header, kept so callers can reach its views.
     */
    public final ShimmerLoadingBinding header;

    public final RecyclerView list;

    public ListBinding(Object _bindingComponent, View _root, int _localFieldCount, ShimmerLoadingBinding header, RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.list = list;
    }


    public static ListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {

        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elverex.mobile.R.layout.fragment_select_withdraw_method, parent, attachToParent, null);

    }

    /**
     * Returns the same list field through a getter.
     */
    public RecyclerView getRecyclerView() { return list; }
}

/*
 * Abstract binding for a list screen that exposes its RecyclerView and an included shimmer
 * placeholder binding, with a static inflate helper that builds the binding from the
 * fragment_select_deposit_method layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding2 extends ViewDataBinding {
    public RecyclerListBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , ShimmerBinding5 listItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.listItem = listItem;
    }
    public final RecyclerView recyclerView;
    public final ShimmerBinding5 listItem;

    /**
     * Slot of the root view in the bindings array.
     */
    public static final int rootIndex = 0;

    public static RecyclerListBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The data binding runtime creates the binding for that layout, attaching it to parent
        // only when attachToParent is true.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elverex.mobile.R.layout.fragment_select_deposit_method, parent, attachToParent, null);
    }
}

/*
 * Abstract binding that keeps a single RecyclerView and inflates it from the financial information
 * dropdown layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding2 extends ViewDataBinding {

    public RecyclerBinding2(Object bindingComponent, View root,
                            int localFieldCount,
                            RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public final RecyclerView recyclerView;

    public static final int stubId = 0;

    public static RecyclerBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // inflateInternal's generic result is inferred as RecyclerBinding2. attachToParent decides
        // whether the inflated root is added to parent, and parent otherwise only supplies layout
        // params.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elverex.mobile.R.layout.fragment_drop_down_financial_information, parent, attachToParent, null);
    }
}

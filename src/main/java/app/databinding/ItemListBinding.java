/*
 * An abstract binding for the fragment_select_transfer_type layout that exposes only its
 * RecyclerView as itemList and inflates that layout through inflate.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final RecyclerView itemList;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView emptyImage
        , TextView emptySubtitle
        , TextView emptyTitle
        , RecyclerView itemList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The three empty-state views passed in are not kept, so callers reach only the list.
        this.itemList = itemList;
    }

    public static ItemListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // With attachToParent false the parent only supplies layout parameters, and the caller
        // adds the root itself.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elverex.mobile.R.layout.fragment_select_transfer_type, parent, attachToParent, null);
    }
}

/*
 * Abstract binding for a titled list layout. A title TextView, an item RecyclerView and an
 * empty-state TextView are stored as public final fields, each once, in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding4 extends ViewDataBinding {
    public static final int rootIndex = 0;

    public RecyclerListBinding4(Object component, View root, int index, TextView titleText,
            RecyclerView itemList, TextView emptyText) {
        super(component, root, index);
        this.titleText = titleText;
        this.itemList = itemList;
        this.emptyText = emptyText;
    }

    public final TextView titleText;

    public final TextView emptyText;

    public final RecyclerView itemList;

}

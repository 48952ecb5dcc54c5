/*
 * Abstract binding that holds the views of a list layout (title, subtitle, RecyclerView and an
 * included footer binding) for a subclass to fill and bind.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListLayoutBinding extends ViewDataBinding {

    public final HeaderBinding footer;
    public final RecyclerView recyclerView;
    public final TextView subtitleView;
    public final TextView titleView;

    public ListLayoutBinding(
        Object bindingComponent,
        View root,
        int localFieldCount,
        TextView titleView,
        TextView textView,
        TextView subtitleView,
        Button button,
        RecyclerView recyclerView,
        HeaderBinding footer
    ) {
        // localFieldCount is the number of observable slots the subclass will register.
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.recyclerView = recyclerView;
        this.footer = footer;
    }
}

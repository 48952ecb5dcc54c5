/*
 * Abstract binding that keeps two text views and inflates them from the place prediction list item
 * layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {

    public TwoTextBinding(Object bindingComponent, View root,
                          int localFieldCount,
                          TextView firstTextView,
                          TextView secondTextView) {
        super(bindingComponent, root, localFieldCount);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    public static final int defaultId = 0;

    public final TextView firstTextView;

    public final TextView secondTextView;

    public static TwoTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // inflateInternal's generic result is inferred as TwoTextBinding. With attachToParent
        // false, parent only supplies layout params.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elverex.mobile.R.layout.list_item_place_prediction, parent, attachToParent, null);
    }
}

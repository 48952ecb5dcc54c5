/*
 * Base binding for a placeholder item. It forwards only component, root and field count to
 * ViewDataBinding and keeps none of the three views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractPlaceholderBinding extends ViewDataBinding {
    public AbstractPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, ImageView iconView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

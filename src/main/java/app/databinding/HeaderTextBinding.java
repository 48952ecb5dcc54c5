/*
 * An abstract data binding that keeps two text views of the tooltip widget layout in final fields.
 * inflate creates the binding for that layout resource.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderTextBinding extends ViewDataBinding {

    // views
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView titleView;

    public HeaderTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleView
        , android.widget.ImageView placeholderIcon
        , android.widget.TextView subtitleView
        , androidx.constraintlayout.widget.ConstraintLayout content
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public static HeaderTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // No cast is written here. The generic result of inflateInternal is inferred as
        // HeaderTextBinding, so a binding of another type for this layout throws
        // ClassCastException at this call.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elverex.mobile.R.layout.widget_view_tooltip, parent, attachToParent, null);
    }
}

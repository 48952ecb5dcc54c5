package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for an action row. Its only variable is the click listener.
 */
public abstract class ItemActionBinding extends ViewDataBinding {

    // views
    public final android.widget.Button actionButton;
    public final android.widget.ImageView leadingIcon;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView titleView;
    public final android.widget.ImageView trailingIcon;
    // variables
    public android.view.View.OnClickListener clickListener;

    /**
     * Arguments are positional, and the subclass passes them in this order. placeholderIcon has no
     * field of its own.
     */
    public ItemActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView placeholderIcon
        , android.widget.ImageView leadingIcon
        , android.widget.Button actionButton
        , android.widget.ImageView trailingIcon
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leadingIcon = leadingIcon;
        this.actionButton = actionButton;
        this.trailingIcon = trailingIcon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    public abstract void setClickListener(android.view.View.OnClickListener clickListener);
}

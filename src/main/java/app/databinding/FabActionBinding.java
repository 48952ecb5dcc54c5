/*
 * Declares the views and four properties of a list item that has a floating action button, a
 * second button, an image and a title, and inflates that item's layout. The setters for the button
 * label, subtitle, icon resource and tint color are abstract. The getters return the protected
 * fields those setters may fill.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabActionBinding extends ViewDataBinding {

    public final FloatingActionButton fabAction;
    public final Button actionButton;
    public final ImageView heroImage;
    public final TextView titleTv;

    protected String buttonLabel;
    protected String subtitle;
    protected Integer iconRes;
    protected Integer tintColor;

    /**
     * Only four views are kept: messageButton is stored as actionButton and imageView as
     * heroImage. The root parameter is accepted but not stored.
     */
    public FabActionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FloatingActionButton fabAction, Button messageButton,
            View root, ImageView imageView, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabAction = fabAction;
        this.actionButton = messageButton;
        this.heroImage = imageView;
        this.titleTv = titleTv;
    }

    public abstract void setIconRes(Integer iconRes);
    public abstract void setSubtitle(String subtitle);
    public abstract void setButtonLabel(String buttonLabel);
    public abstract void setTintColor(Integer tintColor);

    /**
     * These return the protected fields as they stand, which is null until something assigns them.
     */
    public String getButtonLabel() { return buttonLabel; }
    public String getSubtitle() { return subtitle; }
    public Integer getIconRes() { return iconRes; }
    public Integer getTintColor() { return tintColor; }

    public static FabActionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates list_item_one_line_two_action_secondary_text, adding its root to parent when
        // attachToParent is true. The returned binding is cast implicitly to this type, so the
        // layout's generated binding must be a FabActionBinding or the cast fails.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elverex.mobile.R.layout.list_item_one_line_two_action_secondary_text, parent, attachToParent, null);
    }
}

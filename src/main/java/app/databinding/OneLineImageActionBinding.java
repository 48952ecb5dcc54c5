/*
 * Declares the abstract base for a one-line list row with three image views and a title.
 * Subclasses implement the setters for the start icon, description, badge and end icon, and the
 * getters return the protected fields as they stand. inflate builds the row from its layout
 * resource and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elverex.mobile.R;

@SuppressWarnings("unchecked") public abstract class OneLineImageActionBinding extends ViewDataBinding {
    public final ImageView primaryIcon;
    public final ImageView secondaryIcon;
    public final ImageView trailingIcon;
    public final TextView titleView;
    protected Integer startIconResId;
    protected String description;
    protected Integer badgeResId;
    /**
     * iconTint has a getter but no setter here, so only subclasses can change it.
     */
    protected Integer iconTint;
    protected Integer endIconResId;

    public OneLineImageActionBinding(Object _bindingComponent, 
            View _root, int _localFieldCount, ImageView primaryIcon,
            ImageView secondaryIcon, View innerContainer, ImageView trailingIcon,
            TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryIcon = primaryIcon;
        this.secondaryIcon = secondaryIcon;
        this.trailingIcon = trailingIcon;
        this.titleView = titleView;
    }

    public static OneLineImageActionBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // A binding of another class for this layout would fail at this cast with
        // ClassCastException.
        return (OneLineImageActionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_one_line_image_action_one_decor, root, attachToRoot, null);
    }

    public abstract void setStartIconResId(Integer startIconResId);

    public abstract void setDescription(String description);

    public abstract void setBadgeResId(Integer badgeResId);
    public abstract void setEndIconResId(Integer endIconResId);

    /**
     * None of these getters reads from the views.
     */
    public Integer getStartIconResId() { return startIconResId; }
    public String getDescription() { return description; }
    public Integer getBadgeResId() { return badgeResId; }
    public Integer getIconTint() { return iconTint; }
    public Integer getEndIconResId() { return endIconResId; }
}

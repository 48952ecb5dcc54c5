/*
 * Base binding for a row with an icon, a label and a value text. Subclasses implement setIconName
 * and setSubtitle and store into the protected fields, which the two getters read back. The static
 * inflate builds the row from its layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractIconTextBinding extends ViewDataBinding {
    public static final int DEFAULT_TAG = 0;
    public final ImageView icon;
    protected Integer iconRes;
    public final TextView labelView;
    protected String iconName;
    protected String title;
    public final TextView valueView;

    public AbstractIconTextBinding(Object _bindingComponent, View _root, int _localFieldCount, View anchorView, ImageView icon, TextView labelView, TextView valueView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.labelView = labelView;
        this.valueView = valueView;
    }

    public abstract void setIconName(String str);

    public abstract void setSubtitle(String str);

    public String getIconName() { return iconName; }

    /** setSubtitle writes the title text (valueView). */
    public String getSubtitle() { return title; }

    /** Inflates list_item_two_line. */
    public static AbstractIconTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Passes no binding component. The cast holds only when the generated binding for that
        // layout extends this class.
        return (AbstractIconTextBinding) ViewDataBinding.inflateInternal(inflater, com.elverex.mobile.R.layout.list_item_two_line, parent, attachToParent, null);
    }
}

/*
 * An abstract data binding for a two-line list item with a switch. It keeps two text views and the
 * switch in final fields, plus title and subtitle variables that are set through abstract setters
 * and read back by the getters. inflate builds the binding from the layout resource and casts it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TitleSwitchBinding extends ViewDataBinding {

    // views
    public final androidx.appcompat.widget.SwitchCompat switchView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView titleView;
    // variables
    protected java.lang.String mSubtitle;
    /**
     * Both variables are null until the setters assign them, and the getters below return them as
     * stored.
     */
    protected java.lang.String mTitle;

    public TitleSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View statusIndicator
        , android.widget.LinearLayout content
        , android.widget.TextView titleView
        , androidx.appcompat.widget.SwitchCompat switchView
        , android.widget.TextView subtitleView
    ) {
        // The base constructor runs before the three view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.switchView = switchView;
        this.subtitleView = subtitleView;
    }
    public abstract void setSubtitle(java.lang.String subtitle);
    public abstract void setTitle(java.lang.String title);

    public java.lang.String getSubtitle() { return mSubtitle; }

    public java.lang.String getTitle() { return mTitle; }

    /** Inflates list_item_two_line_one_switch. */
    public static TitleSwitchBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The cast throws ClassCastException if the binding built for this layout is not a
        // TitleSwitchBinding.
        return (TitleSwitchBinding) ViewDataBinding.inflateInternal(inflater, com.elverex.mobile.R.layout.list_item_two_line_one_switch, parent, attachToParent, null);
    }
}

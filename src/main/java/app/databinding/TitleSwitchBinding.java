package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for a title, subtitle and switch row. Its two string variables are set through
 * the setters below.
 */
public abstract class TitleSwitchBinding extends ViewDataBinding {

    // views
    public final androidx.appcompat.widget.SwitchCompat switchView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView titleView;
    // variables
    public java.lang.String subtitle;
    public java.lang.String title;

    /**
     * statusIndicator and content are accepted, but no field holds them.
     */
    public TitleSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View statusIndicator
        , android.widget.LinearLayout content
        , android.widget.TextView titleView
        , androidx.appcompat.widget.SwitchCompat switchView
        , android.widget.TextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.switchView = switchView;
        this.subtitleView = subtitleView;
    }
    public abstract void setSubtitle(java.lang.String subtitle);
    public abstract void setTitle(java.lang.String title);
}

/*
 * An abstract binding base that holds title, subtitle and checked values, with getters for them
 * and two text views, and leaves the three setters to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
    public java.lang.String mSubtitle;
    public java.lang.String mTitle;
    public java.lang.Boolean mChecked;
    public final TextView subtitleView;
    public final TextView titleView;

    public TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView subtitleView
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    public java.lang.String getSubtitle() { return mSubtitle; }
    public java.lang.String getTitle() { return mTitle; }
    /**
     * No view held here shows mChecked; this class offers it only through this getter.
     */
    public java.lang.Boolean getChecked() { return mChecked; }

    /** The description is the pair's second line. */
    public void setDescription(java.lang.String description) {
        // Routing through the abstract setter means whatever the subclass's setSubtitle does also
        // applies to a description.
        setSubtitle(description);
    }

    public abstract void setSubtitle(java.lang.String Subtitle);

    public abstract void setTitle(java.lang.String Title);

    public abstract void setChecked(java.lang.Boolean Checked);
}

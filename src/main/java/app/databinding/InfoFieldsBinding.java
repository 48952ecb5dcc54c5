/*
 * Abstract binding for a section that exposes one label view and five values: title, subtitle,
 * hint and two Boolean flags. A concrete subclass receives each value through the abstract setters
 * and decides how the value reaches the view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoFieldsBinding extends ViewDataBinding {
    public String mHint;
    public String mSubtitle;
    public String mTitle;
    public Boolean mEnabledValue;
    public Boolean mVisibleValue;
    public final TextView label;

    public InfoFieldsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView label2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label2;
    }

    public abstract void setTitle(String Title);

    public abstract void setHint(String Hint);

    public abstract void setEnabledValue(Boolean Enabled);

    public abstract void setSubtitle(String Subtitle);

    public abstract void setVisibleValue(Boolean Visible);
}

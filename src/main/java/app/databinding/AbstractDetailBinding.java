/*
 * Base binding for a detail row that holds an included switch row and a label view. Subclasses
 * receive title, subtitle, hint and enabled values through the four abstract setters and keep them
 * in the public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractDetailBinding extends ViewDataBinding {
    public final SwitchRowBinding toggle;
    public final TextView labelView;
    public String title;
    public String subtitle;
    public String hint;
    public Boolean enabled;

    /**
     * Keeps the switch row and label view. The component, root and local field count go to
     * ViewDataBinding unchanged.
     */
    public AbstractDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchRowBinding toggle, TextView labelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toggle = toggle;
        this.labelView = labelView;
    }

    public abstract void setHint(String str);

    public abstract void setEnabled(Boolean bool);

    public abstract void setSubtitle(String str);

    public abstract void setTitle(String str);
}

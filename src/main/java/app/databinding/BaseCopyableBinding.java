/*
 * Abstract binding base for a label/value row with a copy button. Subclasses implement the three
 * setters for the title, subtitle and copyable variables, which sit next to the public fields of
 * the same names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseCopyableBinding extends ViewDataBinding
{
    public static final int DEFAULT_VARIANT = 0;
    public final ImageButton copyButton;
    /**
     * Boxed Boolean, so besides true and false it can also be null when nothing has been set.
     */
    public Boolean copyable;
    public final TextView labelView;
    public String subtitle;
    public String title;
    public final TextView valueView;
    
    public BaseCopyableBinding(final Object bindingComponent, final View view, final int localFieldCount, final ImageButton copyButton, final TextView valueView, final TextView labelView, final LinearLayout linearLayout) {
        super(bindingComponent, view, localFieldCount);
        this.copyButton = copyButton;
        this.valueView = valueView;
        this.labelView = labelView;
    }
    
    /**
     * Abstract, so each generated layout decides how the value reaches its views.
     */
    public abstract void setCopyable(final Boolean copyable);
    
    public abstract void setSubtitle(final String subtitle);
    
    public abstract void setTitle(final String title);
}

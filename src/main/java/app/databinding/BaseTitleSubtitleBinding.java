/*
 * Abstract binding base with title and subtitle TextViews, public String fields title and
 * subtitle, and abstract setters the generated subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTitleSubtitleBinding extends ViewDataBinding
{
    /**
     * Assigning these fields directly requests no rebind in this class.
     */
    public String subtitle;
    public final TextView subtitleView;
    public String title;
    public final TextView titleView;
    
    public BaseTitleSubtitleBinding(final Object bindingComponent, final View view, final int localFieldCount, final TextView titleView, final TextView subtitleView) {
        super(bindingComponent, view, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    
    public abstract void setSubtitle(final String subtitle);
    
    public abstract void setTitle(final String title);
}

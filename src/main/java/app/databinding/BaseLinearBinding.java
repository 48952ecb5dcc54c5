/*
 * Abstract binding base whose only stored view is a LinearLayout named container, supplied by the
 * generated subclass through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseLinearBinding extends ViewDataBinding
{
    public final LinearLayout container;
    
    public BaseLinearBinding(final Object bindingComponent, final View view, final int localFieldCount, final LinearLayout container) {
        super(bindingComponent, view, localFieldCount);
        this.container = container;
    }
}

/*
 * Abstract binding base that stores a label TextView and a LinearLayout container, both supplied
 * by the generated subclass's constructor and exposed as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseTextLinearBinding extends ViewDataBinding
{
    public final LinearLayout container;
    public final TextView label;
    
    public BaseTextLinearBinding(final Object bindingComponent, final View view, final int localFieldCount, final TextView label, final LinearLayout container) {
        super(bindingComponent, view, localFieldCount);
        this.label = label;
        this.container = container;
    }
}

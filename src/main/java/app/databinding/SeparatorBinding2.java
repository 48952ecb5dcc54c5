/*
 * Abstract base binding for a separator line with a label TextView, both handed in by a subclass
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SeparatorBinding2 extends ViewDataBinding {

    public SeparatorBinding2(Object component, View root, int index, View separator,
            TextView labelText) {
        super(component, root, index);
    }
}

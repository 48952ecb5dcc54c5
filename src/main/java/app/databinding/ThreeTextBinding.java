/*
 * Abstract data-binding base for a layout with a title and two value text views. The constructor
 * forwards only the binding component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding extends ViewDataBinding {

    public static final int ZERO;

    static {
        ZERO = 0;
    }

    public ThreeTextBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
       , TextView title
       , TextView value1
       , TextView value2) {
        super(bindingComponent, root, localFieldCount);
    }
}

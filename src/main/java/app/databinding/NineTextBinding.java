/*
 * Abstract data-binding base for a layout with a title and eight value text views. Its constructor
 * forwards only the binding component, root and local field count to ViewDataBinding and stores no
 * view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NineTextBinding extends ViewDataBinding {

    public static final int ZERO;

    static {
        ZERO = 0;
    }

    public NineTextBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
       , TextView title
       , TextView value1
       , TextView value2
       , TextView value3
       , TextView value4
       , TextView value5
       , TextView value6
       , TextView value7
       , TextView value8) {
        super(bindingComponent, root, localFieldCount);
    }
}

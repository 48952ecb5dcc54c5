/*
 * Abstract data-binding base for a details layout. The constructor takes the layout's views but
 * passes only the binding component, root and local field count on to ViewDataBinding, so the
 * class keeps no fields beyond the ZERO constant.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DetailsBinding extends ViewDataBinding {

    public static final int ZERO;

    static {
        ZERO = 0;
    }

    public DetailsBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
       , ConstraintLayout actionContent
       , ConstraintLayout buttonContent
       , View divider1
       , View divider2
       , TextView mainValue
       , TextView note
       , TextView status
       , TextView statusLabel
       , TextView title
       , TextView value1
       , TextView value2
       , TextView value3) {
        super(bindingComponent, root, localFieldCount);
    }
}

/*
 * Abstract data-binding base whose only view field is the title TextView. The constructor forwards
 * the binding component, root and local field count to ViewDataBinding and then stores the title.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {

    public static final int ZERO;
    public final TextView title;

    static {
        ZERO = 0;
    }

    public SingleTextBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
       , TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
    }
}

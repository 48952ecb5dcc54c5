/*
 * Abstract binding for a list-item layout holding a single image, with a static inflate that
 * creates the view tree and returns it typed as this class.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class IconBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public IconBinding(@Nullable Object _bindingComponent, @NonNull View root, int localFieldCount, @NonNull ImageView imageView) {
        super(_bindingComponent, root, localFieldCount);
    }

    public static IconBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // No cast is written because inflateInternal infers its type from this method's return
        // type. When attachToParent is true, the item is added to parent at once.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elverex.mobile.R.layout.list_item_place_provider_logo, parent, attachToParent, null);
    }
}

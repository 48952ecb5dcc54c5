/*
 * Declares no fields of its own and passes only the binding component, root and local field count
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding extends ViewDataBinding {

    public ImageBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView icon, View btns, ImageView infoBtn,
            TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

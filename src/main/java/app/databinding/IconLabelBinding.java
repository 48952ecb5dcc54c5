/*
 * Keeps the label and value text views of an icon-and-text layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding {

    public final TextView labelTv;
    public final TextView valueTv;

    public IconLabelBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView label, ImageView icon,
            TextView value) {
        // The ImageView parameter is not stored, so the icon cannot be reached from this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.labelTv = label;
        this.valueTv = value;
    }
}

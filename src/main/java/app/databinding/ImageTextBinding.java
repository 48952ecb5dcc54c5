/*
 * Abstract base binding that keeps an icon and a label and leaves the click listener setter to
 * subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    public View.OnClickListener clickListener;
    public final ImageView icon;
    public final TextView label;

    /**
     * rootLayout is accepted but not stored here.
     */
    public ImageTextBinding(Object bindingComponent, View root, int localFieldCount, ImageView icon, TextView label, ConstraintLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.label = label;
    }

    public abstract void setClickListener(View.OnClickListener ClickListener);
}

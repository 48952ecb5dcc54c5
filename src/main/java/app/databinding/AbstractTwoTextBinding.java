/*
 * Base binding for a row of two text views. It keeps the title and subtitle views and has no
 * variables or setters of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractTwoTextBinding extends ViewDataBinding {
    public static final int DEFAULT_TAG = 0;
    public final TextView subtitleView;
    public final TextView titleView;

    public AbstractTwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}

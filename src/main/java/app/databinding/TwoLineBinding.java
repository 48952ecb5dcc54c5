/*
 * An abstract data binding that holds a primary and a secondary text view in final fields,
 * assigned once after the base constructor runs.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TwoLineBinding extends ViewDataBinding {

    // views
    public final android.widget.TextView primaryView;
    public final android.widget.TextView secondaryView;

    public TwoLineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView primaryView
        , android.widget.TextView secondaryView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }
}

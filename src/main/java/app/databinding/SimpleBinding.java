/*
 * Abstract binding with no views or variables that only forwards its constructor arguments to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

public abstract class SimpleBinding extends androidx.databinding.ViewDataBinding {

    public SimpleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

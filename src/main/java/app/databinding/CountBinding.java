/*
 * An abstract binding base that stores a nullable Integer count in mCount and leaves setCount, the
 * way to change it, to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CountBinding extends ViewDataBinding {
    public java.lang.Integer mCount;

    public CountBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setCount(java.lang.Integer Count);
}

/*
 * Declares a layout with a page title. It has no fields and passes only base state to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding2 extends ViewDataBinding {

    public TitleBinding2(Object _bindingComponent, View _root,
            int _localFieldCount, TextView pageTitle) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

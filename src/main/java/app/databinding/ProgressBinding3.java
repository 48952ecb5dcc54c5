/*
 * Declares a list item that shows a progress spinner. It keeps no view fields and only inflates
 * list_item_progress_spinner.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ProgressBinding3 extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;

    public ProgressBinding3(Object _bindingComponent, View _root,
            int _localFieldCount, CircularProgressIndicator iconProgress) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ProgressBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // attachToParent decides whether the row is added to parent. No binding component is
        // passed.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elverex.mobile.R.layout.list_item_progress_spinner, parent, attachToParent, null);
    }
}

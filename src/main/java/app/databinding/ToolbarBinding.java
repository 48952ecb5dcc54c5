/*
 * Abstract binding base for a toolbar layout that keeps the app bar, toolbar and title TextView
 * passed in by a subclass, with the root view at slot 0 of the bindings array.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarBinding extends ViewDataBinding {
    public ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , MaterialToolbar toolbar
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }
    public final AppBarLayout appBar;
    public final MaterialToolbar toolbar;
    public final TextView titleText;

    public static final int rootIndex = 0;
}

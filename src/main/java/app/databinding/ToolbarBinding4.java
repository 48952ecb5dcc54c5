/*
 * Holds a screen's MaterialToolbar and its title and subtitle TextViews as final fields. The
 * constructor assigns them once, after the base binding receives the component, root view and
 * local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarBinding4 extends ViewDataBinding {

    public static final int DEFAULT_INT = 0;

    /**
     * Typed as MaterialToolbar, so Material-specific toolbar calls need no cast.
     */
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    public ToolbarBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.fragment.app.FragmentContainerView fragment
        , MaterialToolbar toolbar
        , TextView subtitleText
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

}

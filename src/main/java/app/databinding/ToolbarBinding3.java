/*
 * Abstract binding for a screen with an app bar holding a MaterialToolbar and title and subtitle
 * texts. The toolbar and both texts are kept as public final fields, and a static helper inflates
 * the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarBinding3 extends ViewDataBinding {
    public static final int rootIndex = 0;

    public ToolbarBinding3(Object component, View root, int index,
            AppBarLayout appbar, FragmentContainerView navHost, MaterialToolbar toolbar,
            TextView titleText, TextView subtitleText) {
        super(component, root, index);
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public final MaterialToolbar toolbar;

    public final TextView titleText;

    public final TextView subtitleText;

    /** Inflates activity_network_connection_error (NetworkConnectionErrorActivity's layout). */
    public static ToolbarBinding3 inflate(android.view.LayoutInflater inflater) {
        // Inflates with no parent and unattached, so the caller adds the root view. The explicit
        // cast fails if the layout yields a different binding class.
        return (ToolbarBinding3) ViewDataBinding.inflateInternal(inflater, com.elverex.mobile.R.layout.activity_network_connection_error, null, false, null);
    }
}

/*
 * Abstract binding for the feature flag playground activity layout. It keeps the content layout, a
 * RecyclerView, a switch and the toolbar, and inflates that layout detached from any parent.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarBinding2 extends ViewDataBinding {

    public ToolbarBinding2(Object bindingComponent, View root,
                           int localFieldCount,
                           LinearLayout rootView,
                           ConstraintLayout itemsLayout,
                           ConstraintLayout mainLayout,
                           RecyclerView recyclerView,
                           TextView titleTextView,
                           SwitchCompat ssoSwitch,
                           MaterialToolbar materialToolbar,
                           AppBarLayout appCoordinatorLayout) {
        // mainLayout becomes contentLayout, ssoSwitch becomes switchView and materialToolbar
        // becomes toolbar. rootView, itemsLayout, titleTextView and the app bar layout are not
        // stored.
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = mainLayout;
        this.recyclerView = recyclerView;
        this.switchView = ssoSwitch;
        this.toolbar = materialToolbar;
    }

    public static final int defaultId = 0;

    public final ConstraintLayout contentLayout;

    public final RecyclerView recyclerView;

    public final SwitchCompat switchView;

    public final MaterialToolbar toolbar;

    /** Inflates activity_feature_flag_playground. */
    public static ToolbarBinding2 inflate(android.view.LayoutInflater inflater) {
        // No parent and no attach, so the caller must place getRoot() into a window or a parent
        // itself.
        return (ToolbarBinding2) ViewDataBinding.inflateInternal(inflater, com.elverex.mobile.R.layout.activity_feature_flag_playground, null, false, null);
    }
}

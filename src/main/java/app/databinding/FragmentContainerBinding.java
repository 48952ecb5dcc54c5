/*
 * Holds the root layout and the included toolbar binding of a screen that hosts a fragment
 * container, and inflates that screen's layout on its own.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final ToolbarBinding containerInclude;

    /**
     * The FragmentContainerView parameter is accepted but not stored, so only the root layout and
     * the toolbar include are reachable from this binding.
     */
    public FragmentContainerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout container, FragmentContainerView navHostFragment,
            ToolbarBinding toolbarInclude) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = container;
        this.containerInclude = toolbarInclude;
    }

    public static FragmentContainerBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates activity_deposit with no parent and does not attach it. The caller places the
        // returned root itself, for example as an activity's content.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elverex.mobile.R.layout.activity_deposit, null, false, null);
    }
}

/*
 * An abstract data binding for a layout built on a MotionLayout. It holds the motion layout and
 * two included bindings in final fields that the constructor sets.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MotionContainerBinding extends ViewDataBinding {

    // views
    public final app.databinding.ToolbarBinding fragmentContainer;
    public final app.databinding.ProgressCardBinding2 headerView;
    public final androidx.constraintlayout.motion.widget.MotionLayout motionLayout;

    public MotionContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , app.databinding.ProgressCardBinding2 headerView
        , androidx.constraintlayout.motion.widget.MotionLayout motionLayout
        , androidx.fragment.app.FragmentContainerView fragmentContainerView
        , app.databinding.ToolbarBinding fragmentContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.motionLayout = motionLayout;
        // fragmentContainer is filled from the ToolbarBinding argument of the same name, not from
        // fragmentContainerView.
        this.fragmentContainer = fragmentContainer;
    }
}

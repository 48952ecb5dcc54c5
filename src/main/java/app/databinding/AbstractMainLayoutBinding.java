/*
 * Base binding for a screen layout: a header card binding, a container, a motion layout, a
 * fragment container and a footer toolbar binding. The two static inflate helpers build it from
 * activity_trade.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class AbstractMainLayoutBinding extends ViewDataBinding {
    public static final int DEFAULT_TAG = 0;
    public final ConstraintLayout container;
    public final ToolbarBinding footer;
    public final ProgressCardBinding2 header;
    public final MotionLayout motionLayout;

    /**
     * The fragment container is accepted but not kept; only header, container, motion layout and
     * footer are stored.
     */
    public AbstractMainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressCardBinding2 header, ConstraintLayout container, MotionLayout motionLayout, FragmentContainerView fragmentContainer, ToolbarBinding footer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.container = container;
        this.motionLayout = motionLayout;
        this.footer = footer;
    }

    /**
     * Inflates activity_trade with no binding component. attachToParent decides whether the root
     * is added to parent.
     */
    public static AbstractMainLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elverex.mobile.R.layout.activity_trade, parent, attachToParent, null);
    }

    /**
     * No parent and no attachment, so the caller has to place the returned root in a view
     * hierarchy itself.
     */
    public static AbstractMainLayoutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}

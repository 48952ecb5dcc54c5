/*
 * Abstract binding for a layout whose one exposed view is a ShimmerFrameLayout. The view is stored
 * in shimmerLayout after ViewDataBinding has been set up with the binding component, root and
 * local field count.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerLoadingBinding extends ViewDataBinding {

    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 ShimmerFrameLayout shimmerFrameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerLayout = shimmerFrameLayout;
    }
}

/*
 * Abstract binding that keeps one ShimmerFrameLayout and binds an existing view as the
 * shimmer_list_market_price layout.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBinding3 extends ViewDataBinding {

    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerBinding3(Object bindingComponent, View root,
                           int localFieldCount,
                           ShimmerFrameLayout shimmerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.shimmerLayout = shimmerLayout;
    }

    public static final int stubId = 0;

    public static ShimmerBinding3 bind(View view) {
        // Passes a null component. The view must come from that layout for the lookup to yield
        // this binding type, and the result is cast to ShimmerBinding3.
        return (ShimmerBinding3) androidx.databinding.ViewDataBinding.bind(null, view, com.elverex.mobile.R.layout.shimmer_list_market_price);
    }
}

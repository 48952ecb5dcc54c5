/*
 * Abstract binding that keeps a single ShimmerFrameLayout from the layout as a final field, stored
 * after the ViewDataBinding setup.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBinding5 extends ViewDataBinding {

    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerBinding5(Object obj, View view, int i, ShimmerFrameLayout shimmerLayout) {
        super(obj, view, i);
        this.shimmerLayout = shimmerLayout;
    }
}

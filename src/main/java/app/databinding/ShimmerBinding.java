/*
 * Abstract data-binding base that exposes one ShimmerFrameLayout loading-effect container as a
 * public field; everything else is passed on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerBinding extends ViewDataBinding {

    @NonNull
    public final ShimmerFrameLayout shimmerLayout;

    public ShimmerBinding(
        Object obj, View view, int localFieldCount, ShimmerFrameLayout shimmerFrameLayout)
    {
        super(obj, view, localFieldCount);
        this.shimmerLayout = shimmerFrameLayout;
    }
}

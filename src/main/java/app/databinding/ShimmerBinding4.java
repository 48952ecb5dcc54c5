/*
 * Abstract binding base that keeps one ShimmerFrameLayout for subclasses and declares no bindable
 * variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

abstract public class ShimmerBinding4 extends ViewDataBinding {
  @NonNull
  public final ShimmerFrameLayout shimmer;

  public ShimmerBinding4(Object bindingComponent, View root, int localFieldCount,
      ShimmerFrameLayout shimmer) {
    super(bindingComponent, root, localFieldCount);
    this.shimmer = shimmer;
  }
}

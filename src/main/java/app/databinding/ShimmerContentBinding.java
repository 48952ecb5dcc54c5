/*
 * Abstract binding base holding the layout's ShimmerFrameLayout as a public final field, set once
 * in the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ShimmerContentBinding extends ViewDataBinding {
  public final ShimmerFrameLayout shimmer;

  public ShimmerContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShimmerFrameLayout shimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shimmer = shimmer;
  }
}

/*
 * Abstract binding base with only a DEFAULT_STATE constant. Its constructor passes the binding
 * component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

abstract public class ShimmerTextBinding extends ViewDataBinding {
  public static final int DEFAULT_STATE = 0;

  public ShimmerTextBinding(Object bindingComponent, View root, int localFieldCount,
      TextView text, ShimmerFrameLayout default_shimmer) {
    super(bindingComponent, root, localFieldCount);
  }
}

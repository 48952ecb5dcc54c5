/*
 * Abstract base binding for a layout with a linear container, six views, a first-view container
 * and an icon. Its constructor passes the binding component, root and local field count on to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class MultiViewDataBinding extends ViewDataBinding {
  public MultiViewDataBinding(final Object bindingComponent, final View root,
      final int localFieldCount,
      final LinearLayout container, final View firstView, final View secondView,
      final View thirdView,
      final LinearLayout firstViewContainer, final ImageView firstIcon,
      final View fourthView, final View fifthView, final View sixthView) {
    super(bindingComponent, root, localFieldCount);
  }

}

/*
 * Abstract binding for a container layout that exposes its constraint-layout root and the nested
 * toolbar binding; it declares no bound variables.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ContainerBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  /**
   * coordinatorLayout becomes containerLayout and toolbar becomes toolbarBinding, the two handles
   * callers use.
   */
  public ContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             ConstraintLayout coordinatorLayout, FragmentContainerView fragmentView,
                             ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLayout = coordinatorLayout;
    this.toolbarBinding = toolbar;
  }

  public final ConstraintLayout containerLayout;

  public final ToolbarBinding toolbarBinding;
}

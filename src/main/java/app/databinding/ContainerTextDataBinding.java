/*
 * Abstract base binding that keeps a constraint-layout container and a label text view as public
 * fields for subclasses. It passes the binding component, root and local field count on to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContainerTextDataBinding extends ViewDataBinding {
  public final ConstraintLayout container;
  public final TextView label;

  public ContainerTextDataBinding(final Object bindingComponent, final View root,
      final int localFieldCount, final ImageView startIcon, final ImageView endIcon,
      final ConstraintLayout container, final TextView label) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.label = label;
  }

}

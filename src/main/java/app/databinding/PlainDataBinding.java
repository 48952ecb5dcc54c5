/*
 * Abstract base binding that adds nothing to ViewDataBinding except a public constructor
 * forwarding its three arguments.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainDataBinding extends ViewDataBinding {
  public PlainDataBinding(final Object bindingComponent, final View root, final int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

}

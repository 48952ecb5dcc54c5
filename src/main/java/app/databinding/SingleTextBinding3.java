/*
 * Abstract binding base that passes component, root and local field count to ViewDataBinding and
 * declares no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

abstract public class SingleTextBinding3 extends ViewDataBinding {

  public SingleTextBinding3(Object bindingComponent, View root, int localFieldCount,
      TextView text) {
    super(bindingComponent, root, localFieldCount);
  }
}

/*
 * Abstract binding base whose constructor takes dim background, divider and label views but passes
 * only the component, root and field count on, keeping no view references.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DividerBinding extends ViewDataBinding {
  public DividerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dimBg, View divider, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

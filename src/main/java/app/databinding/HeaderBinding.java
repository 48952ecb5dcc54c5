/*
 * Minimal abstract binding base that forwards its root and local field count to ViewDataBinding
 * and keeps no view fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {
  public HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View content) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

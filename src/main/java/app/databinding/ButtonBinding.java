/*
 * Abstract binding base for a layout with one Button. Concrete bindings implement
 * setClickListener, and the public mClickListener field is available to hold the current listener.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final Button actionButton;

  public View.OnClickListener mClickListener;

  static {
    DEFAULT_VALUE = 0;
  }

  public ButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}

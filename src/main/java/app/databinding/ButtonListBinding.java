/*
 * Abstract data-binding base that exposes a button, a RecyclerView and a label from one layout as
 * public final fields, and offers a static inflate entry point for that layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonListBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final Button button;

  public final RecyclerView list;

  public final TextView label;

  static {
    DEFAULT_VALUE = 0;
  }

  public ButtonListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, RecyclerView list, TextView label, TextView secondLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.list = list;
    this.label = label;
  }

  /**
   * Delegates to ViewDataBinding.inflateInternal with no binding component; attachToParent decides
   * whether the inflated root is added to parent.
   */
  public static ButtonListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elverex.mobile.R.layout.fragment_select_destination_wallet, parent, attachToParent, null);
  }
}

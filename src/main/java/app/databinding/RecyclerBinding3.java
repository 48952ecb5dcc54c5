/*
 * Abstract binding base that exposes a single RecyclerView supplied by the subclass constructor;
 * it declares no bindable variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

abstract public class RecyclerBinding3 extends ViewDataBinding {
  public static final int DEFAULT_STATE = 0;

  @NonNull
  public final RecyclerView list;

  public RecyclerBinding3(Object bindingComponent, View root, int localFieldCount,
      RecyclerView list) {
    super(bindingComponent, root, localFieldCount);
    this.list = list;
  }
}

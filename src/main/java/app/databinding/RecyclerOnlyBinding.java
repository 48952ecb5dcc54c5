/*
 * Abstract binding base holding one RecyclerView passed in by the subclass; it has no bindable
 * variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

abstract public class RecyclerOnlyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  public RecyclerOnlyBinding(Object bindingComponent, View root, int localFieldCount,
      RecyclerView list) {
    super(bindingComponent, root, localFieldCount);
    this.list = list;
  }
}

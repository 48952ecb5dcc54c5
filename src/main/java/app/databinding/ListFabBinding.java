/*
 * Abstract binding for a list screen. It holds a RecyclerView, a floating action button and an
 * empty-state text inside a ConstraintLayout, plus a bindable title and click listener that a
 * subclass writes through the two abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

abstract public class ListFabBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root1;
  @NonNull
  public final RecyclerView list;
  @NonNull
  public final FloatingActionButton fab;
  @NonNull
  public final TextView emptyText;
  @Bindable
  public String title;
  @Bindable
  public View.OnClickListener clickListener;

  /**
   * The subclass passes views already located in the inflated layout; all four are non-null per
   * the field annotations.
   */
  public ListFabBinding(Object bindingComponent, View root, int localFieldCount,
      ConstraintLayout root1, RecyclerView list, FloatingActionButton fab, TextView emptyText) {
    super(bindingComponent, root, localFieldCount);
    this.root1 = root1;
    this.list = list;
    this.fab = fab;
    this.emptyText = emptyText;
  }

  public abstract void setTitle(@Nullable String title);

  public abstract void setOnClickListener(@Nullable View.OnClickListener clickListener);
}

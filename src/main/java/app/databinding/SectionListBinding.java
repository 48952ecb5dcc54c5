/*
 * Abstract binding holding a RecyclerView, an included PlainBinding toolbar and title and subtitle
 * text views, all supplied by the subclass constructor. It declares no bindable variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

abstract public class SectionListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;
  /**
   * The toolbar is a nested binding object rather than a plain view.
   */
  @NonNull
  public final PlainBinding toolbar;
  @NonNull
  public final TextView title;
  @NonNull
  public final TextView subtitle;

  public SectionListBinding(Object bindingComponent, View root, int
      localFieldCount, RecyclerView list, PlainBinding toolbar, TextView title, TextView
      subtitle) {
    super(bindingComponent, root, localFieldCount);
    this.list = list;
    this.toolbar = toolbar;
    this.title = title;
    this.subtitle = subtitle;
  }
}

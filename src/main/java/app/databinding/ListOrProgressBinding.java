/*
 * Abstract binding base that stores either a ProgressBar or a RecyclerView as its single content
 * view, depending on which constructor is used.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListOrProgressBinding extends ViewDataBinding {
  /**
   * Typed as Object because either view type can land here; callers must cast it to the type that
   * was passed in.
   */
  public final Object contentView;

  public ListOrProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar target) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = target;
  }

  public ListOrProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView target) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = target;
  }
}

/*
 * Abstract binding for a product choice row. It exposes its button, image and two text views and
 * holds the current ChooseProductItem in mItem, which subclasses bind through setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elverex.rogue.activation.presentation.model.ChooseProductItem;

public abstract class ChooseProductItemBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public ChooseProductItem mItem;

  public final Button chooseButton;

  public final ImageView productImage;

  public final TextView subtitleView;

  public final TextView titleView;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Only the four views are kept as fields; the component, the root and the local field count go
   * to ViewDataBinding.
   */
  public ChooseProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button chooseButton, ImageView productImage, TextView subtitleView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseButton = chooseButton;
    this.productImage = productImage;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
  }

  public abstract void setItem(ChooseProductItem item);
}

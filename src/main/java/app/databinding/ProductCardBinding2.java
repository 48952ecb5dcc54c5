/*
 * Abstract binding for a transaction row. It exposes title, subtitle, price, change, balance and
 * detail texts, two icons and an included HeaderBinding separator. It holds a TransactionRowState,
 * a click listener and a selected flag as variables, which subclasses bind to the views through
 * the three setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import activity.format.TransactionRowState;

public abstract class ProductCardBinding2 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public TransactionRowState mProduct;

  public View.OnClickListener mClickListener;

  public boolean mSelected;

  public final TextView titleText;

  public final TextView subtitleText;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final HeaderBinding separator;

  public final TextView priceText;

  public final TextView changeText;

  public final TextView balanceText;

  public final TextView detailText;

  static {
    DEFAULT_VALUE = 0;
  }

  public ProductCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, ImageView leftIcon, ImageView rightIcon,
      ConstraintLayout container, Guideline leftGuideline, Guideline rightGuideline,
      HeaderBinding separator, TextView priceText, TextView changeText, TextView balanceText,
      TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.separator = separator;
    this.priceText = priceText;
    this.changeText = changeText;
    this.balanceText = balanceText;
    this.detailText = detailText;
  }

  public abstract void setProduct(TransactionRowState product);

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setSelected(boolean selected);

    /**
     * Inflates list_item_transaction with no binding component, attaching it to parent only when
     * attachToParent is true; the generic result adapts to this return type.
     */
    public static ProductCardBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elverex.mobile.R.layout.list_item_transaction, parent, attachToParent, null);
    }
}

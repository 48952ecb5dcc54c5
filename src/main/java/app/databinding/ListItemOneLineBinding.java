/*
 * Base binding for a one-line list row with a start icon, an end icon, a title and a clickable
 * container. The concrete subclass implements the abstract setters for a click listener, a label
 * and three integer values, and inflate creates the binding from list_item_one_line_one_decor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elverex.mobile.R;

public abstract class ListItemOneLineBinding extends ViewDataBinding {

  public final ConstraintLayout container;

  public final ImageView endIcon;

  public final ImageView startIcon;

  public final TextView titleView;

  /**
   * The m-prefixed fields start as null and the getters return them unchanged, so reading a value
   * before anything assigns it gives null.
   */
  public View.OnClickListener mClickListener;

  public Integer mValueOne;

  public String mLabel;

  public Integer mValueTwo;

  public Integer mValueThree;

  /**
   * The divider is passed in but not stored; icon becomes startIcon, trailingIcon becomes endIcon
   * and textOne becomes titleView.
   */
  public ListItemOneLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ConstraintLayout container, View divider, ImageView trailingIcon,
      TextView textOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startIcon = icon;
    this.container = container;
    this.endIcon = trailingIcon;
    this.titleView = textOne;
  }

  public View.OnClickListener getClickListener() { return mClickListener; }
  public Integer getValueOne() { return mValueOne; }
  public String getLabel() { return mLabel; }
  public Integer getValueTwo() { return mValueTwo; }
  public Integer getValueThree() { return mValueThree; }

  public abstract void setClickListener(View.OnClickListener ClickListener);

  public abstract void setValueOne(Integer ValueOne);

  public abstract void setLabel(String Label);

  public abstract void setValueTwo(Integer ValueTwo);

  public abstract void setValueThree(Integer ValueThree);

  public static ListItemOneLineBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The explicit type argument fixes the generic result as ListItemOneLineBinding, so no cast is
    // needed.
    return ViewDataBinding.<ListItemOneLineBinding>inflateInternal(inflater, R.layout.list_item_one_line_one_decor, root, attachToRoot, null);
  }
}

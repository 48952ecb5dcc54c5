/*
 * Base binding for a two-line list row with icons at both ends, a title, a subtitle, and integer
 * and string values that the concrete subclass applies through the abstract setters.
 * ManageBankAccountsBinding2 includes this layout twice and calls setValueOne, setValueTwo and
 * setValueFive on each copy.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemTwoLineBinding extends ViewDataBinding {

  public static final int NONE;

  public final ImageView endIcon;

  public final ImageView startIcon;

  public final TextView subtitleView;

  public final TextView titleView;

  public Integer mValueFour;

  public Integer mValueThree;

  public String mValueFive;

  public String mValueOne;

  public String mValueTwo;

  static {
    NONE = 0;
  }

  /**
   * The divider and the title container are passed in but not stored; textOne becomes titleView
   * and textTwo becomes subtitleView.
   */
  public ListItemTwoLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, View divider, LinearLayout titleContainer, ImageView trailingIcon,
      TextView textOne, TextView textTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startIcon = icon;
    this.endIcon = trailingIcon;
    this.titleView = textOne;
    this.subtitleView = textTwo;
  }

  public Integer getValueFour() { return mValueFour; }
  public String getValueFive() { return mValueFive; }
  public String getValueOne() { return mValueOne; }
  public String getValueTwo() { return mValueTwo; }

  public static ListItemTwoLineBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // When attachToParent is false, the row is inflated against parent but not added to it, so the
    // caller must attach it.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elverex.mobile.R.layout.list_item_two_line_one_decor, parent, attachToParent, null);
  }

  public abstract void setValueFour(Integer ValueFour);

  public abstract void setValueFive(String ValueFive);

  public abstract void setValueOne(String ValueOne);

  public abstract void setValueTwo(String ValueTwo);
}

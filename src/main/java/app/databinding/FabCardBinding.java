/*
 * Declares the abstract base for a list row with a floating action button, an icon and two lines
 * of text. It keeps four of the views, holds the bindable values in protected fields that
 * subclasses fill through the abstract setters, and exposes getters for those fields. inflate
 * builds the row from its layout resource through the framework.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

@SuppressWarnings("unchecked") public abstract class FabCardBinding extends ViewDataBinding {
  public final FloatingActionButton actionButton;
  public final ImageView iconView;
  public final TextView titleView;
  public final TextView subtitleView;
  protected Integer amountValue;
  protected Integer iconResId;
  protected String titleText;
  protected String subtitleText;
  protected String dateText;
  public static final int STATE_DEFAULT;

  static {
    STATE_DEFAULT = 0;
  }

  public FabCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton actionButton, View innerContainer, LinearLayout contentLayout,
      ImageView iconView, TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.iconView = iconView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setIconResId(Integer iconResId);

  public abstract void setTitleText(String titleText);

  public abstract void setSubtitleText(String subtitleText);

  public abstract void setDateText(String dateText);

  /**
   * These return the protected fields as they stand; none of them reads from the views.
   */
  public Integer getIconResId() { return iconResId; }
  public String getTitleText() { return titleText; }
  public String getSubtitleText() { return subtitleText; }
  public String getDateText() { return dateText; }

  public static FabCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // The binding returned for this layout is cast to FabCardBinding on return, so a binding of
    // another class fails there with ClassCastException.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elverex.mobile.R.layout.list_item_two_line_one_action, parent, attachToParent, null);
  }
}

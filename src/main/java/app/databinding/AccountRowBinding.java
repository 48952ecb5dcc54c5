/*
 * Abstract binding base for a two-line list row: it holds the row's views as final fields and
 * declares abstract setters for a concrete binding to implement, one per bound variable. Three
 * views are also exposed under a second name (iconView, textView, subtitle1). The
 * getColorRes-style getters read the second set of variable fields rather than the m-prefixed
 * ones, so callers using either naming scheme reach the same objects.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AccountRowBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final ImageView trailingIcon;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final TextView valueView;

  @NonNull
  public final TextView hintView;

  public Integer mIconRes;

  public Integer mColorRes;

  public boolean mSelected;

  public boolean mLoading;

  public String mTitle;

  public String mSubtitle;

  static {
    DEFAULT_VALUE = 0;
  }

  public AccountRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leadingIcon, LinearLayout headerContainer, HeaderBinding header,
      ImageView trailingIcon, TextView labelView, TextView valueView, TextView hintView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leadingIcon = leadingIcon;
    this.header = header;
    this.trailingIcon = trailingIcon;
    this.labelView = labelView;
    this.valueView = valueView;
    this.hintView = hintView;
    // These lines alias views that are already stored rather than adding new ones: iconView is the
    // same object as trailingIcon, textView as hintView, and subtitle1 as valueView.
    this.iconView = trailingIcon;
    this.textView = hintView;
    this.subtitle1 = valueView;
  }

  // The views and variables of the concrete list_item_two_line_inverted binding (ParentListBinding):
  // colorRes is the row's label string (textRes), title its value, subtitle its secondary label,
  // loading shows the leading arrow, selected marks the last row (no separator).
  public final ImageView iconView;
  public final TextView textView;
  public final TextView subtitle1;
  public String label;
  public String value;
  public Integer iconRes;
  public boolean leadingIconVisible;
  public boolean isLast;
  public Integer textRes;

  public abstract void setLabel(@Nullable String label);
  public abstract void setValue(@Nullable String value);
  public abstract void setTextRes(@Nullable Integer textRes);
  public abstract void setIsLast(boolean isLast);
  public abstract void setLeadingIconVisible(boolean leadingIconVisible);

  /**
   * Each getter returns the alias-named field, not the m-prefixed one: getTitle returns value, and
   * mTitle is not read by any getter in this class.
   */
  @Nullable public Integer getColorRes() { return textRes; }
  @Nullable public String getTitle() { return value; }
  @Nullable public String getSubtitle() { return label; }
  public boolean getLoading() { return leadingIconVisible; }
  public boolean getSelected() { return isLast; }

  public abstract void setColorRes(@Nullable Integer colorRes);

  public abstract void setSelected(boolean selected);

  public abstract void setLoading(boolean loading);

  public abstract void setTitle(@Nullable String Title);

  public abstract void setSubtitle(@Nullable String Subtitle);
}

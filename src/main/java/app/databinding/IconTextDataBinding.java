/*
 * Abstract base binding for a row with start and end icon image views and a label text view. It
 * holds an icon resource id, a title and a click listener as public fields, and subclasses
 * implement the three setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextDataBinding extends ViewDataBinding {
  public Integer mIconResId;
  public String mTitle;
  public View.OnClickListener mClickListener;
  public final ImageView startIcon;
  public final ImageView endIcon;
  public final TextView label;

  public IconTextDataBinding(final Object bindingComponent, final View root,
      final int localFieldCount,
      final ImageView startIcon, final ImageView endIcon, final TextView label) {
    super(bindingComponent, root, localFieldCount);
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.label = label;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);

  public abstract void setIconResId(Integer iconResId);

  public abstract void setTitle(String title);

}

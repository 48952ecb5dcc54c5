/*
 * Abstract binding base for a header row: it keeps a nested HeaderBinding plus title and subtitle
 * text views. It declares setClickListener for a concrete binding to implement, and mClickListener
 * can hold that listener.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderRowBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public View.OnClickListener mClickListener;

  static {
    DEFAULT_VALUE = 0;
  }

  public HeaderRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, HeaderBinding header, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Abstract, so which view receives the listener is decided by the implementing binding.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}

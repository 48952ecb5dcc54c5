/*
 * Abstract binding for an icon-and-text row that exposes an icon, a title, a subtitle and a label
 * view; inflate builds it through DataBindingUtil from its layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding2 extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  /**
   * Each kept argument maps to the field of the same name without the View suffix, e.g.
   * titleViewView becomes titleView.
   */
  public IconTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                             ImageView iconViewView, TextView titleViewView, TextView subtitleViewView, ImageView endIconView,
                             TextView labelViewView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconViewView;
    this.titleView = titleViewView;
    this.subtitleView = subtitleViewView;
    this.labelView = labelViewView;
  }

  public final ImageView iconView;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView labelView;

    public static IconTextBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil.inflate infers its return type from the method's, so no cast is needed
        // here.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.elverex.mobile.R.layout.introduce_ia, parent, attachToParent);
    }
}

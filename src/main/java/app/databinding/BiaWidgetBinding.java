/*
 * Base binding for a dashboard widget layout that exposes a title, a subtitle and an action
 * button, and declares setWidget for the concrete subclass to bind a BiaWidget.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elverex.rogue.common.data.viewbinding.dashboard.BiaWidget;

public abstract class BiaWidgetBinding extends ViewDataBinding {

  public final Button actionButton;

  public final TextView subtitle;

  public final TextView title;

  public BiaWidget mWidget;

  /**
   * Five views arrive but only three are stored: textOne becomes title and textTwo becomes
   * subtitle.
   */
  public BiaWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textOne, Button actionButton, TextView textTwo, TextView comment, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = textOne;
    this.actionButton = actionButton;
    this.subtitle = textTwo;
  }

  public abstract void setWidget(BiaWidget Widget);
}

/*
 * Abstract binding base whose constructor receives dim background, end icon, end container, logo,
 * spacer and top bar views but stores none of them, passing only component, root and field count
 * upward.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class OverlayBinding extends ViewDataBinding {
  public OverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dimBg, ImageView end, LinearLayout endContainer, ImageView logoView, View spacer,
      View topBar) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}

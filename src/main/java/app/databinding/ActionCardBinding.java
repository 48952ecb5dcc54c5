/*
 * Abstract data-binding base for a card with a title, an icon and a button; its constructor passes
 * only the component, root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionCardBinding extends ViewDataBinding {
    public ActionCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             TextView actionCardTitle, ImageView actionCardIcon, Button actionCardButton) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

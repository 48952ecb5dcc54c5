/*
 * An abstract binding base for a panel of four text views and a separator. Its constructor keeps
 * none of them and only passes the root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PanelBinding extends ViewDataBinding {

    public PanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View separator
        , TextView infoText
        , TextView subtitleText
        , TextView titleText
        , TextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}

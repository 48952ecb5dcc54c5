package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for a layout with a progress button, two text lines and a hint. buttonState is
 * its one variable.
 */
public abstract class ProgressButtonBinding extends ViewDataBinding {

    // views
    public final com.elverex.rogue.common.view.ProgressButton actionButton;
    public final android.widget.TextView hintView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView titleView;
    // variables
    public updateterms.ButtonState buttonState;

    /**
     * Arguments are positional and must follow this order in the subclass call.
     */
    public ProgressButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.elverex.rogue.common.view.ProgressButton actionButton
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        , android.widget.TextView hintView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.hintView = hintView;
    }
    public abstract void setButtonState(updateterms.ButtonState buttonState);
}

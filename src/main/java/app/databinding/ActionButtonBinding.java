/*
 * Abstract data binding base for a button layout; its constructor keeps the button, title text and
 * container views, while subclasses supply the setters for the label and click listener, whose
 * values sit in the public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActionButtonBinding extends ViewDataBinding {
    public ActionButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button actionButton
        , ImageView icon
        , TextView titleText
        , TextView subtitle
        , ConstraintLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.container = container;
    }
    /**
     * Neither field is assigned in this class, so both start null.
     */
    public String label;
    public View.OnClickListener clickListener;
    public final Button actionButton;
    public final TextView titleText;
    public final ConstraintLayout container;

    public abstract void setClickListener(View.OnClickListener clickListener);
    public abstract void setLabel(String label);
}

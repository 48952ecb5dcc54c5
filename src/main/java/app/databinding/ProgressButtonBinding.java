/*
 * An abstract data binding with a progress button, three text views and one button-state variable.
 * A concrete subclass implements setButtonState, and getButtonState returns the stored value.
 * inflate builds the binding from its layout resource and casts it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.elverex.mobile.R;

public abstract class ProgressButtonBinding extends ViewDataBinding {

    // views
    public final com.elverex.rogue.common.view.ProgressButton actionButton;
    public final android.widget.TextView hintView;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView titleView;
    // variables
    protected updateterms.ButtonState mButtonState;

    public ProgressButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.elverex.rogue.common.view.ProgressButton actionButton
        , android.widget.TextView titleView
        , android.widget.TextView subtitleView
        , android.widget.TextView hintView
    ) {
        // The base constructor runs first. The four view fields are then assigned once each, in
        // the order the arguments arrive.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.hintView = hintView;
    }
    public abstract void setButtonState(updateterms.ButtonState buttonState);

    public updateterms.ButtonState getButtonState() {
        // Returns mButtonState as stored, which is null until a value is assigned.
        return mButtonState;
    }

    /** Inflates fragment_update_terms (the update-terms screen). */
    public static ProgressButtonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast throws ClassCastException if the binding built for this layout is not a
        // ProgressButtonBinding.
        return (ProgressButtonBinding) inflateInternal(inflater, R.layout.fragment_update_terms, root, attachToRoot, null);
    }
}

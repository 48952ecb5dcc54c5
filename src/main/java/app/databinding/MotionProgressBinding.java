/*
 * Abstract binding for a loading-button layout: an action button, a motion layout and a message
 * text. It has a static inflate and an accessor for the button, and a concrete subclass supplies
 * the view references through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class MotionProgressBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    // views
    @NonNull
    public final Button actionButton;
    public final MotionLayout motionLayout;
    public final TextView messageView;

    /**
     * Stores the button, motion layout and message views by reference, so the fields are the same
     * widgets the inflated tree contains.
     */
    public MotionProgressBinding(@Nullable Object _bindingComponent, @NonNull View root, int localFieldCount, @NonNull Button actionButton, MotionLayout motionLayout, CircularProgressIndicator progressBar, TextView messageView) {
        super(_bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.motionLayout = motionLayout;
        this.messageView = messageView;
    }


public static MotionProgressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {

    // The result is typed by the declared return type. When attachToParent is true, the loading
    // button is added to parent at once.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elverex.mobile.R.layout.loading_button, parent, attachToParent, null);

}

    /** The inner button, under the name the review screens use. */
    public Button getButton() { return actionButton; }
}

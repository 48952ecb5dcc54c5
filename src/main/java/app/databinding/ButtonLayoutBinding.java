/*
 * Abstract base binding that keeps the action button and container views and leaves setting the
 * click listener to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonLayoutBinding extends ViewDataBinding {

    public android.view.View.OnClickListener clickListener;
    public final android.widget.Button actionButton;
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    /**
     * label, hint and icon are accepted but not stored in any field here; only actionButton and
     * container are kept.
     */
    public ButtonLayoutBinding(Object bindingComponent, View root, int localFieldCount, android.widget.Button actionButton, android.widget.TextView label, android.widget.TextView hint, android.widget.ImageView icon, androidx.constraintlayout.widget.ConstraintLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.container = container;
    }

    public abstract void setClickListener(android.view.View.OnClickListener ClickListener);
}

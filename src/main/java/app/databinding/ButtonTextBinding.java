/*
 * Keeps the title, the action button and the message views of its layout as public fields. It
 * declares no variables and no inflate method.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView messageView;

    /**
     * Each kept view gets a new name: title becomes titleView, button becomes actionButton and
     * message becomes messageView.
     */
    public ButtonTextBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView title, ImageView icon, Button button,
            TextView message, TextView description) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = title;
        this.actionButton = button;
        this.messageView = message;
    }
}

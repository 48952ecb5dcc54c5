/*
 * Abstract data-binding holder for a layout with a title and two buttons. It exposes those three
 * views as public final fields so callers can reach them directly. A concrete subclass from the
 * binding framework supplies the view references through the constructor. The static inflate
 * method builds the view tree and its binding in one call and returns it typed as this class.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBinding extends ViewDataBinding {

    /**
     * Set to 0 in the static block rather than at its declaration, so it is a blank final and not
     * a compile-time constant; readers get the value at runtime instead of having it inlined.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    // views
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final TextView titleView;

    /**
     * The root view and local field count go straight to ViewDataBinding. The views are stored by
     * reference, so the fields point at the same widgets the inflated tree holds.
     */
    public ButtonBarBinding(@Nullable Object _bindingComponent, @NonNull View root, int localFieldCount, @NonNull TextView icModalClose, @NonNull TextView labelView, @NonNull ImageView iconView, @NonNull ImageView imageView, @NonNull ImageView overlay, @NonNull TextView overlayTextView, @NonNull Button primaryButton, @NonNull ImageView leftIcon, @NonNull ScrollView scrollview, @NonNull TextView tradingFormTitle, @NonNull Button secondaryButton, @NonNull TextView messageView, @NonNull TextView titleView, @NonNull View viewDialogContainer) {
        super(_bindingComponent, root, localFieldCount);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleView = titleView;
    }

    /** Inflates fragment_user_type (the user-type screen). */
    public static ButtonBarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated tree is added to root at once. The cast holds
        // only while the layout's generated binding extends this class.
        return (ButtonBarBinding) inflateInternal(inflater, com.elverex.mobile.R.layout.fragment_user_type, root, attachToRoot, null);
    }
}

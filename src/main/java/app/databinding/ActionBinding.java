/*
 * Abstract data-binding base for a screen with a primary button, a badge image and a message text.
 * It exposes those views as non-null fields and inflates its layout through the binding library.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class ActionBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final TextView messageText;
    public static final int NONE = 0;

    public ActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          Button primaryButton,
                          ImageView badge,
                          TextView secondaryAction,
                          TextView timestamp,
                          TextView date,
                          TextView message) {
        super(_bindingComponent, _root, _localFieldCount);
        // Parameter names differ from field names: badge is stored as badgeImage and message as
        // messageText.
        this.primaryButton = primaryButton;
        this.badgeImage = badge;
        this.messageText = message;
    }

    /** Inflates fragment_product_availability (the onboarding product-availability screen; DisclaimerBinding). */
    public static ActionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root. The library's generic result
        // is cast to this binding type.
        return (ActionBinding) inflateInternal(inflater, com.elverex.mobile.R.layout.fragment_product_availability, root, attachToRoot, null);
    }
}

/*
 * Keeps a ProgressButton and a title TextView from a scrolling layout, exposes the button a second
 * time through getSubmitButton and inflates from fragment_verify_identity.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elverex.rogue.common.view.ProgressButton;

public abstract class ScrollContentBinding extends ViewDataBinding {

    public static final int DEFAULT_ID = 0;
    @NonNull
    public final  ProgressButton progressButton;
    @NonNull
    public final  TextView titleView;

    public ScrollContentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView content, ImageView start,
            ImageView startImage, ImageView center, ProgressButton end,
            ImageView card, ScrollView scroll, TextView label, TextView header,
            TextView actionView, TextView title, TextView content1, View container) {
        super(_bindingComponent, _root, _localFieldCount);
        // progressButton is filled from the end argument and titleView from title.
        this.progressButton = end;
        this.titleView = title;
    }

    /** The verify-identity screen's name for its progress button. */
    public ProgressButton getSubmitButton() {
        // Returns the same instance as the progressButton field.
        return progressButton;
    }

    /** Inflates fragment_verify_identity (the verify-identity screen). */
    public static ScrollContentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // inflateInternal gets a null binding component, and attachToRoot decides whether the view
        // joins root.
        return (ScrollContentBinding) inflateInternal(inflater, com.elverex.mobile.R.layout.fragment_verify_identity, root, attachToRoot, null);
    }
}

/*
 * Abstract binding exposing a single label TextView, with two static helpers that inflate the
 * list_item_search_rv layout into it.
 */
package app.databinding;

import com.elverex.mobile.R;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding extends ViewDataBinding {
    public static final int rootIndex = 0;

    public final TextView labelText;

    public LabelBinding(Object component, View root, int index, TextView labelText) {
        super(component, root, index);
        this.labelText = labelText;
    }

    @NonNull
    public static LabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is false, root only supplies layout params and the caller adds the
        // returned root view.
        return inflateInternal(inflater, R.layout.list_item_search_rv, root, attachToRoot, null);
    }

    @NonNull
    public static LabelBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no parent layout params apply and the caller must add the
        // root view itself.
        return inflateInternal(inflater, R.layout.list_item_search_rv, null, false, null);
    }
}

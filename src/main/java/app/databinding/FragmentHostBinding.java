/*
 * Abstract binding for a host layout whose outer RelativeLayout is exposed as a field. Its inflate
 * method builds the whole tree without a parent, so the caller must place the returned root into
 * its window or container.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.elverex.mobile.R;

public abstract class FragmentHostBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    // views
    @NonNull
    public final RelativeLayout containerLayout;

    public FragmentHostBinding(@Nullable Object _bindingComponent, @NonNull View root, int localFieldCount, @NonNull RelativeLayout containerLayout, @NonNull FragmentContainerView fragmentContainer) {
        super(_bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
    }

    /** Inflates activity_login (the login activity's nav host). */
    @NonNull
    public static FragmentHostBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the returned root is attached nowhere and
        // gets no layout parameters from a parent.
        return (FragmentHostBinding) inflateInternal(inflater, R.layout.activity_login, null, false, null);
    }

}

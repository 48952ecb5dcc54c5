/*
 * Abstract binding for the credit card application overview layout. Its constructor receives
 * fourteen views but keeps only submitButton as a field. The inflate helpers create that layout
 * through the data binding library and return it as this type.
 */
package app.databinding;

import com.elverex.mobile.R;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elverex.rogue.common.view.ProgressButton;

public abstract class ProgressButtonBinding2 extends ViewDataBinding {

    public ProgressButtonBinding2(Object bindingComponent, View root,
                                  int localFieldCount,
                                  ProgressButton submitButton,
                                  TextView textView,
                                  TextView cardBalancePaymentTitle,
                                  ImageView minusIcon,
                                  ImageView plusIcon,
                                  ImageView ivPlaidLogo,
                                  ImageView closeIcon,
                                  TextView cardTitle,
                                  ImageView ivBackArrow,
                                  ScrollView svBank,
                                  TextView subtitleTextView,
                                  TextView tvTitle2,
                                  TextView tvAssetTitle,
                                  View lineFour) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
    }

    /**
     * The only view reference this class holds. Any other view in the layout has to be found
     * through getRoot().
     */
    public final ProgressButton submitButton;

    public static final int stubId = 0;

    @NonNull
    public static ProgressButtonBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null root supplies layout params. With attachToRoot true the inflated view is also
        // added to root.
        return inflateInternal(inflater, R.layout.fragment_cc_application_overview, root, attachToRoot, null);
    }

    @NonNull
    public static ProgressButtonBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent, so the caller places getRoot() into a hierarchy.
        return inflateInternal(inflater, R.layout.fragment_cc_application_overview, null, false, null);
    }
}

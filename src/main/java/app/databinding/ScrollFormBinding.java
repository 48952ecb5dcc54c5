/*
 * Abstract binding for a form with a note input and its layout, a preview image, an agreement
 * checkbox and a progress save button. The constructor forwards component, root and field count to
 * ViewDataBinding and stores those views. Two static inflate overloads load
 * fragment_identity_verification and rely on the generic inflateInternal for the return type.
 */
package app.databinding;

import com.elverex.mobile.R;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elverex.rogue.common.view.ProgressButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ScrollFormBinding extends ViewDataBinding {
    @NonNull
    public final ProgressButton saveButton;
    @NonNull
    public final TextInputEditText noteInput;
    @NonNull
    public final TextInputLayout noteLayout;
    @NonNull
    public final ImageView photoImage;
    @NonNull
    public final MaterialCheckBox agreeCheckBox;
    public static final int NONE = 0;

    public ScrollFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView patternButton,
                              ProgressButton saveButton,
                              ScrollView scrollView,
                              TextInputEditText noteEditText,
                              TextInputLayout noteLayout,
                              ImageView previewImageView,
                              MaterialCheckBox agreeCheckBox,
                              TextView layout,
                              TextView frame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        // noteEditText becomes noteInput and previewImageView becomes photoImage; the other stored
        // views keep their names.
        this.noteInput = noteEditText;
        this.noteLayout = noteLayout;
        this.photoImage = previewImageView;
        this.agreeCheckBox = agreeCheckBox;
    }

    @NonNull
    public static ScrollFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root, and the binding is still
        // returned for access to its fields.
        return inflateInternal(inflater, R.layout.fragment_identity_verification, root, attachToRoot, null);
    }

    @NonNull
    public static ScrollFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no layout parameters come from a container and the caller
        // must attach the root view.
        return inflateInternal(inflater, R.layout.fragment_identity_verification, null, false, null);
    }
}

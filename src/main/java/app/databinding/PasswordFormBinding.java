/*
 * An abstract binding that exposes the input field, its TextInputLayout and a ProgressButton of a
 * one-field form, and inflates the fragment_birthday_info layout as this type.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.elverex.rogue.common.view.ProgressButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PasswordFormBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextInputEditText inputField;
    public final TextInputLayout inputLayout;
    public final ProgressButton submitButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public PasswordFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextInputEditText inputField
        , TextInputLayout inputLayout
        , ProgressButton submitButton
        , TextView subtitleText
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        // The subtitle and title views are accepted but not kept, so callers cannot reach them
        // through this type.
        this.submitButton = submitButton;
    }


    /** Inflates fragment_birthday_info (the birthday screen; BirthdayProfileBinding). */
    public static PasswordFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The cast succeeds only if the binding class created for that layout extends
        // PasswordFormBinding; otherwise it throws ClassCastException.
        return (PasswordFormBinding) inflateInternal(inflater, com.elverex.mobile.R.layout.fragment_birthday_info, root, attachToRoot, null);
    }
}

/*
 * Abstract data-binding base for the fragment_add_new_crypto_address layout, keeping the progress
 * button and the text input field as final fields. inflate creates the binding for that layout
 * through ViewDataBinding.inflateInternal. The two getters return the same two views under the
 * names the screen uses.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.elverex.rogue.common.view.ProgressButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class InputBinding extends ViewDataBinding {

    public static final int ZERO;
    public final ProgressButton actionView;
    public final TextInputEditText fieldView;

    static {
        ZERO = 0;
    }

    public InputBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount
       , ProgressButton actionView
       , TextInputEditText fieldView
       , TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.actionView = actionView;
        this.fieldView = fieldView;
    }


    public static InputBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {

        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.elverex.mobile.R.layout.fragment_add_new_crypto_address, parent, attachToParent, null);

    }

    // The names the add-crypto-address screen uses.
    public ProgressButton getSubmitButton() { return actionView; }
    /**
     * Returns fieldView itself, so a caller reading either name works on the same view object.
     */
    public TextInputEditText getInputField() { return fieldView; }
}

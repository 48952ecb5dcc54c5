/*
 * Declares the abstract base for a titled text input, holding the title view, the edit field and
 * the TextInputLayout around it. Subclasses implement setInputText and setMaxLength, but the
 * public value fields can also be written directly, bypassing those setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("unchecked") public abstract class TextInputBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextInputEditText inputField;
    public final TextInputLayout inputLayout;
    public int maxLength;
    public String hintText;
    public String inputText;

    public TextInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleView, TextInputEditText inputField, TextInputLayout inputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
    }

    public abstract void setInputText(String inputText);

    public abstract void setMaxLength(int maxLength);

    /**
     * These return the stored views themselves, not their text.
     */
    public TextInputEditText getTextInput() { return inputField; }
    public TextInputLayout getTextInputLayout() { return inputLayout; }
}

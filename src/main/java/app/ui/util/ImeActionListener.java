/*
 * Listens for editor actions on a text field. Action ID 6 runs the stored callback, then hides the
 * keyboard for the stored field and reports the event as handled. Every other action is left
 * unhandled.
 */
package app.ui.util;

import android.view.KeyEvent;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class ImeActionListener implements TextView.OnEditorActionListener {

    public final Function0 doOnImeAction;

    public final TextInputEditText editText;

    public ImeActionListener(final Function0 doOnImeAction,
                               final TextInputEditText editText) {

        this.doOnImeAction = doOnImeAction;

        this.editText = editText;
    }

    @Override
    public final boolean onEditorAction(final TextView textView,
                                        final int actionId,
                                        final KeyEvent keyEvent) {

        Function0 doOnImeAction = this.doOnImeAction;

        TextInputEditText editText = this.editText;

        // Both captured fields are checked for null before use; a null value throws with the given
        // name.
        Intrinsics.checkNotNullParameter(doOnImeAction, "$doOnImeAction");
        Intrinsics.checkNotNullParameter(editText, "$this_onEditorAction");

        boolean handled = false;

        if (actionId == 6) {

            // The callback runs before the keyboard is hidden, so it can still read the field
            // while it has focus.
            doOnImeAction.invoke();

            ViewExtensionsKt.hideKeyboard(editText);

            handled = true;
        }

        // Returning false for other action IDs lets the platform apply its default handling.
        return handled;
    }
}

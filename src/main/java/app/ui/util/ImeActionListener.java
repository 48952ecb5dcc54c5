package app.ui.util;

import android.view.KeyEvent;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import g0.f_2;
import hj.a_2;

/**
 * Runs the callback only for the keyboard's Done action and returns false for any other action.
 */
public final class ImeActionListener implements TextView.OnEditorActionListener {

    public final a_2 doOnImeAction;

    public final TextInputEditText editText;

    public ImeActionListener(final a_2 doOnImeAction,
                               final TextInputEditText editText) {

        this.doOnImeAction = doOnImeAction;

        this.editText = editText;
    }

    @Override
    public final boolean onEditorAction(final TextView textView,
                                        final int actionId,
                                        final KeyEvent keyEvent) {

        a_2 doOnImeAction = this.doOnImeAction;

        TextInputEditText editText = this.editText;

        f_2.e(doOnImeAction, "$doOnImeAction");
        f_2.e(editText, "$this_onEditorAction");

        boolean handled = false;

        // 6 is EditorInfo.IME_ACTION_DONE. Returning false for other actions leaves them to the
        // default handling.
        if (actionId == 6) {

            doOnImeAction.invoke();

            ViewExtensionsKt.hideKeyboard(editText);

            handled = true;
        }

        return handled;
    }
}

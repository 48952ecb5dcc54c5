/*
 * Key listener that runs the given action on each release of the Enter key and reports the event
 * as consumed. Other keys, and the Enter key going down, return false so they are left unconsumed.
 */
package phone.verify;

import android.view.KeyEvent;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class EnterKeyListener implements View.OnKeyListener {
    public final Function0 action;

    public EnterKeyListener(Function0 action) {
        this.action = action;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        // Runs the action when the "enter" key is released
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            // A null event throws here, but only when the key code is Enter.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(event, "event");
            if (event.getAction() == KeyEvent.ACTION_UP) {
                action.invoke();
                return true;
            }
        }
        return false;
    }
}

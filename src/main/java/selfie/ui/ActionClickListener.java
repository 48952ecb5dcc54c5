/*
 * Forwards each click on a view to the onStart callback of the instructions screen passed at
 * construction.
 */
package selfie.ui;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final SelfieFlow.Screen.Instructions action;

    @Override
    public final void onClick(View view) {
        this.action.onStart.invoke();
    }

    public ActionClickListener(SelfieScreenPresenter presenter, SelfieFlow.Screen.Instructions action) {
        super();
        this.action = action;
    }
}

/*
 * Click listener that runs the callback of the ButtonItem given at construction on each click,
 * whatever view triggered it.
 */
package app.inquiry.ui2;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    public final Store.Content.ButtonItem action;

    public ButtonClickListener(Store.Content.ButtonItem buttonItem) {
        this.action = buttonItem;
    }

    @Override
    public final void onClick(View view) {
        this.action.callback.invoke();
    }
}

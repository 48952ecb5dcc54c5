/*
 * Click listener that forwards every click to the callback of the ClickItem given at construction;
 * the clicked View itself is never read.
 */
package app.inquiry.ui2;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final Store.Content.ClickItem action;

    public ActionClickListener(NavDirections navDirections, Store.Content.ClickItem clickItem) {
        this.action = clickItem;
    }

    @Override
    public final void onClick(View view) {
        this.action.callback.invoke();
    }
}

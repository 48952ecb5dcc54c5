/*
 * Holds one debug menu row with a text input and a submit button; the constructor sets the click
 * listener once and passes it this holder.
 */
package debugmenu.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.InputFieldBinding;
import app.ui.click2.ClickDispatcher;
import debugmenu.SharedPreferencesMenuItem;

/**
 * Input row with a single submit button for one String preference (its item).
 */
public final class ActionViewHolder extends RecyclerView.ViewHolder {

    /**
     * The constructor leaves this null until something assigns it.
     */
    public SharedPreferencesMenuItem item;
    public final InputFieldBinding binding;
    public final DebugItemCallback listener;

    public ActionViewHolder(InputFieldBinding inputFieldBinding, DebugItemCallback debugItemCallback) {
        super(inputFieldBinding.getRootLayout());
        this.binding = inputFieldBinding;
        this.listener = debugItemCallback;
        inputFieldBinding.submitButton.setOnClickListener(new ClickDispatcher(this));
    }
}

/*
 * Holds a debug menu input row with three preference item slots and one submit button; the
 * constructor gives the button's ClickHandler this holder.
 */
package debugmenu.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.InputFieldBinding;
import app.ui.click2.ClickHandler;
import debugmenu.SharedPreferencesMenuItem;

public final class MultiActionViewHolder extends RecyclerView.ViewHolder {

    /**
     * All three slots start as null, because the constructor assigns none of them.
     */
    public SharedPreferencesMenuItem itemOne;
    public SharedPreferencesMenuItem itemTwo;
    public SharedPreferencesMenuItem itemThree;
    public final InputFieldBinding binding;
    public final DebugItemCallback listener;

    public MultiActionViewHolder(InputFieldBinding inputFieldBinding, DebugItemCallback debugItemCallback) {
        super(inputFieldBinding.getRootLayout());
        this.binding = inputFieldBinding;
        this.listener = debugItemCallback;
        inputFieldBinding.submitButton.setOnClickListener(new ClickHandler(this));
    }
}

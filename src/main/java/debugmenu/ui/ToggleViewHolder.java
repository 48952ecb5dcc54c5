/*
 * Holds a debug menu row with a switch for one preference item; a tap on the switch goes to a
 * ClickDispatcher built with this holder.
 */
package debugmenu.ui;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SwitchRowBinding3;
import app.ui.click2.ClickDispatcher;
import debugmenu.SharedPreferencesMenuItem;

public final class ToggleViewHolder extends RecyclerView.ViewHolder {

    /**
     * This stays null after construction until something assigns it; the constructor stores only
     * the binding and the listener.
     */
    public SharedPreferencesMenuItem currentItem;
    public final SwitchRowBinding3 binding;
    public final DebugItemCallback listener;

    public ToggleViewHolder(SwitchRowBinding3 switchRowBinding3, DebugItemCallback debugItemCallback) {
        super(switchRowBinding3.getLayout());
        this.binding = switchRowBinding3;
        this.listener = debugItemCallback;
        ((SwitchCompat) switchRowBinding3.secondView).setOnClickListener(new ClickDispatcher(this));
    }
}

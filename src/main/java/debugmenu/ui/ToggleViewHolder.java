package debugmenu.ui;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SwitchRowBinding3;
import app.ui.click2.ClickDispatcher;
import debugmenu.SharedPreferencesMenuItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * Switch row whose click goes to a ClickDispatcher that holds this holder, so the click can reach
 * listener and currentItem.
 */
public final class ToggleViewHolder extends RecyclerView.ViewHolder implements ClickDispatcher.Target {

    public SharedPreferencesMenuItem currentItem;
    public final SwitchRowBinding3 binding;
    public final DebugItemCallback listener;

    public ToggleViewHolder(SwitchRowBinding3 switchRowBinding3, DebugItemCallback debugItemCallback) {
        super(switchRowBinding3.getLayout());
        this.binding = switchRowBinding3;
        this.listener = debugItemCallback;
        ((SwitchCompat) switchRowBinding3.secondView).setOnClickListener(new ClickDispatcher(this));
    }

    @Override
    public void onDispatchedClick(View view) {
        // The toggle is sent as a new item with the same key and the flipped value, for
        // example true becomes false. The held item is not changed.
        SharedPreferencesMenuItem item = this.currentItem;
        if (item != null) {
            String key = item.key;
            // Toggle items must hold a non-null Boolean value. Any other value type fails
            // the cast, and a null value fails the unboxing.
            boolean enabled = ((Boolean) item.value).booleanValue();
            listener.onItemSelected(new SharedPreferencesMenuItem(key, Boolean.valueOf(!enabled)));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("item");
            throw null;
        }
    }
}

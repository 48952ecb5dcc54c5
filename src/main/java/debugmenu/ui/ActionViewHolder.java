package debugmenu.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.InputFieldBinding;
import app.ui.click2.ClickDispatcher;
import debugmenu.SharedPreferencesMenuItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * Input row with a single submit button for one String preference (its item).
 */
public final class ActionViewHolder extends RecyclerView.ViewHolder implements ClickDispatcher.Target {

    public SharedPreferencesMenuItem item;
    public final InputFieldBinding binding;
    public final DebugItemCallback listener;

    public ActionViewHolder(InputFieldBinding inputFieldBinding, DebugItemCallback debugItemCallback) {
        super(inputFieldBinding.getRootLayout());
        this.binding = inputFieldBinding;
        this.listener = debugItemCallback;
        inputFieldBinding.submitButton.setOnClickListener(new ClickDispatcher(this));
    }

    @Override
    public void onDispatchedClick(View view) {
        // The typed text becomes the new value of the row's item; the adapter sets the item on bind.
        if (item == null) {
            Intrinsics.throwUninitializedPropertyAccessException("item");
            throw null;
        }
        listener.onItemEdited(new SharedPreferencesMenuItem(item.key, binding.inputField.getText().toString()));
    }
}

package debugmenu.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.InputFieldBinding;
import app.ui.click2.ClickDispatcher;
import debugmenu.SharedPreferencesMenuItem;

public final class MultiActionViewHolder extends RecyclerView.ViewHolder implements ClickDispatcher.Target {

    /**
     * Three item slots that are not final, so a recycled row can be pointed at new items. The
     * submit click receives this holder through ClickHandler.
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
        inputFieldBinding.submitButton.setOnClickListener(new ClickDispatcher(this));
    }

    /**
     * Sends the typed number as the new value of the row's item, in the item's own number type
     * (Integer, Float or Long). Text that is no such number is ignored.
     */
    @Override
    public void onDispatchedClick(View view) {
        String text = binding.inputField.getText().toString().trim();
        try {
            if (itemOne != null) {
                listener.onItemEdited(new SharedPreferencesMenuItem(itemOne.key, Integer.valueOf(text)));
            } else if (itemTwo != null) {
                listener.onItemEdited(new SharedPreferencesMenuItem(itemTwo.key, Float.valueOf(text)));
            } else if (itemThree != null) {
                listener.onItemEdited(new SharedPreferencesMenuItem(itemThree.key, Long.valueOf(text)));
            }
        } catch (NumberFormatException e) {
            binding.inputField.setError(view.getResources().getString(com.elverex.mobile.R.string.debug_invalid_number));
        }
    }
}

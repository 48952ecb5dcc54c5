package debugmenu.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.InputFieldBinding;
import app.ui.click2.ClickDispatcher;

/**
 * Input row with a single submit button. Unlike MultiActionViewHolder, it keeps no item, only the
 * binding and the callback.
 */
public final class ActionViewHolder extends RecyclerView.ViewHolder {

    public final InputFieldBinding binding;
    public final DebugItemCallback listener;

    public ActionViewHolder(InputFieldBinding inputFieldBinding, DebugItemCallback debugItemCallback) {
        super(inputFieldBinding.getRootLayout());
        this.binding = inputFieldBinding;
        this.listener = debugItemCallback;
        inputFieldBinding.submitButton.setOnClickListener(new ClickDispatcher(this));
    }
}

/*
 * Handles clicks on the two buttons of ProgressAlertDialog. Before running the model's callback,
 * it disables the other button (or shows loading on it) and makes the clicked view unclickable.
 * The parameter order of the constructor picks which branch a listener takes.
 */
package app.alert;

import android.view.View;

import com.elverex.rogue.common.view.ProgressTextButton;

import java.util.Objects;

import app.ui2.ViewState;

import app.databinding.PaymentActionsBinding;

public final class ButtonClickListener implements View.OnClickListener {

    // 0: positive button, 1: negative button
    public final int type;
    public final ProgressAlertDialog parent;
    public final PaymentActionsBinding binding;

    @Override
    public final void onClick(View view) {
        ViewState disabled = ViewState.DISABLED;
        // Type 0 is set on secondaryButton: it updates primaryButton's state and passes
        // secondaryButton to the positive callback.
        switch (type) {
            case 0: {
                if (parent.model.showPositiveButtonProgress) {
                    ProgressTextButton btnNegative = binding.primaryButton;
                    Objects.requireNonNull(btnNegative);
                    // Shows loading instead of the disabled state only when the model asks for
                    // progress on the positive action.
                    btnNegative.state.postValue(ViewState.LOADING);
                } else {
                    ProgressTextButton btnNegative = binding.primaryButton;
                    Objects.requireNonNull(btnNegative);
                    btnNegative.state.postValue(disabled);
                }
                // Stops repeat clicks from running the callback twice; nothing here makes the view
                // clickable again.
                view.setClickable(false);
                parent.model.positiveButtonClickListener.invoke(binding.secondaryButton);
                return;
            }
            default: {
                // Type 1 is set on primaryButton: it disables secondaryButton and passes
                // primaryButton to the negative callback.
                ProgressTextButton btnPositive = binding.secondaryButton;
                Objects.requireNonNull(btnPositive);
                btnPositive.state.postValue(disabled);
                view.setClickable(false);
                parent.model.negativeButtonClickListener.invoke(binding.primaryButton);
                return;
            }
        }
    }

    /**
     * Putting parent first gives type 0; the other constructor, with binding first, gives type 1.
     */
    public ButtonClickListener(ProgressAlertDialog parent, PaymentActionsBinding binding) {
        this.parent = parent;
        this.binding = binding;
        this.type = 0;
    }

    public ButtonClickListener(PaymentActionsBinding binding, ProgressAlertDialog parent) {
        this.binding = binding;
        this.parent = parent;
        this.type = 1;
    }
}

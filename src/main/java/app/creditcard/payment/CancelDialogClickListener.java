/*
 * Dismisses any dialog by cancelling it when one of its buttons is clicked, using one shared
 * listener instance.
 */
package app.creditcard.payment;

import android.content.DialogInterface;

import com.elverex.rogue.creditCard.payments.presentation.SelectAmountAutoPayBottomSheetFragment;

public final class CancelDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Holds no state, so this one instance can serve every dialog.
     */
    public static final CancelDialogClickListener INSTANCE = new CancelDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int defaultIndex = SelectAmountAutoPayBottomSheetFragment.DEFAULT_INDEX;
        dialog.cancel();
    }
}

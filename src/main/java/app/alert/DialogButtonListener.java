/*
 * The which argument is ignored, so every button this listener is set on runs the positive action.
 */
package app.alert;

import android.content.DialogInterface;

// Runs the dialog's click action, then dismisses the dialog.
public final class DialogButtonListener implements DialogInterface.OnClickListener {

    public final AlertDialogFragment dialog;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        AlertDialogFragment dialog = this.dialog;
        // The action runs before dismiss, while the fragment is still shown.
        dialog.getPositiveButtonClickListener().invoke();
        dialog.dismiss();
    }

    public DialogButtonListener(AlertDialogFragment dialog) {
        this.dialog = dialog;
    }
}

/*
 * Acts as a dialog button listener that dismisses the dialog for any button. It holds no state, so
 * one shared instance serves every dialog.
 */
package app.entry;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener INSTANCE = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}

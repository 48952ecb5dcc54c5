/*
 * Single-method callback, so Java lambdas can implement it.
 */
package app.alert;

/**
 * Told by a ProgressAlertDialog when its view is destroyed, that is when the dialog goes away.
 */
public interface DialogDismissListener {
    void onDialogDismissed();
}

/*
 * Snackbar color styles; SnackbarUtils picks a theme color by each constant's ordinal.
 */
package app.ui.util;

public enum SnackbarType {
    DEFAULT,
    NEGATIVE,
    POSITIVE;

    private SnackbarType() {
    }
}

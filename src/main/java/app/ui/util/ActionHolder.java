/*
 * Holds one global, mutable listener that any caller can set and later invoke.
 */
package app.ui.util;

public final class ActionHolder {
    public static ActionListener listener;

    public interface ActionListener {
        void onAction();
    }
}

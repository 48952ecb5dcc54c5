/*
 * Wraps a value so it can be taken once: the first getContentIfNotHandled returns it and marks it
 * handled, and later calls return null.
 */
package app.ui.util;

public class SingleEvent<T> {
    public final T content;
    public boolean handled;

    public SingleEvent(T content) {
        this.content = content;
    }

    public final T getContentIfNotHandled() {
        T result;
        if (handled) result = null;
        else {
            handled = true;
            result = this.content;
        }

        return result;
    }
}

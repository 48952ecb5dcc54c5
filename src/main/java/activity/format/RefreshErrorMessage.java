/*
 * Supplies the fixed log text for a failed transaction list refresh as a no-argument function
 * passed to the logger; the single static instance is reused by every caller.
 */
package activity.format;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class RefreshErrorMessage extends Lambda<Object> implements Function0<Object> {
    public final static RefreshErrorMessage instance = new RefreshErrorMessage();

    public RefreshErrorMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Error refreshing transaction list.";
    }
}

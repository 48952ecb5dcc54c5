/*
 * Stateless supplier shared through INSTANCE whose invoke returns one fixed error text, so callers
 * need no new object per use.
 */
package app.ui2;

public final class ActivityErrorMessage extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
    public static final ActivityErrorMessage INSTANCE = new ActivityErrorMessage();

    public ActivityErrorMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Error observing activities";
    }
}

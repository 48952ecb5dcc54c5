/*
 * A no-argument Kotlin lambda that returns a fixed log message about observing bank account items.
 * INSTANCE is shared because the lambda holds no state.
 */
package app.withdraw;

public final class BankAccountItemsErrorMessage extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
    public static final BankAccountItemsErrorMessage INSTANCE = new BankAccountItemsErrorMessage();

    public BankAccountItemsErrorMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Error observing bankAccountItems";
    }
}

/*
 * Supplies the fixed message logged when the balances screen fails to prepare its data;
 * AvailableBalancesObserver passes the shared INSTANCE to the logger's error call.
 */
package app.withdraw;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ScreenDataErrorMessage extends Lambda<Object> implements Function0<Object> {
    public static final ScreenDataErrorMessage INSTANCE = new ScreenDataErrorMessage();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "Error preparing screen data.";
    }

    public ScreenDataErrorMessage() {
        super(0);
    }
}

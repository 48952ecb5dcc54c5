/*
 * Zero-argument function returning a fixed message for a failure while observing financial
 * options; the shared instance holds no state and can be reused.
 */
package app.creditcard.onboarding;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinancialOptionsErrorMessage extends Lambda<Object> implements Function0<Object> {
    public static final FinancialOptionsErrorMessage instance = new FinancialOptionsErrorMessage();

    public FinancialOptionsErrorMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Error observing financial options";
    }
}

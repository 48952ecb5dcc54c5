/*
 * Supplies a fixed log message for failures while observing interest accounts, as a shared
 * no-argument function whose text is produced only when invoke is called.
 */
package app.withdraw;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InterestAccountsErrorMessage2 extends Lambda<Object> implements Function0<Object> {
    public static final InterestAccountsErrorMessage2 INSTANCE = new InterestAccountsErrorMessage2();

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "Error observing interestAccounts";
    }

    public InterestAccountsErrorMessage2() {
        // super(0) declares an arity of zero, matching Function0.
        super(0);
    }
}

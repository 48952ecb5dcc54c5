/*
 * Single shared no-argument function whose result is a fixed message saying a US state
 * abbreviation was not found.
 */
package app.onboarding.useraddress;

public final class StateNotFoundMessage extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function0<Object> {
    public static final StateNotFoundMessage INSTANCE = new StateNotFoundMessage();

    public StateNotFoundMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "US State abbreviation not found";
    }
}

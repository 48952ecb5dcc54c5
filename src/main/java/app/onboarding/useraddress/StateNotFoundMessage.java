package app.onboarding.useraddress;

/**
 * Zero-argument supplier of a fixed message. The one shared instance serves all callers.
 */
public final class StateNotFoundMessage extends ij.k_2<Object> implements hj.a_2<Object> {
    public static final StateNotFoundMessage INSTANCE = new StateNotFoundMessage();

    public StateNotFoundMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "US State abbreviation not found";
    }
}

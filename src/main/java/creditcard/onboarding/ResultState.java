package creditcard.onboarding;

/**
 * Ordinals follow declaration order: ERROR 0, COMPLETE 1, ZERO 2.
 */
public enum ResultState {

    ERROR,

    COMPLETE,

    ZERO;

    /** The names the step collectors match (Kotlin: ResultState.Error / ResultState.Success). */
    public static final ResultState Error = ERROR;
    public static final ResultState Success = COMPLETE;
}

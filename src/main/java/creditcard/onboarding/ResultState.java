package creditcard.onboarding;

/**
 * Ordinals follow declaration order: ERROR 0, COMPLETE 1, ZERO 2.
 */
public enum ResultState {

    ERROR,

    COMPLETE,

    ZERO;
}

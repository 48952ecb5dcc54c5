/*
 * A two-valued result of a validation check: VALID or INVALID.
 */
package app.withdraw2;

public enum ValidationState {
    VALID,
    INVALID
}

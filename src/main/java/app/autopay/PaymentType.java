/*
 * The five payment kinds an AutoPayConfiguration carries, UNKNOWN among them.
 */
package app.autopay;

public enum PaymentType {
    STATEMENT_BALANCE,
    MINIMUM_PAYMENT,
    FIXED_AMOUNT,
    CURRENT_BALANCE,
    UNKNOWN
}

/*
 * Two kinds of amount error, one for exceeding the balance and one for falling under the minimum.
 */
package app.creditcard.payment;

public enum PaymentAmountError {
    MORE_THAN_BALANCE,
    LESS_THAN_MIN;
}

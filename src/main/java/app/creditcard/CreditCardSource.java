package app.creditcard;

import com.elverex.rogue.creditCard.model.CreditCardAccount;

import zi.Continuation;

/**
 * Fetches the credit card; the continuation accepts a CreditCardAccount and the return is untyped.
 */
public interface CreditCardSource {
    Object fetchCreditCard(Continuation<? super CreditCardAccount> continuation);
}

/*
 * Suspending fetch of a CreditCardAccount; the Object return follows Kotlin's continuation-passing
 * convention.
 */
package app.creditcard;

import kotlin.coroutines.Continuation;

import com.elverex.rogue.creditCard.model.CreditCardAccount;


public interface CreditCardSource {
    Object fetchCreditCard(Continuation<? super CreditCardAccount> continuation);
}

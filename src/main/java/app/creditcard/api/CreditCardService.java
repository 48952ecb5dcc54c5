package app.creditcard.api;

import kotlin.coroutines.Continuation;

import com.elverex.rogue.creditCard.model.DeadpoolData;
import com.elverex.rogue.creditCard.model.SimpleCreditCard;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


/**
 * Lookups are keyed by card id only, and the implementation supplies the customer.
 */
public interface CreditCardService {
   @Nullable
   Object fetchCreditCard(@NotNull String cardId, @NotNull Continuation<? super DeadpoolData<SimpleCreditCard>> continuation);

   @Nullable
   Object fetchCreditCardDetails(@NotNull String cardId, @NotNull Continuation<? super DeadpoolData<SimpleCreditCard>> continuation);
}

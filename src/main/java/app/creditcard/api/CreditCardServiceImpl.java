package app.creditcard.api;

import kotlin.coroutines.Continuation;

import com.elverex.rogue.creditCard.model.DeadpoolData;
import com.elverex.rogue.creditCard.model.SimpleCreditCard;

import app.creditcard.api2.CreditCardApi;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


/**
 * Binds one customer id at construction, so every call from an instance goes out for that
 * customer.
 */
public final class CreditCardServiceImpl implements CreditCardService {
   @NotNull
   public final CreditCardApi api;
   @NotNull
   public final String customerId;

   @Inject
   public CreditCardServiceImpl(@NotNull CreditCardApi api, @NotNull String customerId) {
      this.api = api;
      this.customerId = customerId;
   }

   @Override
   @Nullable
   public Object fetchCreditCard(@NotNull String cardId, @NotNull Continuation<? super DeadpoolData<SimpleCreditCard>> continuation) {
      // The order is customer id, then card id. Both are strings, so a swap would still compile.
      return this.api.freezeCreditCard(this.customerId, cardId, continuation);
   }

   @Override
   @Nullable
   public Object fetchCreditCardDetails(@NotNull String cardId, @NotNull Continuation<? super DeadpoolData<SimpleCreditCard>> continuation) {
      return this.api.unfreezeCreditCard(this.customerId, cardId, continuation);
   }
}

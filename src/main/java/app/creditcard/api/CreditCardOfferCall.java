package app.creditcard.api;

import androidx.lifecycle.LiveData;

import com.elverex.rogue.common.api.ApiEmptyResponse;
import com.elverex.rogue.common.api.ApiResponse;
import com.elverex.rogue.common.api.ApiSuccessResponse;
import com.elverex.rogue.common.api.NetworkBoundResourceNoCaching;
import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.creditCard.model.DeadpoolData;
import com.elverex.rogue.creditCard.onboarding.data.CreditCardProductInfo;


import org.jetbrains.annotations.NotNull;

/**
 * Fetches the card offer for the repository's customer. The wrapped body is passed through
 * unchanged.
 */
public final class CreditCardOfferCall extends NetworkBoundResourceNoCaching<DeadpoolData<CreditCardProductInfo>, DeadpoolData<CreditCardProductInfo>> {
   @NotNull
   public final CreditCardRepository repository;

   public CreditCardOfferCall(@NotNull CreditCardRepository repository) {
      this.repository = repository;
   }

   @NotNull
   @Override
   public LiveData<ApiResponse<DeadpoolData<CreditCardProductInfo>>> createCall() {
      ApiService api = repository.api;
      String customerId = repository.customerId;
      // The id is read at call time, and null is sent as an empty string.
      if (customerId == null) {
         customerId = "";
      }
      return api.service.getProductInfo(customerId);
   }

   @Override
   public void handleApiEmptyResponse(@NotNull ApiEmptyResponse<DeadpoolData<CreditCardProductInfo>> response) {
      // An empty reply is posted as an error, since callers expect offer data. Errors fall to the
      // base class.
      getResult().setValue(new Resource.Error("offer returned no data", null));
   }

   @Override
   public void handleApiSuccessResponse(@NotNull ApiSuccessResponse<DeadpoolData<CreditCardProductInfo>> response) {
      this.getResult().setValue(new Resource.Success(response.getBody()));
   }
}

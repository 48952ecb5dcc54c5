package app.creditcard.api;

import kotlin.Unit;

import androidx.lifecycle.LiveData;

import com.elverex.rogue.common.api.ApiEmptyResponse;
import com.elverex.rogue.common.api.ApiErrorResponse;
import com.elverex.rogue.common.api.ApiResponse;
import com.elverex.rogue.common.api.ApiSuccessResponse;
import com.elverex.rogue.common.api.NetworkBoundResourceNoCaching;
import com.elverex.rogue.common.api.Resource;



import org.jetbrains.annotations.NotNull;

/**
 * Declines the product for the repository's customer. Success carries no payload.
 */
public final class DeclineProductCall extends NetworkBoundResourceNoCaching<Unit, Unit> {
   @NotNull
   public final CreditCardRepository repository;

   public DeclineProductCall(@NotNull CreditCardRepository repository) {
      this.repository = repository;
   }

   @NotNull
   @Override
   public LiveData<ApiResponse<Unit>> createCall() {
      ApiService api = repository.api;
      String customerId = repository.customerId;
      // The id is read at call time, and null is sent as an empty string.
      if (customerId == null) {
         customerId = "";
      }
      return api.service.declineProduct(customerId);
   }

   @Override
   public void handleApiEmptyResponse(@NotNull ApiEmptyResponse<Unit> response) {
      getResult().setValue(new Resource.Success(Unit.INSTANCE));
   }

   @Override
   public void handleApiErrorResponse(@NotNull ApiErrorResponse<Unit> response) {
      // Only this fixed message is posted, and the server's error text is dropped.
      getResult().setValue(new Resource.Error("decline product failed", null));
   }

   @Override
   public void handleApiSuccessResponse(@NotNull ApiSuccessResponse<Unit> response) {
      // The body is ignored, so empty and non-empty replies give the same Success.
      response.getBody();
      this.getResult().setValue(new Resource.Success(Unit.INSTANCE));
   }
}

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
 * Accepts the product for the repository's customer. No data is expected, so empty and non-empty
 * replies both end in Success(Unit.INSTANCE).
 */
public final class AcceptProductCall extends NetworkBoundResourceNoCaching<Unit, Unit> {
   @NotNull
   public final CreditCardRepository repository;

   public AcceptProductCall(@NotNull CreditCardRepository repository) {
      this.repository = repository;
   }

   @NotNull
   @Override
   public LiveData<ApiResponse<Unit>> createCall() {
      ApiService api = repository.api;
      String customerId = repository.customerId;
      // The id is read when the call is made, not at construction. A null id is sent as an empty
      // string instead of failing.
      if (customerId == null) {
         customerId = "";
      }
      return api.service.acceptProduct(customerId);
   }

   @Override
   public void handleApiEmptyResponse(@NotNull ApiEmptyResponse<Unit> response) {
      getResult().setValue(new Resource.Success(Unit.INSTANCE));
   }

   @Override
   public void handleApiErrorResponse(@NotNull ApiErrorResponse<Unit> response) {
      // Only this fixed message is posted, and the server's error text is not passed on.
      getResult().setValue(new Resource.Error("accept product failed", null));
   }

   @Override
   public void handleApiSuccessResponse(@NotNull ApiSuccessResponse<Unit> response) {
      // The body is read and discarded, because reaching this handler is the success signal.
      response.getBody();
      this.getResult().setValue(new Resource.Success(Unit.INSTANCE));
   }
}

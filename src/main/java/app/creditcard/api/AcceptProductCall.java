package app.creditcard.api;

import androidx.lifecycle.LiveData;

import com.elverex.rogue.common.api.ApiEmptyResponse;
import com.elverex.rogue.common.api.ApiErrorResponse;
import com.elverex.rogue.common.api.ApiResponse;
import com.elverex.rogue.common.api.ApiSuccessResponse;
import com.elverex.rogue.common.api.NetworkBoundResourceNoCaching;
import com.elverex.rogue.common.api.Resource;

import vi.p_2;

import app.callback.CallbackHelper;

import org.jetbrains.annotations.NotNull;

/**
 * Accepts the product for the repository's customer. No data is expected, so empty and non-empty
 * replies both end in Success(p_2.a).
 */
public final class AcceptProductCall extends NetworkBoundResourceNoCaching<p_2, p_2> {
   @NotNull
   public final CreditCardRepository repository;

   public AcceptProductCall(@NotNull CreditCardRepository repository) {
      this.repository = repository;
   }

   @NotNull
   @Override
   public LiveData<ApiResponse<p_2>> createCall() {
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
   public void handleApiEmptyResponse(@NotNull ApiEmptyResponse<p_2> response) {
      getResult().setValue(new Resource.Success(p_2.a));
   }

   @Override
   public void handleApiErrorResponse(@NotNull ApiErrorResponse<p_2> response) {
      // Only this fixed message is posted, and the server's error text is not passed on.
      CallbackHelper.postError$default("accept product failed", null, 2, null, getResult());
   }

   @Override
   public void handleApiSuccessResponse(@NotNull ApiSuccessResponse<p_2> response) {
      // The body is read and discarded, because reaching this handler is the success signal.
      response.getBody();
      this.getResult().setValue(new Resource.Success(p_2.a));
   }
}

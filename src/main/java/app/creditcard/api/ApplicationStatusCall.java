package app.creditcard.api;

import androidx.lifecycle.LiveData;

import com.elverex.rogue.common.api.ApiEmptyResponse;
import com.elverex.rogue.common.api.ApiResponse;
import com.elverex.rogue.common.api.ApiSuccessResponse;
import com.elverex.rogue.common.api.NetworkBoundResourceNoCaching;
import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.creditCard.model.ApplicationAttributes;
import com.elverex.rogue.creditCard.model.DeadpoolData;


import org.jetbrains.annotations.NotNull;

/**
 * Fetches the customer's application status. Errors fall to the base class, since no error handler
 * is overridden here.
 */
public final class ApplicationStatusCall extends NetworkBoundResourceNoCaching<DeadpoolData<ApplicationAttributes>, DeadpoolData<ApplicationAttributes>> {
   @NotNull
   public final CreditCardRepository repository;

   public ApplicationStatusCall(@NotNull CreditCardRepository repository) {
      this.repository = repository;
   }

   @NotNull
   @Override
   public LiveData<ApiResponse<DeadpoolData<ApplicationAttributes>>> createCall() {
      ApiService api = repository.api;
      String customerId = repository.customerId;
      // The id is read at call time, and null is sent as an empty string.
      if (customerId == null) {
         customerId = "";
      }
      return api.service.getApplicationStatus(customerId);
   }

   @Override
   public void handleApiEmptyResponse(@NotNull ApiEmptyResponse<DeadpoolData<ApplicationAttributes>> response) {
      // Callers need the status data, so an empty reply becomes an error.
      getResult().setValue(new Resource.Error("application status returned no data", null));
   }

   @Override
   public void handleApiSuccessResponse(@NotNull ApiSuccessResponse<DeadpoolData<ApplicationAttributes>> response) {
      // The status is the repository's shared state: the main screen's card tab and the dashboard's
      // card sections read it, also when the start screen loaded it.
      ApplicationAttributes attributes = response.getBody().getData().getAttributes();
      if (attributes != null) {
         repository.applicationStatus = attributes.getStatus();
      }
      this.getResult().setValue(new Resource.Success(response.getBody()));
   }
}

package app.creditcard.api;

import androidx.lifecycle.LiveData;

import com.elverex.rogue.common.api.ApiEmptyResponse;
import com.elverex.rogue.common.api.ApiResponse;
import com.elverex.rogue.common.api.ApiSuccessResponse;
import com.elverex.rogue.common.api.NetworkBoundResourceNoCaching;
import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.creditCard.model.DeadpoolData;
import com.elverex.rogue.creditCard.onboarding.data.FinancialOptions;


import org.jetbrains.annotations.NotNull;

/**
 * Fetches financial options for the repository's customer. The wrapped body is passed through
 * unchanged.
 */
public final class FinancialOptionsCall extends NetworkBoundResourceNoCaching<DeadpoolData<FinancialOptions>, DeadpoolData<FinancialOptions>> {
   @NotNull
   public final CreditCardRepository repository;

   public FinancialOptionsCall(@NotNull CreditCardRepository repository) {
      this.repository = repository;
   }

   @NotNull
   @Override
   public LiveData<ApiResponse<DeadpoolData<FinancialOptions>>> createCall() {
      ApiService api = repository.api;
      String customerId = repository.customerId;
      // The id is read at call time, and null is sent as an empty string.
      if (customerId == null) {
         customerId = "";
      }
      return api.service.getFinancialOptions(customerId);
   }

   @Override
   public void handleApiEmptyResponse(@NotNull ApiEmptyResponse<DeadpoolData<FinancialOptions>> response) {
      // An empty reply is posted as an error, since callers expect options data. Errors fall to
      // the base class.
      getResult().setValue(new Resource.Error("application status returned no data", null));
   }

   @Override
   public void handleApiSuccessResponse(@NotNull ApiSuccessResponse<DeadpoolData<FinancialOptions>> response) {
      this.getResult().setValue(new Resource.Success(response.getBody()));
   }
}

package app.creditcard.api;

import androidx.lifecycle.LiveData;

import com.elverex.rogue.common.api.ApiEmptyResponse;
import com.elverex.rogue.common.api.ApiResponse;
import com.elverex.rogue.common.api.ApiSuccessResponse;
import com.elverex.rogue.common.api.NetworkBoundResourceNoCaching;
import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.creditCard.model.DeadpoolData;
import com.elverex.rogue.creditCard.model.RewardsSummary;


import org.jetbrains.annotations.NotNull;

/**
 * Success holds only the summary attributes, not the DeadpoolData wrapper returned by the service.
 */
public final class RewardsSummaryCall extends NetworkBoundResourceNoCaching<RewardsSummary, DeadpoolData<RewardsSummary>> {
   @NotNull
   public final CreditCardRepository repository;

   public RewardsSummaryCall(@NotNull CreditCardRepository repository) {
      this.repository = repository;
   }

   @NotNull
   @Override
   public LiveData<ApiResponse<DeadpoolData<RewardsSummary>>> createCall() {
      ApiService api = repository.api;
      String customerId = repository.customerId;
      // The id is read at call time, and null is sent as an empty string.
      if (customerId == null) {
         customerId = "";
      }
      return api.service.getRewardsSummary(customerId);
   }

   @Override
   public void handleApiEmptyResponse(@NotNull ApiEmptyResponse<DeadpoolData<RewardsSummary>> response) {
      // Callers need the summary, so an empty reply is posted as an error.
      getResult().setValue(new Resource.Error("rewards summary returned no data", null));
   }

   @Override
   public void handleApiSuccessResponse(@NotNull ApiSuccessResponse<DeadpoolData<RewardsSummary>> response) {
      // The body is unwrapped through its data and attributes, so the result is a bare
      // RewardsSummary.
      this.getResult().setValue(new Resource.Success(response.getBody().getData().getAttributes()));
   }
}

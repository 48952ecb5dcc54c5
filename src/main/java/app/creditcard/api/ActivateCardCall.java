package app.creditcard.api;

import androidx.lifecycle.MutableLiveData;
import kotlin.Unit;

import androidx.lifecycle.LiveData;


import com.elverex.rogue.common.api.ApiEmptyResponse;
import com.elverex.rogue.common.api.ApiErrorResponse;
import com.elverex.rogue.common.api.ApiResponse;
import com.elverex.rogue.common.api.ApiSuccessResponse;
import com.elverex.rogue.common.api.NetworkBoundResourceNoCaching;
import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.creditCard.model.ActivateCardData;


import org.jetbrains.annotations.NotNull;

/**
 * Activates one card for the repository's customer using the entered data. Success carries no
 * payload.
 */
public final class ActivateCardCall extends NetworkBoundResourceNoCaching<Unit, Unit> {
   @NotNull
   public final ActivateCardData activateData;
   @NotNull
   public final String creditCardId;
   @NotNull
   public final CreditCardRepository repository;

   public ActivateCardCall(@NotNull CreditCardRepository repository, @NotNull String creditCardId, @NotNull ActivateCardData activateData) {
      this.repository = repository;
      this.creditCardId = creditCardId;
      this.activateData = activateData;
   }

   @NotNull
   @Override
   public LiveData<ApiResponse<Unit>> createCall() {
      ApiService api = this.repository.api;
      String customerId = this.repository.customerId;
      // The id is read at call time, and null is sent as an empty string.
      if (customerId == null) {
         customerId = "";
      }
      String cardId = this.creditCardId;
      ActivateCardData data = this.activateData;
      return api.service.activateCard(customerId, cardId, data);
   }

   @Override
   public void handleApiEmptyResponse(@NotNull ApiEmptyResponse<Unit> response) {
      this.getResult().setValue(new Resource.Success(Unit.INSTANCE));
   }

   @Override
   public void handleApiErrorResponse(@NotNull ApiErrorResponse<Unit> response) {
      MutableLiveData result = this.getResult();
      Resource.Error error;
      Integer httpError = response.getHttpError();
      // HTTP 400 is reported as the fixed code DIGITS_INCORRECT, which callers can match. Any
      // other status, or none at all, passes the server's message through.
      if (httpError != null && httpError == 400) {
         error = new Resource.Error("DIGITS_INCORRECT", null);
      } else {
         error = new Resource.Error(response.getErrorMessage(), null);
      }

      result.setValue(error);
   }

   @Override
   public void handleApiSuccessResponse(@NotNull ApiSuccessResponse<Unit> response) {
      // The body is ignored, so empty and non-empty replies give the same Success.
      response.getBody();
      this.getResult().setValue(new Resource.Success(Unit.INSTANCE));
   }
}

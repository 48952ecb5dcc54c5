package app.creditcard.api;

import androidx.lifecycle.LiveData;

import com.elverex.rogue.common.api.ApiEmptyResponse;
import com.elverex.rogue.common.api.ApiErrorResponse;
import com.elverex.rogue.common.api.ApiResponse;
import com.elverex.rogue.common.api.ApiSuccessResponse;
import com.elverex.rogue.common.api.NetworkBoundResourceNoCaching;
import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.creditCard.model.ApplicationStatusEnum;
import com.elverex.rogue.creditCard.model.CreditCardAccount;
import com.elverex.rogue.creditCard.model.CreditCardTransactionModelsKt;
import com.elverex.rogue.creditCard.model.CreditCardTransactionPaginated;
import com.elverex.rogue.creditCard.model.CreditCardTransactionsQueryParams;
import com.elverex.rogue.creditCard.model.DeadpoolCreditCardTransactionData;
import com.elverex.rogue.creditCard.model.DeadpoolData;
import com.elverex.rogue.creditCard.model.SimpleCreditCard;
import com.elverex.rogue.creditCard.model.SimpleCreditCardStatus;


import javax.inject.Inject;
import javax.inject.Singleton;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the mutable customer state used by all card calls. Status fields start as UNKNOWN with an
 * empty message until set elsewhere.
 */
@Singleton
public final class CreditCardRepository {
   @NotNull
   public final ApiService api;
   @NotNull
   public ApplicationStatusEnum applicationStatus;
   /**
    * Stays null until assigned. Every call reads it at request time and sends an empty string
    * while it is null.
    */
   @Nullable
   public String customerId;
   @NotNull
   public SimpleCreditCardStatus cardStatus;
   @NotNull
   public String statusMessage;

   @Inject
   public CreditCardRepository(@NotNull ApiService api) {
      this.api = api;
      this.applicationStatus = ApplicationStatusEnum.UNKNOWN;
      this.cardStatus = SimpleCreditCardStatus.UNKNOWN;
      this.statusMessage = "";
   }

   @NotNull
   public final LiveData<Resource<DeadpoolData<CreditCardAccount>>> fetchCreditCardAccount() {
      return (new NetworkBoundResourceNoCaching<DeadpoolData<CreditCardAccount>, DeadpoolData<CreditCardAccount>>() {
         @NotNull
         public LiveData<ApiResponse<DeadpoolData<CreditCardAccount>>> createCall() {
            ApiService api = CreditCardRepository.this.api;
            String customerId = CreditCardRepository.this.customerId;
            if (customerId == null) {
               customerId = "";
            }
            return api.service.getCreditCardAccount(customerId);
         }

         public void handleApiEmptyResponse(@NotNull ApiEmptyResponse<DeadpoolData<CreditCardAccount>> response) {
            this.getResult().setValue(new Resource.Error("credit card account returned no data", null));
         }

         public void handleApiErrorResponse(@NotNull ApiErrorResponse<DeadpoolData<CreditCardAccount>> response) {
            Integer httpError = response.getHttpError();
            // A 404 maps to the fixed code NO_CREDIT_CARD_ACCOUNT so callers can tell an absent
            // account from other failures. Other errors carry the server's message.
            if (httpError != null && httpError == 404) {
               this.getResult().setValue(new Resource.Error("NO_CREDIT_CARD_ACCOUNT", null));
            } else {
               this.getResult().setValue(new Resource.Error(response.getErrorMessage(), null));
            }
         }

         public void handleApiSuccessResponse(@NotNull ApiSuccessResponse<DeadpoolData<CreditCardAccount>> response) {
            // The first card of the account is the one card management acts on: its status and
            // id (kept in statusMessage, which freeze and unfreeze send) are recorded here.
            java.util.List<SimpleCreditCard> cards = response.getBody().getData().getAttributes().getSimpleCreditCards();
            if (cards != null && !cards.isEmpty()) {
               CreditCardRepository.this.cardStatus = cards.get(0).getStatus();
               CreditCardRepository.this.statusMessage = cards.get(0).getId();
            }
            this.getResult().setValue(new Resource.Success(response.getBody()));
         }
      }).asLiveData();
   }

   @NotNull
   public final LiveData<Resource<CreditCardTransactionPaginated>> fetchTransactions(@Nullable final CreditCardTransactionsQueryParams queryParams) {
      return (new NetworkBoundResourceNoCaching<CreditCardTransactionPaginated, DeadpoolCreditCardTransactionData>() {
         @NotNull
         public LiveData<ApiResponse<DeadpoolCreditCardTransactionData>> createCall() {
            ApiService api = CreditCardRepository.this.api;
            String customerId = CreditCardRepository.this.customerId;
            if (customerId == null) {
               customerId = "";
            }
            CreditCardTransactionsQueryParams params = queryParams;
            Integer pageSize;
            if (params == null) {
               pageSize = null;
            } else {
               pageSize = params.getPageSize();
            }

            String cursor;
            if (params == null) {
               cursor = null;
            } else {
               cursor = params.getCursor();
            }

            String include = null;
            if (params != null) {
               include = params.getInclude();
            }

            return api.service.getTransactions(customerId, pageSize, cursor, include);
         }

         public void handleApiEmptyResponse(@NotNull ApiEmptyResponse<DeadpoolCreditCardTransactionData> response) {
            this.getResult().setValue(new Resource.Error("credit card transactions returned no data", null));
         }

         public void handleApiSuccessResponse(@NotNull ApiSuccessResponse<DeadpoolCreditCardTransactionData> response) {
            // The raw transaction data is converted to the paginated domain form before it is
            // posted.
            this.getResult().setValue(new Resource.Success(CreditCardTransactionModelsKt.toDomainCreditCardTransactionsPaginated(response.getBody())));
         }
      }).asLiveData();
   }
}

/*
 * Use case that loads interest account activity for one request. Callers build Params, and run
 * passes its four fields in order to TransactionRepository.getInterestAccountRequest as a
 * suspending call, which returns ActivityInfo through the continuation. The repository arrives by
 * constructor injection.
 */
package transactions.query;

import app.async.ParamUseCase;

import kotlin.jvm.internal.Intrinsics;

import repository.TransactionRepository;

import kotlin.coroutines.Continuation;

import javax.inject.Inject;

import com.elverex.rogue.transactions.domain.model.ActivityInfo;

public final class InterestAccountUseCase extends ParamUseCase<ActivityInfo, InterestAccountUseCase.Params> {
   public final TransactionRepository repository;

   @Inject
   public InterestAccountUseCase(TransactionRepository repository) {
      this.repository = repository;
   }

   @Override
   public Object run(InterestAccountUseCase.Params params, Continuation<? super ActivityInfo> continuation) {
      // The repository's return value is passed back unchanged. Under Kotlin coroutines this is
      // either the result or a suspension marker, with the continuation resumed later.
      return this.repository.getInterestAccountRequest(params.customerId, params.interestAccountId, params.requestId, params.currency, continuation);
   }

   public static final class Params {
      public final String customerId;
      public final String interestAccountId;
      public final String requestId;
      public final String currency;

      /**
       * customerId, interestAccountId and requestId are checked for null on construction. currency
       * is not checked, so it is stored as given.
       */
      public Params(String customerId, String interestAccountId, String requestId, String currency) {
         Intrinsics.checkNotNullParameter(customerId, "customerId");
         Intrinsics.checkNotNullParameter(interestAccountId, "interestAccountId");
         Intrinsics.checkNotNullParameter(requestId, "requestId");
         this.customerId = customerId;
         this.interestAccountId = interestAccountId;
         this.requestId = requestId;
         this.currency = currency;
      }

      @Override
      public String toString() {
         StringBuilder sb = (new StringBuilder("Params(customerId=")).append(this.customerId).append(", interestAccountId=");
         sb.append(this.interestAccountId).append(", requestId=").append(this.requestId).append(", currency=");
         sb.append(this.currency).append(')');
         return sb.toString();
      }

      @Override
      public int hashCode() {
         // Combines the four fields with multiplier 31 in declaration order, the same fields that
         // equals compares.
         return ((this.customerId.hashCode() * 31 + this.interestAccountId.hashCode()) * 31 + this.requestId.hashCode()) * 31 + this.currency.hashCode();
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof InterestAccountUseCase.Params)) {
            return false;
         } else {
            InterestAccountUseCase.Params params = (InterestAccountUseCase.Params)other;
            if (!Intrinsics.areEqual(this.customerId, params.customerId)) {
               return false;
            } else if (!Intrinsics.areEqual(this.interestAccountId, params.interestAccountId)) {
               return false;
            } else if (!Intrinsics.areEqual(this.requestId, params.requestId)) {
               return false;
            } else {
               // currency is compared last, through a null-tolerant equality check.
               return Intrinsics.areEqual(this.currency, params.currency);
            }
         }
      }
   }
}

package transactions.query;

import app.async.ParamUseCase;

import g0.f_2;

import repository.TransactionRepository;

import zi.d_2;

/**
 * Fetches one interest-account request through the repository.
 */
public final class InterestAccountUseCase extends ParamUseCase {
   public final TransactionRepository repository;

   public InterestAccountUseCase(TransactionRepository repository) {
      this.repository = repository;
   }

   @Override
   public Object execute(Object param, d_2 continuation) {
      // param must be a Params. Anything else throws ClassCastException.
      InterestAccountUseCase.Params params = (InterestAccountUseCase.Params) param;
      // The continuation is passed through, and the repository's result is returned unchanged.
      return this.repository.getInterestAccountRequest(params.customerId, params.interestAccountId, params.requestId, params.currency, continuation);
   }

   public static final class Params {
      public final String customerId;
      public final String interestAccountId;
      public final String requestId;
      public final String currency;

      public Params(String customerId, String interestAccountId, String requestId, String currency) {
         // Only the three ids are checked. currency is passed through unchecked.
         f_2.e(customerId, "customerId");
         f_2.e(interestAccountId, "interestAccountId");
         f_2.e(requestId, "requestId");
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
         // Each field is folded in with factor 31, in the same order that equals compares them.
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
            if (!f_2.a(this.customerId, params.customerId)) {
               return false;
            } else if (!f_2.a(this.interestAccountId, params.interestAccountId)) {
               return false;
            } else if (!f_2.a(this.requestId, params.requestId)) {
               return false;
            } else {
               // All four fields take part in equality, currency included.
               return f_2.a(this.currency, params.currency);
            }
         }
      }
   }
}

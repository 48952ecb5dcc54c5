/*
 * Use case that loads a page of recent transactions for one customer. Callers build Params with
 * the customer id, currency codes, optional page and page size, and transaction types. run hands
 * these fields, in that order, to TransactionRepository.getTransactions as a suspending call
 * returning RecentActivities. The repository arrives by constructor injection.
 */
package transactions.query;

import app.async.ParamUseCase;

import com.elverex.rogue.common.model.CurrencyEnum;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import javax.inject.Inject;

import com.elverex.rogue.transactions.domain.model.RecentActivities;

import repository.TransactionRepository;

import kotlin.coroutines.Continuation;

public final class TransactionListUseCase extends ParamUseCase<RecentActivities, TransactionListUseCase.Params> {
   public final TransactionRepository repository;

   @Inject
   public TransactionListUseCase(TransactionRepository repository) {
      this.repository = repository;
   }

   @Override
   public Object run(TransactionListUseCase.Params params, Continuation<? super RecentActivities> continuation) {
      // page and pageSize may be null and are passed as null. The repository decides what a
      // missing page or size means.
      return this.repository.getTransactions(params.customerId, params.currencyCodes, params.page, params.pageSize, params.txnTypes, continuation);
   }

   public static final class Params {
      public final String customerId;
      public final List<CurrencyEnum> currencyCodes;
      public final Integer page;
      public final Integer pageSize;
      public final List<String> txnTypes;

      @SuppressWarnings("unchecked")
      public Params(String customerId, List<? extends CurrencyEnum> currencyCodes, Integer page, Integer pageSize, List<String> txnTypes) {
         // Only customerId, currencyCodes and txnTypes are null-checked. page and pageSize are
         // optional.
         Intrinsics.checkNotNullParameter(customerId, "customerId");
         Intrinsics.checkNotNullParameter(currencyCodes, "currencyCodes");
         Intrinsics.checkNotNullParameter(txnTypes, "txnTypes");
         this.customerId = customerId;
         // The cast keeps a reference to the caller's list rather than a copy, so later changes
         // the caller makes to that list show through these params.
         this.currencyCodes = (List<CurrencyEnum>) currencyCodes;
         this.page = page;
         this.pageSize = pageSize;
         this.txnTypes = txnTypes;
      }

      @Override
      public String toString() {
         StringBuilder sb = (new StringBuilder("Params(customerId=")).append(this.customerId).append(", currencyCodes=");
         sb.append(this.currencyCodes).append(", page=").append(this.page).append(", pageSize=");
         sb.append(this.pageSize).append(", txnTypes=").append(this.txnTypes).append(')');
         return sb.toString();
      }

      @Override
      public int hashCode() {
         int customerIdHash = this.customerId.hashCode();
         int currencyCodesHash = this.currencyCodes.hashCode();
         Integer value = this.page;
         // A null page or pageSize adds 0 to the hash. For example, page null and pageSize 20 give
         // pageHash 0 and pageSizeHash 20.
         int pageSizeHash = 0;
         int pageHash;
         if (value == null) {
            pageHash = 0;
         } else {
            pageHash = value.hashCode();
         }

         value = this.pageSize;
         if (value != null) {
            pageSizeHash = value.hashCode();
         }

         // Uses the same five fields as equals, so equal params, including ones whose page and
         // size are both null, hash alike.
         return (((customerIdHash * 31 + currencyCodesHash) * 31 + pageHash) * 31 + pageSizeHash) * 31 + this.txnTypes.hashCode();
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof TransactionListUseCase.Params)) {
            return false;
         } else {
            TransactionListUseCase.Params params = (TransactionListUseCase.Params)other;
            // Lists are compared by their equals method, so the same codes in a different order
            // count as different params.
            if (!Intrinsics.areEqual(this.customerId, params.customerId)) {
               return false;
            } else if (!Intrinsics.areEqual(this.currencyCodes, params.currencyCodes)) {
               return false;
            } else if (!Intrinsics.areEqual(this.page, params.page)) {
               return false;
            } else if (!Intrinsics.areEqual(this.pageSize, params.pageSize)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.txnTypes, params.txnTypes);
            }
         }
      }
   }
}

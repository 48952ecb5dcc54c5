/*
 * Loads interest account data for one customer and product account. run unpacks its Params and
 * passes both values, together with the continuation, to
 * AccountsRepository.getInterestAccountData. Params is an immutable key whose equals, hashCode and
 * toString cover both fields, and the injected repository is shared by every run call.
 */
package wallet.usecase;

import com.elverex.rogue.wallet.domain.model.ProductAccount;

import accounts.AccountsRepository;
import app.async.ParamUseCase;
import app.ui2.InterestAccountData;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringConcat;
import kotlin.coroutines.Continuation;

public final class AccountLookupUseCase extends ParamUseCase<InterestAccountData, AccountLookupUseCase.Params> {

    public static final class Params {

        public final String customerId;
        public final ProductAccount productAccount;
        public Params(final String customerId, final ProductAccount productAccount) {
            // A null for either value throws at construction, which lets hashCode and toString use
            // both fields without null checks.
            Intrinsics.checkNotNullParameter(customerId, "customerId");
            Intrinsics.checkNotNullParameter(productAccount, "productAccount");
            this.customerId = customerId;
            this.productAccount = productAccount;
        }

        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Params)) {
                return false;
            }
            final Params params = (Params)o;
            // customerId is compared by content, but productAccount is compared with ==, so equal
            // Params need the same ProductAccount instance.
            return Intrinsics.areEqual(this.customerId, params.customerId) && this.productAccount == params.productAccount;
        }

        @Override
        public int hashCode() {
            // Mixes the two hashes with 31, e.g. hashes 2 and 5 give 31*2+5 = 67.
            return 31 * this.customerId.hashCode() + this.productAccount.hashCode();
        }

        @Override
        public String toString() {
            final StringBuilder sb = StringConcat.newBuilder("Params(customerId=");
            sb.append(this.customerId);
            sb.append(", productAccount=");
            sb.append(this.productAccount);
            sb.append(')');
            return sb.toString();
        }
    }

    public final AccountsRepository accountsRepository;

    @Inject
    public AccountLookupUseCase(final AccountsRepository accountsRepository) {
        Intrinsics.checkNotNullParameter(accountsRepository, "accountsRepository");
        this.accountsRepository = accountsRepository;
    }

    @Override
    public Object run(final Params params, final Continuation continuation) {
        // Returns the repository call's result unchanged, which is either its value or a
        // suspension marker.
        return this.accountsRepository.getInterestAccountData(params.customerId, params.productAccount, continuation);
    }
}

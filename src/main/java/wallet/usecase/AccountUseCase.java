/*
 * Fetches the list of account details for one customer and product account by passing the two
 * Params fields to AccountsRepository.getAccountsDetails. Params acts as a value object over both
 * fields for equality, hashing and printing, and its constructor refuses nulls. The class uses one
 * repository, supplied through injection.
 */
package wallet.usecase;

import com.elverex.rogue.wallet.domain.model.ProductAccount;

import accounts.AccountsRepository;
import app.async.ParamUseCase;
import java.util.List;
import com.elverex.rogue.common.data.AccountDetails;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringConcat;
import kotlin.coroutines.Continuation;

public final class AccountUseCase extends ParamUseCase<List<AccountDetails>, AccountUseCase.Params> {

    public static final class Params {
        public final String customerId;
        public final ProductAccount productAccount;

        public Params(final String customerId, final ProductAccount productAccount) {
            // Kotlin null checks throw on a null argument here, so hashCode can call each field's
            // hashCode directly.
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
            final Params params = (Params) o;
            // The id string uses content equality, while productAccount uses reference equality
            // through ==.
            return Intrinsics.areEqual(this.customerId, params.customerId) && this.productAccount == params.productAccount;
        }

        @Override
        public int hashCode() {
            // Standard 31-multiplier mix, e.g. hashes 10 and 4 give 31*10+4 = 314.
            return 31 * this.customerId.hashCode() + this.productAccount.hashCode();
        }

        public String toString() {
            final StringBuilder sb = StringConcat.newBuilder("Params(customerId=");
            // The output reads like Params(customerId=c1, productAccount=...), using each field's
            // own toString.
            sb.append(this.customerId);
            sb.append(", productAccount=");
            sb.append(this.productAccount);
            sb.append(')');
            return sb.toString();
        }
    }

    public final AccountsRepository accountsRepository;

    @Inject
    public AccountUseCase(final AccountsRepository accountsRepository) {
        Intrinsics.checkNotNullParameter(accountsRepository, "accountsRepository");
        this.accountsRepository = accountsRepository;
    }

    @Override
    public Object run(final Params params, final Continuation continuation) {
        // The continuation is passed straight through, so both the suspension and the List result
        // come from the repository.
        return this.accountsRepository.getAccountsDetails(params.customerId, params.productAccount, continuation);
    }
}

package wallet.usecase;

import com.elverex.rogue.wallet.domain.model.ProductAccount;

import accounts.AccountsRepository;
import app.async.ParamUseCase;
import g0.f_2;
import unnamed.StringConcat;
import zi.d_2;

/**
 * Looks up one product account for a customer through AccountsRepository.getAccount.
 */
public final class AccountUseCase extends ParamUseCase {

    /**
     * Input for execute. Equality and hash both cover both fields, so requests with the same
     * fields compare equal.
     */
    public static final class Params {
        public final String customerId;
        public final ProductAccount productAccount;

        public Params(final String customerId, final ProductAccount productAccount) {
            f_2.e(customerId, "customerId");
            f_2.e(productAccount, "productAccount");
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
            // customerId is compared by value, and productAccount by identity.
            return f_2.a(this.customerId, params.customerId) && this.productAccount == params.productAccount;
        }

        @Override
        public int hashCode() {
            // With the 31 multiplier, swapping field values changes the hash; for example,
            // customerId hash 97 gives 31*97 plus the productAccount hash.
            return 31 * this.customerId.hashCode() + this.productAccount.hashCode();
        }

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

    public AccountUseCase(final AccountsRepository accountsRepository) {
        f_2.e(accountsRepository, "accountsRepository");
        this.accountsRepository = accountsRepository;
    }

    @Override
    public Object execute(final Object o, final d_2 continuation) {
        // execute must receive these Params. Any other type throws ClassCastException.
        final Params params = (Params) o;
        return this.accountsRepository.getAccount(params.customerId, params.productAccount, continuation);
    }
}

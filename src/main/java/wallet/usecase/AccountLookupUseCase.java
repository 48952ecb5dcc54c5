package wallet.usecase;

import com.elverex.rogue.wallet.domain.model.ProductAccount;

import accounts.AccountsRepository;
import app.async.ParamUseCase;
import g0.f_2;
import unnamed.StringConcat;
import zi.d_2;

/**
 * Same Params shape as AccountUseCase, but it calls findAccount instead of getAccount.
 */
public final class AccountLookupUseCase extends ParamUseCase {

    /**
     * Input for execute. Both fields are required and both take part in equality and hash.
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
            final Params params = (Params)o;
            // customerId is compared by value, and productAccount by identity.
            return f_2.a(this.customerId, params.customerId) && this.productAccount == params.productAccount;
        }

        @Override
        public int hashCode() {
            // Same 31-multiplier hash over both fields that AccountUseCase.Params uses.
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

    public AccountLookupUseCase(final AccountsRepository accountsRepository) {
        f_2.e(accountsRepository, "accountsRepository");
        this.accountsRepository = accountsRepository;
    }

    @Override
    public Object execute(final Object o, final d_2 continuation) {
        // Any type other than these Params throws ClassCastException.
        final Params params = (Params) o;
        return this.accountsRepository.findAccount(params.customerId, params.productAccount, continuation);
    }
}

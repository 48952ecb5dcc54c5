package wallet.usecase;

import com.elverex.rogue.wallet.domain.model.BalancesParam;
import com.elverex.rogue.wallet.domain.model.ProductAccount;

import java.util.Locale;

import accounts.AccountsRepository;
import app.async.ParamUseCase;
import g0.f_2;
import evlemex.m1_2;
import unnamed.StringConcat;
import zi.d_2;

/**
 * Fetches balances for a customer's product account, always in USD, whatever the caller passes.
 */
public final class BalancesUseCase extends ParamUseCase {

    public static final class Params {
        public final String customerId;
        public final ProductAccount productAccount;
        public final BalancesParam balancesParam;

        public Params(final String customerId, final ProductAccount productAccount, final BalancesParam balancesParam) {
            f_2.e(customerId, "customerId");
            f_2.e(productAccount, "productAccount");
            f_2.e(balancesParam, "balancesParam");
            this.customerId = customerId;
            this.productAccount = productAccount;
            this.balancesParam = balancesParam;
        }

        public boolean equals(final Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Params)) {
                return false;
            }
            final Params params = (Params) o;
            // customerId is compared by value; productAccount and balancesParam are compared by
            // identity.
            return f_2.a(this.customerId, params.customerId) && this.productAccount == params.productAccount && this.balancesParam == params.balancesParam;
        }

        @Override
        public int hashCode() {
            // Nested 31 multipliers give 31*(31*h(customerId)+h(productAccount))+h(balancesParam),
            // so field order affects the hash.
            return 31 * (31 * this.customerId.hashCode() + this.productAccount.hashCode()) + this.balancesParam.hashCode();
        }

        public String toString() {
            final StringBuilder sb = StringConcat.newBuilder("Params(customerId=");
            sb.append(this.customerId);
            sb.append(", productAccount=");
            sb.append(this.productAccount);
            sb.append(", balancesParam=");
            sb.append(this.balancesParam);
            sb.append(')');
            return sb.toString();
        }
    }

    public final AccountsRepository accountsRepository;

    public BalancesUseCase(final AccountsRepository accountsRepository) {
        f_2.e(accountsRepository, "accountsRepository");
        this.accountsRepository = accountsRepository;
    }

    @Override
    public Object execute(final Object o, final d_2 continuation) {
        // Any type other than these Params throws ClassCastException.
        final Params params = (Params) o;
        final AccountsRepository accountsRepository = this.accountsRepository;
        final String customerId = params.customerId;
        final ProductAccount productAccount = params.productAccount;
        final BalancesParam balancesParam = params.balancesParam;
        // Always yields "usd". Locale.ROOT keeps the lowercasing independent of the device locale.
        final String currency = "USD".toLowerCase(Locale.ROOT);
        f_2.d(currency, "(this as java.lang.Strin\u2026.toLowerCase(Locale.ROOT)");
        // The currency is fixed here rather than taken from Params, so callers cannot ask for
        // another currency.
        return accountsRepository.getBalances(customerId, productAccount, balancesParam, m1_2.p(currency), continuation);
    }
}

/*
 * Requests account balances for a customer, a product account and a balances parameter, always
 * restricted to one currency, lower-case usd. run unpacks the three Params fields, builds a
 * one-element currency list and forwards everything to AccountsRepository.getAccountsBalances with
 * the caller's continuation. Params is a value object that rejects nulls, and its equality and
 * hash cover all three fields.
 */
package wallet.usecase;

import com.elverex.rogue.wallet.domain.model.BalancesParam;
import com.elverex.rogue.wallet.domain.model.ProductAccount;

import java.util.Locale;

import accounts.AccountsRepository;
import app.async.ParamUseCase;
import java.util.List;
import com.elverex.rogue.common.model.BalanceInfo;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import unnamed.StringConcat;
import kotlin.coroutines.Continuation;

public final class BalancesUseCase extends ParamUseCase<List<BalanceInfo>, BalancesUseCase.Params> {

    public static final class Params {
        public final String customerId;
        public final ProductAccount productAccount;
        public final BalancesParam balancesParam;

        public Params(final String customerId, final ProductAccount productAccount, final BalancesParam balancesParam) {
            Intrinsics.checkNotNullParameter(customerId, "customerId");
            Intrinsics.checkNotNullParameter(productAccount, "productAccount");
            // All three fields must be non-null; a null throws at once, so the later methods use
            // the fields without checks.
            Intrinsics.checkNotNullParameter(balancesParam, "balancesParam");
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
            // productAccount and balancesParam are compared by reference with ==, while customerId
            // is compared by content.
            return Intrinsics.areEqual(this.customerId, params.customerId) && this.productAccount == params.productAccount && this.balancesParam == params.balancesParam;
        }

        @Override
        public int hashCode() {
            // Nested 31-multiplier mix in field order, e.g. hashes 1, 2 and 3 give 31*(31*1+2)+3 =
            // 31*33+3 = 1026.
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

    @Inject
    public BalancesUseCase(final AccountsRepository accountsRepository) {
        Intrinsics.checkNotNullParameter(accountsRepository, "accountsRepository");
        this.accountsRepository = accountsRepository;
    }

    @Override
    public Object run(final Params params, final Continuation continuation) {
        // The fields are copied into locals before the call; the currency is the only argument not
        // taken from Params.
        final AccountsRepository accountsRepository = this.accountsRepository;
        final String customerId = params.customerId;
        final ProductAccount productAccount = params.productAccount;
        final BalancesParam balancesParam = params.balancesParam;
        // Locale.ROOT makes the lowercasing independent of the device locale, so the value is
        // always usd.
        final String currency = "USD".toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(currency, "(this as java.lang.Strin\u2026.toLowerCase(Locale.ROOT)");
        // The repository receives a single-element list, so balances are requested in that one
        // currency only.
        return accountsRepository.getAccountsBalances(customerId, productAccount, balancesParam, CollectionsKt.listOf(currency), continuation);
    }
}

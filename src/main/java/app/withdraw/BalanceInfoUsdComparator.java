/*
 * Swaps r and l in the call, so the order is descending. Each element must be a BalanceInfo whose
 * getUsdValue the BigDecimal constructor accepts, or compare throws.
 */
package app.withdraw;

import com.elverex.rogue.common.model.BalanceInfo;

import java.math.BigDecimal;
import java.util.Comparator;

/**
 * Orders balances by USD value, largest first.
 */
public final class BalanceInfoUsdComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T l, T r) {
        return kotlin.comparisons.ComparisonsKt.compareValues(new BigDecimal(((BalanceInfo) r).getUsdValue()), new BigDecimal(((BalanceInfo) l).getUsdValue()));
    }
}

/*
 * Orders BalanceInfo items by USD value, largest first, because it compares the second argument
 * against the first; values 5 and 10 sort as 10, 5.
 */
package app.ui2;

import com.elverex.rogue.common.model.BalanceInfo;

import java.math.BigDecimal;
import java.util.Comparator;

public final class BalanceComparator<T> implements Comparator<T> {
  @Override
  public final int compare(T t, T t2) {
    return kotlin.comparisons.ComparisonsKt.compareValues(new BigDecimal(((BalanceInfo) t2).getUsdValue()),
        new BigDecimal(((BalanceInfo) t).getUsdValue()));
  }
}

/*
 * Sorts CurrencyEnum values by ascending position rank; both arguments must be CurrencyEnum or the
 * casts throw ClassCastException.
 */
package app.screens;

import com.elverex.rogue.common.model.CurrencyEnum;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class CurrencyPositionComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        // Kotlin's compareValues puts a null rank before any non-null rank.
        return ComparisonsKt.compareValues(((CurrencyEnum) t).getPositionRank(), ((CurrencyEnum) t2).getPositionRank());
    }
}

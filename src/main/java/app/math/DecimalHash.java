/*
 * Folds the hash of a BigDecimal into a running hash value.
 */
package app.math;

import java.math.BigDecimal;

public final class DecimalHash {
    /**
     * Computes (initialHash + value.hashCode()) * multiplier with wrapping int arithmetic.
     * Example: initialHash 1, value hash 7 and multiplier 31 give (1 + 7) * 31 = 248. BigDecimal's
     * hash depends on scale, so 1.0 and 1.00 can hash differently.
     */
    public static int combineHash(BigDecimal value, int initialHash, int multiplier) {
        return (initialHash + value.hashCode()) * multiplier;
    }
}

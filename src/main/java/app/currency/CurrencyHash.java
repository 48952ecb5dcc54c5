/*
 * Scales a currency's hash as (hashCode + defaultValue) * multiplier; for example, hash 7, offset
 * 1 and multiplier 31 give 248, and int overflow wraps.
 */
package app.currency;

import com.elverex.rogue.common.model.CurrencyEnum;

public final class CurrencyHash {

    /*
     * Returns the hash code modified
     * */
    public static int hash(CurrencyEnum currencyEnum, int defaultValue, int multiplier) {
        int result;
        result = currencyEnum.hashCode();
        return (result + defaultValue) * multiplier;
    }

}

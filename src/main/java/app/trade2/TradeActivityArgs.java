/*
 * Holds the trade screen's buy and sell currencies and reads them back from a Bundle in which each
 * is optional. A missing buyCurrency becomes BTC and a missing sellCurrency becomes DEFAULT, the
 * same pair the no-argument constructor uses. A key that is present but holds null throws. equals
 * compares the two fields by reference.
 */
package app.trade2;

import android.os.Bundle;
import android.os.Parcelable;

import activation.chooseproduct.BundleArgUtil;

import com.elverex.rogue.common.model.CurrencyEnum;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import unnamed.StringConcat;

import java.io.Serializable;

public final class TradeActivityArgs implements NavArgs {

    /**
     * Never null once constructed, since the constructor checks both.
     */
    public final CurrencyEnum buyCurrency;
    public final CurrencyEnum sellCurrency;

    /**
     * Defaults match fromBundle's fallbacks for absent keys.
     */
    public TradeActivityArgs() {
        this(CurrencyEnum.BTC, CurrencyEnum.DEFAULT);
    }

    /**
     * Both currencies must be non-null; a null throws before any field is set.
     */
    public TradeActivityArgs(CurrencyEnum buyCurrency, CurrencyEnum sellCurrency) {
        Intrinsics.checkNotNullParameter(buyCurrency, "buyCurrency");
        Intrinsics.checkNotNullParameter(sellCurrency, "sellCurrency");
        this.buyCurrency = buyCurrency;
        this.sellCurrency = sellCurrency;
    }

    public static final TradeActivityArgs fromBundle(Bundle bundle) {
        CurrencyEnum buyCurrency;
        CurrencyEnum sellCurrency;
        if (BundleArgUtil.containsArgument(bundle, "bundle", TradeActivityArgs.class, "buyCurrency")) {
            // The type check runs before the read, so an unsupported CurrencyEnum type throws
            // UnsupportedOperationException even when a value is stored.
            if (Parcelable.class.isAssignableFrom(CurrencyEnum.class) || Serializable.class.isAssignableFrom(CurrencyEnum.class)) {
                buyCurrency = (CurrencyEnum) bundle.get("buyCurrency");
                // Example: a bundle mapping buyCurrency to null throws here rather than falling
                // back to BTC.
                if (buyCurrency == null) {
                    throw new IllegalArgumentException("Argument \"buyCurrency\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(Intrinsics.stringPlus(CurrencyEnum.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            buyCurrency = CurrencyEnum.BTC;
        }
        if (bundle.containsKey("sellCurrency")) {
            if (Parcelable.class.isAssignableFrom(CurrencyEnum.class) || Serializable.class.isAssignableFrom(CurrencyEnum.class)) {
                sellCurrency = (CurrencyEnum) bundle.get("sellCurrency");
                if (sellCurrency == null) {
                    throw new IllegalArgumentException("Argument \"sellCurrency\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(Intrinsics.stringPlus(CurrencyEnum.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            // Example: an empty bundle yields buyCurrency BTC and sellCurrency DEFAULT.
            sellCurrency = CurrencyEnum.DEFAULT;
        }
        return new TradeActivityArgs(buyCurrency, sellCurrency);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TradeActivityArgs)) {
            return false;
        }
        TradeActivityArgs tradeActivityArgs = (TradeActivityArgs) obj;
        if (this.buyCurrency != tradeActivityArgs.buyCurrency) {
            return false;
        }
        if (this.sellCurrency != tradeActivityArgs.sellCurrency) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: if buyCurrency hashes to 2 and sellCurrency to 5, the result is 5 + 2 * 31 =
        // 67; large hashes wrap around silently in int arithmetic.
        return this.sellCurrency.hashCode() + (this.buyCurrency.hashCode() * 31);
    }

    @Override
    public String toString() {
        return StringConcat.newBuilder("TradeActivityArgs(buyCurrency=").append(this.buyCurrency).append(", sellCurrency=").append(this.sellCurrency).append(')').toString();
    }
}

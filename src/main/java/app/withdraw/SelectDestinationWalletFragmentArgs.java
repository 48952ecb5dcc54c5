/*
 * Parses and holds the arguments of the destination wallet selection screen: a currency that
 * defaults to BTC when its key is absent, and a required nvhSafeBalance string. fromBundle returns
 * an instance only after both values are known to be non-null, and throws IllegalArgumentException
 * otherwise. Equality, hashing and the text form use both fields.
 */
package app.withdraw;

import android.os.Bundle;
import android.os.Parcelable;

import com.elverex.rogue.common.model.CurrencyEnum;

import args.BundleArgs;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;
import stringutil.StringAppender;
import unnamed.StringConcat;

import java.io.Serializable;

public final class SelectDestinationWalletFragmentArgs implements NavArgs {
    public final CurrencyEnum withdrawCurrency;
    public final String nvhSafeBalance;

    public SelectDestinationWalletFragmentArgs(CurrencyEnum currencyEnum, String nvhSafeBalance) {
        this.withdrawCurrency = currencyEnum;
        this.nvhSafeBalance = nvhSafeBalance;
    }

    public static final SelectDestinationWalletFragmentArgs fromBundle(Bundle bundle) {
        CurrencyEnum currencyEnum;
        // The currency is looked up first. If the key is present but holds null, the code throws
        // instead of falling back to BTC. A class that is neither Parcelable nor Serializable
        // throws UnsupportedOperationException.
        if (BundleArgs.containsArgument(bundle, "bundle", SelectDestinationWalletFragmentArgs.class, "withdrawCurrency")) {
            if (!Parcelable.class.isAssignableFrom(CurrencyEnum.class) && !Serializable.class.isAssignableFrom(CurrencyEnum.class)) {
                throw new UnsupportedOperationException(Intrinsics.stringPlus(CurrencyEnum.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            currencyEnum = (CurrencyEnum) bundle.get("withdrawCurrency");
            if (currencyEnum == null) {
                throw new IllegalArgumentException("Argument \"withdrawCurrency\" is marked as non-null but was passed a null value.");
            }
        } else {
            currencyEnum = CurrencyEnum.BTC;
        }
        // nvhSafeBalance has no default, so both a missing key and a stored null are rejected, the
        // latter after getString returns null.
        if (!bundle.containsKey("nvhSafeBalance")) {
            throw new IllegalArgumentException("Required argument \"nvhSafeBalance\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("nvhSafeBalance");
        if (string != null) {
            return new SelectDestinationWalletFragmentArgs(currencyEnum, string);
        }
        throw new IllegalArgumentException("Argument \"nvhSafeBalance\" is marked as non-null but was passed a null value.");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectDestinationWalletFragmentArgs)) {
            return false;
        }
        SelectDestinationWalletFragmentArgs selectDestinationWalletFragmentArgs = (SelectDestinationWalletFragmentArgs) obj;
        if (this.withdrawCurrency != selectDestinationWalletFragmentArgs.withdrawCurrency) {
            return false;
        }
        return Intrinsics.areEqual(this.nvhSafeBalance, selectDestinationWalletFragmentArgs.nvhSafeBalance);
    }

    @Override
    public int hashCode() {
        // Equals b + 31c for the balance and currency hashes; for example, hashes 5 and 2 give 5 +
        // 62 = 67.
        return this.nvhSafeBalance.hashCode() + (this.withdrawCurrency.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringConcat.newBuilder("SelectDestinationWalletFragmentArgs(withdrawCurrency=");
        builder.append(this.withdrawCurrency);
        builder.append(", nvhSafeBalance=");
        // The balance and the closing parenthesis are passed with the builder to
        // StringAppender.appendAndBuild to finish the text.
        return StringAppender.appendAndBuild(builder, this.nvhSafeBalance, ')');
    }
}

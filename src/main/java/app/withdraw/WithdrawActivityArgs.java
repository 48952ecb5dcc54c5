/*
 * Typed holder for the withdraw activity's launch arguments: a currency, a balance string and the
 * id of the first navigation destination. fromBundle checks the currency first, then that the
 * balance and destination keys exist, and builds the holder. All three keys must be present, but
 * only the currency must be non-null. equals, hashCode and toString cover the three fields and
 * treat the balance as nullable throughout.
 */
package app.withdraw;

import android.os.Bundle;
import android.os.Parcelable;

import com.elverex.rogue.common.model.CurrencyEnum;

import java.io.Serializable;

import stringutil.StringAppender;
import activation.chooseproduct.BundleArgUtil;
import unnamed.StringConcat;

public final class WithdrawActivityArgs implements androidx.navigation.NavArgs {
    public final CurrencyEnum withdrawCurrency;
    public final String nvhSafeBalance;
    public final int startDestinationId;

    public WithdrawActivityArgs(CurrencyEnum currencyEnum, String nvhSafeBalance, int startDestinationId) {
        this.withdrawCurrency = currencyEnum;
        this.nvhSafeBalance = nvhSafeBalance;
        this.startDestinationId = startDestinationId;
    }

    public static final WithdrawActivityArgs fromBundle(Bundle bundle) {
        if (!BundleArgUtil.containsArgument(bundle, "bundle", WithdrawActivityArgs.class, "withdrawCurrency")) {
            throw new IllegalArgumentException("Required argument \"withdrawCurrency\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(CurrencyEnum.class) || Serializable.class.isAssignableFrom(CurrencyEnum.class)) {
            CurrencyEnum currencyEnum = (CurrencyEnum) bundle.get("withdrawCurrency");
            // The balance and destination checks are nested, so they run only for a non-null
            // currency; a null currency falls through to the throw below.
            if (currencyEnum != null) {
                if (!bundle.containsKey("nvhSafeBalance")) {
                    throw new IllegalArgumentException("Required argument \"nvhSafeBalance\" is missing and does not have an android:defaultValue");
                }
                // The balance is not null-checked, so a key mapped to null gives a null balance.
                String nvhSafeBalance = bundle.getString("nvhSafeBalance");
                if (!bundle.containsKey("startDestinationId")) {
                    throw new IllegalArgumentException("Required argument \"startDestinationId\" is missing and does not have an android:defaultValue");
                }
                // Presence was checked already; getInt returns 0 if the stored value is not an
                // int.
                return new WithdrawActivityArgs(currencyEnum, nvhSafeBalance, bundle.getInt("startDestinationId"));
            }
            throw new IllegalArgumentException("Argument \"withdrawCurrency\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(CurrencyEnum.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WithdrawActivityArgs)) {
            return false;
        }
        WithdrawActivityArgs withdrawActivityArgs = (WithdrawActivityArgs) obj;
        return this.withdrawCurrency == withdrawActivityArgs.withdrawCurrency && kotlin.jvm.internal.Intrinsics.areEqual(this.nvhSafeBalance, withdrawActivityArgs.nvhSafeBalance) && this.startDestinationId == withdrawActivityArgs.startDestinationId;
    }

    public int hashCode() {
        // A null balance counts as 0. With currency hash 2, a null balance and destination 7 the
        // result is (2*31 + 0)*31 + 7 = 1929.
        int hashCode = this.withdrawCurrency.hashCode() * 31;
        String balance = this.nvhSafeBalance;
        return ((hashCode + (balance == null ? 0 : balance.hashCode())) * 31) + this.startDestinationId;
    }

    public String toString() {
        // The int destination id is appended through StringAppender together with the closing
        // parenthesis.
        return StringAppender.appendAndBuild(StringConcat.newBuilder("WithdrawActivityArgs(").append("withdrawCurrency=").append(this.withdrawCurrency).append(", ").append("nvhSafeBalance=").append((Object) this.nvhSafeBalance).append(", ").append("startDestinationId="), this.startDestinationId, ')');
    }
}

/*
 * Holds the arguments of the withdraw method selection screen, which are a currency and the
 * nvhSafeBalance string, and rebuilds them from an Android Bundle in fromBundle. A missing
 * withdrawCurrency key falls back to BTC. A missing or null nvhSafeBalance throws. The constructor
 * rejects a null currency, so hashCode and equals can rely on it.
 */
package app.withdraw;

import android.os.Bundle;
import android.os.Parcelable;

import com.elverex.rogue.common.model.CurrencyEnum;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;
import stringutil.StringAppender;
import unnamed.StringConcat;

import activation.chooseproduct.BundleArgUtil;

import java.io.Serializable;

public final class SelectWithdrawMethodFragmentArgs implements NavArgs {
    /**
     * Filled from the withdrawCurrency key, and toString prints it under that name.
     */
    public final CurrencyEnum currency;
    /**
     * fromBundle guarantees that this is non-null, but the constructor does not check it, and
     * hashCode dereferences it.
     */
    public final String nvhSafeBalance;

    public SelectWithdrawMethodFragmentArgs(CurrencyEnum withdrawCurrency, String nvhSafeBalance) {
        Intrinsics.checkNotNullParameter(withdrawCurrency, "withdrawCurrency");
        this.currency = withdrawCurrency;
        this.nvhSafeBalance = nvhSafeBalance;
    }

    /**
     * Reads the currency first and then the balance. A currency key that is present but holds null
     * throws instead of falling back to the default, and a missing balance key throws even when
     * the currency is valid.
     */
    public static final SelectWithdrawMethodFragmentArgs fromBundle(Bundle bundle) {
        CurrencyEnum currencyEnum;
        if (BundleArgUtil.containsArgument(bundle, "bundle", SelectWithdrawMethodFragmentArgs.class, "withdrawCurrency")) {
            if (Parcelable.class.isAssignableFrom(CurrencyEnum.class) || Serializable.class.isAssignableFrom(CurrencyEnum.class)) {
                currencyEnum = (CurrencyEnum) bundle.get("withdrawCurrency");
                if (currencyEnum == null) {
                    throw new IllegalArgumentException("Argument \"withdrawCurrency\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(Intrinsics.stringPlus(CurrencyEnum.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            // The key is absent, so the currency defaults to BTC.
            currencyEnum = CurrencyEnum.BTC;
        }
        if (!bundle.containsKey("nvhSafeBalance")) {
            throw new IllegalArgumentException("Required argument \"nvhSafeBalance\" is missing and does not have an android:defaultValue");
        }
        // getString returns null both for a stored null and for a value that is not a String, and
        // the check below rejects both.
        String string = bundle.getString("nvhSafeBalance");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"nvhSafeBalance\" is marked as non-null but was passed a null value.");
        }
        return new SelectWithdrawMethodFragmentArgs(currencyEnum, string);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectWithdrawMethodFragmentArgs)) {
            return false;
        }
        SelectWithdrawMethodFragmentArgs selectWithdrawMethodFragmentArgs = (SelectWithdrawMethodFragmentArgs) obj;
        // Currency is compared by reference and the balance through Intrinsics.a.
        if (this.currency != selectWithdrawMethodFragmentArgs.currency) {
            return false;
        }
        return Intrinsics.areEqual(this.nvhSafeBalance, selectWithdrawMethodFragmentArgs.nvhSafeBalance);
    }

    @Override
    public int hashCode() {
        // The currency hash times 31 plus the balance hash. For example, hashes 5 and 7 give
        // 5*31+7=162.
        return (this.currency.hashCode() * 31) + this.nvhSafeBalance.hashCode();
    }

    @Override
    public String toString() {
        // StringAppender.appendWithSuffix adds the balance and the closing parenthesis to the
        // builder.
        return StringAppender.appendWithSuffix(StringConcat.builder("SelectWithdrawMethodFragmentArgs(withdrawCurrency=").append(this.currency).append(", nvhSafeBalance="), this.nvhSafeBalance, ')');
    }
}

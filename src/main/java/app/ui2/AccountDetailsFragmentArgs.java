/*
 * Carries the four navigation arguments of the account details screen and rebuilds them from a
 * Bundle. fromBundle reads each key in a fixed order. It throws IllegalArgumentException when a
 * required key is missing or null, and UnsupportedOperationException when CurrencyEnum or
 * ProductAccount cannot be stored in a Bundle. Only isLTVAtRisk is optional; it falls back to
 * false. The fields are final, and equals, hashCode and toString cover all four, so two argument
 * sets compare by value.
 */
package app.ui2;

import android.os.Bundle;
import android.os.Parcelable;

import com.elverex.rogue.common.model.CurrencyEnum;
import com.elverex.rogue.wallet.domain.model.ProductAccount;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;
import hashing.HashCombiner;
import activation.chooseproduct.BundleArgUtil;
import unnamed.StringConcat;

import java.io.Serializable;

public final class AccountDetailsFragmentArgs implements NavArgs {
    public final CurrencyEnum currency;
    public final ProductAccount accountType;
    public final boolean isLTVAtRisk;
    public final String nvhSafeBalance;

    /**
     * Parameters come in the order currency, balance, risk flag, account type, which differs from
     * the field declaration order, so callers must follow this order.
     */
    public AccountDetailsFragmentArgs(CurrencyEnum currencyEnum, String str, boolean isLTVAtRisk, ProductAccount productAccount) {
        this.currency = currencyEnum;
        this.nvhSafeBalance = str;
        this.isLTVAtRisk = isLTVAtRisk;
        this.accountType = productAccount;
    }

    /**
     * Checks run on currency first, then nvhSafeBalance, isLTVAtRisk and accountType, so the first
     * failing key decides the exception. For example, a bundle holding currency and nvhSafeBalance
     * but neither isLTVAtRisk nor accountType passes the risk flag with false and then throws for
     * the missing accountType.
     */
    public static final AccountDetailsFragmentArgs fromBundle(Bundle bundle) {
        CurrencyEnum currencyEnum;
        String nvhSafeBalance;
        boolean isLTVAtRisk;
        if (!BundleArgUtil.containsArgument(bundle, "bundle", AccountDetailsFragmentArgs.class, "currency")) {
            throw new IllegalArgumentException("Required argument \"currency\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(CurrencyEnum.class) && !Serializable.class.isAssignableFrom(CurrencyEnum.class)) {
            throw new UnsupportedOperationException(CurrencyEnum.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else if ((currencyEnum = (CurrencyEnum) bundle.get("currency")) != null) {
            if (bundle.containsKey("nvhSafeBalance")) {
                String string = bundle.getString("nvhSafeBalance");
                if (string != null) {
                    nvhSafeBalance = string;
                } else {
                    throw new IllegalArgumentException("Argument \"nvhSafeBalance\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"nvhSafeBalance\" is missing and does not have an android:defaultValue");
            }
            if (bundle.containsKey("isLTVAtRisk")) {
                isLTVAtRisk = bundle.getBoolean("isLTVAtRisk");
            } else {
                isLTVAtRisk = false;
            }
            if (!bundle.containsKey("accountType")) {
                throw new IllegalArgumentException("Required argument \"accountType\" is missing and does not have an android:defaultValue");
            } else if (Parcelable.class.isAssignableFrom(ProductAccount.class) || Serializable.class.isAssignableFrom(ProductAccount.class)) {
                ProductAccount productAccount = (ProductAccount) bundle.get("accountType");
                if (productAccount != null) {
                    return new AccountDetailsFragmentArgs(currencyEnum, nvhSafeBalance, isLTVAtRisk, productAccount);
                }
                throw new IllegalArgumentException("Argument \"accountType\" is marked as non-null but was passed a null value.");
            } else {
                throw new UnsupportedOperationException(ProductAccount.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.");
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountDetailsFragmentArgs)) {
            return false;
        }
        AccountDetailsFragmentArgs accountDetailsFragmentArgs = (AccountDetailsFragmentArgs) obj;
        // currency and accountType are compared by reference with ==, while nvhSafeBalance goes
        // through Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals.
        return this.currency == accountDetailsFragmentArgs.currency && Intrinsics.areEqual(this.nvhSafeBalance, accountDetailsFragmentArgs.nvhSafeBalance) && this.isLTVAtRisk == accountDetailsFragmentArgs.isLTVAtRisk && this.accountType == accountDetailsFragmentArgs.accountType;
    }

    public int hashCode() {
        int combine = HashCombiner.combine(this.nvhSafeBalance, this.currency.hashCode() * 31, 31);
        boolean atRisk = this.isLTVAtRisk;
        int flag = 1;
        if (!atRisk) {
            flag = atRisk ? 1 : 0;
        }
        // The risk flag adds 1 when true and 0 when false before the last multiply. For example,
        // with combine 10, isLTVAtRisk true and an accountType hash of 5, the result is (10 + 1) *
        // 31 + 5 = 346.
        return this.accountType.hashCode() + ((combine + flag) * 31);
    }

    public String toString() {
        StringBuilder builder = StringConcat.newBuilder("AccountDetailsFragmentArgs(currency=");
        builder.append(this.currency);
        builder.append(", nvhSafeBalance=");
        builder.append(this.nvhSafeBalance);
        builder.append(", isLTVAtRisk=");
        builder.append(this.isLTVAtRisk);
        builder.append(", accountType=");
        builder.append(this.accountType);
        builder.append(')');
        return builder.toString();
    }
}

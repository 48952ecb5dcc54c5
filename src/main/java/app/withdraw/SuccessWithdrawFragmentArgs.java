/*
 * Typed holder for the success screen's arguments: the withdrawn amount, its currency and the
 * withdrawal method. fromBundle reads and validates the three keys in a fixed order, amount first,
 * and passes them to the constructor. Amount and currency are required, while a missing method key
 * defaults to CRYPTO. The constructor checks only the method type for null. equals, hashCode and
 * toString cover the same three fields.
 */
package app.withdraw;

import android.os.Bundle;
import android.os.Parcelable;

import com.elverex.rogue.common.model.CurrencyEnum;
import com.elverex.rogue.withdraw.model.WithdrawMethodType;

import java.io.Serializable;

import hashing.HashCombiner;
import activation.chooseproduct.BundleArgUtil;
import unnamed.StringConcat;

public final class SuccessWithdrawFragmentArgs implements androidx.navigation.NavArgs {
    public final String amount;
    public final CurrencyEnum withdrawCurrency;
    public final WithdrawMethodType withdrawMethodType;

    public SuccessWithdrawFragmentArgs(String amount, CurrencyEnum currencyEnum, WithdrawMethodType withdrawMethodType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(withdrawMethodType, "withdrawMethodType");
        this.amount = amount;
        this.withdrawCurrency = currencyEnum;
        this.withdrawMethodType = withdrawMethodType;
    }

    public static final SuccessWithdrawFragmentArgs fromBundle(Bundle bundle) {
        CurrencyEnum currencyEnum;
        WithdrawMethodType withdrawMethodType;
        // amount is checked through BundleArgUtil; the other keys use containsKey directly.
        if (!BundleArgUtil.containsArgument(bundle, "bundle", SuccessWithdrawFragmentArgs.class, "amount")) {
            throw new IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue");
        }
        // A key that is present but holds null gets the non-null message rather than the missing
        // one.
        String string = bundle.getString("amount");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.");
        }
        // Each check throws at once, so only the first bad key is reported.
        if (!bundle.containsKey("withdrawCurrency")) {
            throw new IllegalArgumentException("Required argument \"withdrawCurrency\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(CurrencyEnum.class) || Serializable.class.isAssignableFrom(CurrencyEnum.class)) {
            currencyEnum = (CurrencyEnum) bundle.get("withdrawCurrency");
            if (currencyEnum == null) {
                throw new IllegalArgumentException("Argument \"withdrawCurrency\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(CurrencyEnum.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A bundle with amount and currency but no withdrawMethodType gives CRYPTO; the same
        // bundle with that key mapped to null throws instead.
        if (!bundle.containsKey("withdrawMethodType")) {
            withdrawMethodType = WithdrawMethodType.CRYPTO;
        } else if (Parcelable.class.isAssignableFrom(WithdrawMethodType.class) || Serializable.class.isAssignableFrom(WithdrawMethodType.class)) {
            withdrawMethodType = (WithdrawMethodType) bundle.get("withdrawMethodType");
            if (withdrawMethodType == null) {
                throw new IllegalArgumentException("Argument \"withdrawMethodType\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(WithdrawMethodType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return new SuccessWithdrawFragmentArgs(string, currencyEnum, withdrawMethodType);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SuccessWithdrawFragmentArgs)) {
            return false;
        }
        SuccessWithdrawFragmentArgs successWithdrawFragmentArgs = (SuccessWithdrawFragmentArgs) obj;
        // Amount compares with areEqual; currency and method type compare by reference.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.amount, successWithdrawFragmentArgs.amount) && this.withdrawCurrency == successWithdrawFragmentArgs.withdrawCurrency && this.withdrawMethodType == successWithdrawFragmentArgs.withdrawMethodType;
    }

    public int hashCode() {
        // The method hash is added to the combined hash of currency and amount. amount.hashCode is
        // called directly, so amount must be non-null here.
        return this.withdrawMethodType.hashCode() + HashCombiner.combine(this.withdrawCurrency, this.amount.hashCode() * 31, 31);
    }

    public String toString() {
        return StringConcat.newBuilder("SuccessWithdrawFragmentArgs(").append("amount=").append(this.amount).append(", ").append("withdrawCurrency=").append(this.withdrawCurrency).append(", ").append("withdrawMethodType=").append(this.withdrawMethodType).append(')').toString();
    }
}

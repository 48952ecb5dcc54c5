/*
 * Typed holder for the crypto withdraw review screen's arguments: a destination address, an amount
 * string and a currency. fromBundle reads from navigation. It checks each key in turn, casts and
 * null-checks the values, and builds the holder through the constructor. The address and amount
 * are required, while the currency falls back to GUSD when its key is absent. equals, hashCode and
 * toString work over the three stored fields.
 */
package app.withdraw;

import android.os.Bundle;
import android.os.Parcelable;

import com.elverex.rogue.common.model.CurrencyEnum;
import com.elverex.rogue.withdraw.model.WithdrawCryptoAddress;

import java.io.Serializable;

import hashing.HashCombiner;
import activation.chooseproduct.BundleArgUtil;
import unnamed.StringConcat;

public final class ReviewCryptoWithdrawFragmentArgs implements androidx.navigation.NavArgs {
    public final WithdrawCryptoAddress cryptoAddress;
    public final String amount;
    public final CurrencyEnum withdrawCurrency;

    public ReviewCryptoWithdrawFragmentArgs(WithdrawCryptoAddress withdrawCryptoAddress, String amount, CurrencyEnum currencyEnum) {
        // Only the currency is null-checked here; the address and amount are stored as given.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(currencyEnum, "withdrawCurrency");
        this.cryptoAddress = withdrawCryptoAddress;
        this.amount = amount;
        this.withdrawCurrency = currencyEnum;
    }

    public static final ReviewCryptoWithdrawFragmentArgs fromBundle(Bundle bundle) {
        WithdrawCryptoAddress withdrawCryptoAddress;
        CurrencyEnum currencyEnum;
        // The bundle key is withdrawCryptoAddress, not the field name cryptoAddress, so callers
        // must use that key.
        if (!BundleArgUtil.containsArgument(bundle, "bundle", ReviewCryptoWithdrawFragmentArgs.class, "withdrawCryptoAddress")) {
            throw new IllegalArgumentException("Required argument \"withdrawCryptoAddress\" is missing and does not have an android:defaultValue");
        }
        // This test is on the declared class, so the branch is fixed for every call; bundle.get
        // returns the stored object, which is cast back.
        if (Parcelable.class.isAssignableFrom(WithdrawCryptoAddress.class) || Serializable.class.isAssignableFrom(WithdrawCryptoAddress.class)) {
            withdrawCryptoAddress = (WithdrawCryptoAddress) bundle.get("withdrawCryptoAddress");
            if (withdrawCryptoAddress == null) {
                throw new IllegalArgumentException("Argument \"withdrawCryptoAddress\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(WithdrawCryptoAddress.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A key that is absent and a key mapped to null give different messages; both stop the
        // parse.
        if (!bundle.containsKey("amount")) {
            throw new IllegalArgumentException("Required argument \"amount\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("amount");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"amount\" is marked as non-null but was passed a null value.");
        }
        // The currency is the only optional argument. With no key the result is GUSD, but a key
        // mapped to null still throws.
        if (bundle.containsKey("withdrawCurrency")) {
            if (Parcelable.class.isAssignableFrom(CurrencyEnum.class) || Serializable.class.isAssignableFrom(CurrencyEnum.class)) {
                currencyEnum = (CurrencyEnum) bundle.get("withdrawCurrency");
                if (currencyEnum == null) {
                    throw new IllegalArgumentException("Argument \"withdrawCurrency\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(CurrencyEnum.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            currencyEnum = CurrencyEnum.GUSD;
        }
        return new ReviewCryptoWithdrawFragmentArgs(withdrawCryptoAddress, string, currencyEnum);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReviewCryptoWithdrawFragmentArgs)) {
            return false;
        }
        ReviewCryptoWithdrawFragmentArgs reviewCryptoWithdrawFragmentArgs = (ReviewCryptoWithdrawFragmentArgs) obj;
        // The address and amount compare with areEqual, which tolerates null; the currency
        // compares by reference.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.cryptoAddress, reviewCryptoWithdrawFragmentArgs.cryptoAddress) && kotlin.jvm.internal.Intrinsics.areEqual(this.amount, reviewCryptoWithdrawFragmentArgs.amount) && this.withdrawCurrency == reviewCryptoWithdrawFragmentArgs.withdrawCurrency;
    }

    public int hashCode() {
        // The currency hash is added to the combined hash of amount and address.
        // cryptoAddress.hashCode is called directly, so the address must be non-null here.
        return this.withdrawCurrency.hashCode() + HashCombiner.combine(this.amount, this.cryptoAddress.hashCode() * 31, 31);
    }

    public String toString() {
        return StringConcat.newBuilder("ReviewCryptoWithdrawFragmentArgs(").append("withdrawCryptoAddress=").append(this.cryptoAddress).append(", ").append("amount=").append(this.amount).append(", ").append("withdrawCurrency=").append(this.withdrawCurrency).append(')').toString();
    }
}

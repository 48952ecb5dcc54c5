/*
 * Reads and holds the three arguments of the withdraw email verification screen, using the same
 * keys that NavigateToWithdrawEmailVerificationAction2 writes. fromBundle has no defaults. For
 * each key, in the order currency, method type, request, it checks presence, then that the
 * declared class is Parcelable or Serializable, then that the stored value is non-null; the first
 * failed check throws. An instance built by fromBundle therefore never holds a null field, which
 * hashCode relies on.
 */
package app.withdraw;

import android.os.Bundle;
import android.os.Parcelable;

import com.elverex.rogue.common.model.CurrencyEnum;
import com.elverex.rogue.withdraw.model.WithdrawMethodType;
import com.elverex.rogue.withdraw.model.WithdrawRequest;

import java.io.Serializable;

import args.BundleArgs;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringConcat;

public final class WithdrawEmailVerificationFragmentArgs implements NavArgs {
    public final CurrencyEnum withdrawCurrency;
    public final WithdrawMethodType withdrawMethodType;
    public final WithdrawRequest withdrawRequest;

    public WithdrawEmailVerificationFragmentArgs(CurrencyEnum currencyEnum, WithdrawMethodType withdrawMethodType, WithdrawRequest withdrawRequest) {
        this.withdrawCurrency = currencyEnum;
        this.withdrawMethodType = withdrawMethodType;
        this.withdrawRequest = withdrawRequest;
    }

    public static final WithdrawEmailVerificationFragmentArgs fromBundle(Bundle bundle) {
        // Only the first key is checked through BundleArgs.containsArgument, which is also given
        // the parameter name and this class; the other two keys use bundle.containsKey. Either way
        // a missing key raises IllegalArgumentException.
        if (!BundleArgs.containsArgument(bundle, "bundle", WithdrawEmailVerificationFragmentArgs.class, "withdrawCurrency")) {
            throw new IllegalArgumentException("Required argument \"withdrawCurrency\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(CurrencyEnum.class) && !Serializable.class.isAssignableFrom(CurrencyEnum.class)) {
            throw new UnsupportedOperationException(Intrinsics.stringPlus(CurrencyEnum.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        // Bundle.get returns the stored object as is. A value of another type fails the cast with
        // ClassCastException, while a stored null reaches the check below.
        CurrencyEnum currencyEnum = (CurrencyEnum) bundle.get("withdrawCurrency");
        if (currencyEnum == null) {
            throw new IllegalArgumentException("Argument \"withdrawCurrency\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("withdrawMethodType")) {
            throw new IllegalArgumentException("Required argument \"withdrawMethodType\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(WithdrawMethodType.class) && !Serializable.class.isAssignableFrom(WithdrawMethodType.class)) {
            throw new UnsupportedOperationException(Intrinsics.stringPlus(WithdrawMethodType.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        // If the key holds null, the presence check above still passes, so the separate null check
        // is what rejects it.
        WithdrawMethodType withdrawMethodType = (WithdrawMethodType) bundle.get("withdrawMethodType");
        if (withdrawMethodType == null) {
            throw new IllegalArgumentException("Argument \"withdrawMethodType\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("withdrawRequest")) {
            throw new IllegalArgumentException("Required argument \"withdrawRequest\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(WithdrawRequest.class) && !Serializable.class.isAssignableFrom(WithdrawRequest.class)) {
            throw new UnsupportedOperationException(Intrinsics.stringPlus(WithdrawRequest.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        WithdrawRequest withdrawRequest = (WithdrawRequest) bundle.get("withdrawRequest");
        // The success path returns from inside the null check; reaching the last line means the
        // request key was present but held null.
        if (withdrawRequest != null) {
            return new WithdrawEmailVerificationFragmentArgs(currencyEnum, withdrawMethodType, withdrawRequest);
        }
        throw new IllegalArgumentException("Argument \"withdrawRequest\" is marked as non-null but was passed a null value.");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WithdrawEmailVerificationFragmentArgs)) {
            return false;
        }
        WithdrawEmailVerificationFragmentArgs withdrawEmailVerificationFragmentArgs = (WithdrawEmailVerificationFragmentArgs) obj;
        // Currency and method type compare by reference; the request compares through
        // Intrinsics.areEqual and its own equals.
        if (this.withdrawCurrency != withdrawEmailVerificationFragmentArgs.withdrawCurrency) {
            return false;
        }
        if (this.withdrawMethodType != withdrawEmailVerificationFragmentArgs.withdrawMethodType) {
            return false;
        }
        return Intrinsics.areEqual(this.withdrawRequest, withdrawEmailVerificationFragmentArgs.withdrawRequest);
    }

    @Override
    public int hashCode() {
        // For currency, method and request hashes c, m and r, the result is r + 31m + 961c; for
        // example, c = 1, m = 2 and r = 3 give 3 + 62 + 961 = 1026.
        return this.withdrawRequest.hashCode() + ((this.withdrawMethodType.hashCode() + (this.withdrawCurrency.hashCode() * 31)) * 31);
    }

    @Override
    public String toString() {
        // The fields appear in constructor order between the class name and a closing parenthesis.
        StringBuilder builder = StringConcat.newBuilder("WithdrawEmailVerificationFragmentArgs(withdrawCurrency=");
        builder.append(this.withdrawCurrency);
        builder.append(", withdrawMethodType=");
        builder.append(this.withdrawMethodType);
        builder.append(", withdrawRequest=");
        builder.append(this.withdrawRequest);
        builder.append(')');
        return builder.toString();
    }
}

/*
 * Holds and reads back the required currency argument of a navigation destination. fromBundle
 * checks, in order, that the key is present, that CurrencyEnum can be stored in a Bundle and that
 * the stored value is non-null, and it throws at the first check that fails. Instances compare
 * currency by reference.
 */
package app.trade;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import activation.chooseproduct.BundleArgUtil;

import com.elverex.rogue.common.model.CurrencyEnum;

import kotlin.jvm.internal.Intrinsics;

import unnamed.StringConcat;

import java.io.Serializable;

public final class NoBalanceFragmentArgs implements NavArgs {
    public final CurrencyEnum currency;

    public NoBalanceFragmentArgs(@NonNull CurrencyEnum currency) {
        this.currency = currency;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static final NoBalanceFragmentArgs fromBundle(@NonNull Bundle bundle) {
        // Presence is checked before the value is read, so a missing key and a stored null produce
        // different messages.
        if (!BundleArgUtil.containsArgument(bundle, "bundle", NoBalanceFragmentArgs.class, "currency")) {
            throw new IllegalArgumentException("Required argument \"currency\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(CurrencyEnum.class)
            && !Serializable.class.isAssignableFrom(CurrencyEnum.class)) {
            throw new UnsupportedOperationException(Intrinsics.stringPlus(CurrencyEnum.class.getName(),
                " must implement Parcelable or Serializable or must be an Enum."));
        }
        // bundle.get returns the stored object untyped; a value of another type fails this cast
        // with ClassCastException.
        CurrencyEnum currency = (CurrencyEnum) bundle.get("currency");
        if (currency == null) {
            throw new IllegalArgumentException("Argument \"currency\" is marked as non-null but was passed a null value.");
        }
        return new NoBalanceFragmentArgs(currency);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        NoBalanceFragmentArgs that = (NoBalanceFragmentArgs) object;
        if (this.currency != that.currency) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Assumes currency is non-null, which fromBundle guarantees.
        return currency.hashCode();
    }

    @Override
    public String toString() {
        return StringConcat.start("NoBalanceFragmentArgs(currency=").append(currency).append(')').toString();
    }
}

/*
 * Navigation argument holder for the deposit activity, with one APYInfoCrypto. fromBundle requires
 * the key to be present and the type to be storable in a Bundle. Unlike the other argument classes
 * here, it keeps a null value, and hashCode maps that null to 0.
 */
package app.deposit.ui;

import android.os.Bundle;
import android.os.Parcelable;

import activation.chooseproduct.BundleArgUtil;
import com.elverex.rogue.deposit.model.APYInfoCrypto;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringConcat;

import java.io.Serializable;

public final class DepositActivityArgs implements NavArgs {
    public final APYInfoCrypto apyInfoCrypto;

    public DepositActivityArgs(APYInfoCrypto apyInfoCrypto) {
        this.apyInfoCrypto = apyInfoCrypto;
    }

    public static final DepositActivityArgs fromBundle(Bundle bundle) {
        APYInfoCrypto apyInfoCrypto;
        // A missing key throws IllegalArgumentException, while a key present with a null value
        // yields args holding null.
        if (BundleArgUtil.containsArgument(bundle, "bundle", DepositActivityArgs.class, "apyInfoCrypto")) {
            if (Parcelable.class.isAssignableFrom(APYInfoCrypto.class) || Serializable.class.isAssignableFrom(APYInfoCrypto.class)) {
                apyInfoCrypto = (APYInfoCrypto) bundle.get("apyInfoCrypto");
            } else {
                throw new UnsupportedOperationException(Intrinsics.stringPlus(APYInfoCrypto.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            throw new IllegalArgumentException("Required argument \"apyInfoCrypto\" is missing and does not have an android:defaultValue");
        }
        return new DepositActivityArgs(apyInfoCrypto);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DepositActivityArgs)) return false;

        DepositActivityArgs that = (DepositActivityArgs) o;

        // areEqual counts two nulls as equal, so two null-argument instances are equal.
        if (!Intrinsics.areEqual(apyInfoCrypto, that.apyInfoCrypto)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Null maps to 0, which keeps hashing consistent with equals for null-argument instances.
        return apyInfoCrypto == null ? 0 : apyInfoCrypto.hashCode();
    }

    @Override
    public String toString() {
        return StringConcat.builder("DepositActivityArgs(apyInfoCrypto=").append(apyInfoCrypto).append(')').toString();
    }
}

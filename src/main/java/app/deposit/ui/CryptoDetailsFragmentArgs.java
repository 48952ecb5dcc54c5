/*
 * Navigation argument holder for the crypto details screen, carrying one required APYInfoCrypto.
 * fromBundle reads it from a Bundle and rejects a missing key, a null value or a type a Bundle
 * cannot hold. equals, hashCode and toString all use that single field.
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

public final class CryptoDetailsFragmentArgs implements NavArgs {
    public final APYInfoCrypto apyInfoCrypto;

    public CryptoDetailsFragmentArgs(APYInfoCrypto apyInfoCrypto) {
        this.apyInfoCrypto = apyInfoCrypto;
    }

    public static final CryptoDetailsFragmentArgs fromBundle(Bundle bundle) {
        APYInfoCrypto apyInfoCrypto;
        // A missing key throws IllegalArgumentException. The value is then read untyped and cast.
        if (BundleArgUtil.containsArgument(bundle, "bundle", CryptoDetailsFragmentArgs.class, "apyInfoCrypto")) {
            // This tests the class, not the value, so it gives the same answer on every call.
            if (Parcelable.class.isAssignableFrom(APYInfoCrypto.class) || Serializable.class.isAssignableFrom(APYInfoCrypto.class)) {
                apyInfoCrypto = (APYInfoCrypto) bundle.get("apyInfoCrypto");
                // A key that is present but null is rejected, so args built from a bundle always
                // hold a non-null value. The constructor itself does no check.
                if (apyInfoCrypto == null) {
                    throw new IllegalArgumentException("Argument \"apyInfoCrypto\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(Intrinsics.stringPlus(APYInfoCrypto.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            throw new IllegalArgumentException("Required argument \"apyInfoCrypto\" is missing and does not have an android:defaultValue");
        }
        return new CryptoDetailsFragmentArgs(apyInfoCrypto);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CryptoDetailsFragmentArgs)) return false;

        CryptoDetailsFragmentArgs that = (CryptoDetailsFragmentArgs) o;

        if (!Intrinsics.areEqual(apyInfoCrypto, that.apyInfoCrypto)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Assumes the field is non-null; an instance built directly with null throws
        // NullPointerException here.
        return apyInfoCrypto.hashCode();
    }

    @Override
    public String toString() {
        return StringConcat.builder("CryptoDetailsFragmentArgs(apyInfoCrypto=").append(apyInfoCrypto).append(')').toString();
    }

}

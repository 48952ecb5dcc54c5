/*
 * Holds the auto-pay success screen's single navigation argument and rebuilds it from a Bundle,
 * with equality, hashing and a readable string based on that one field.
 */
package app.creditcard.payment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.elverex.rogue.creditCard.payments.data.SuccessAutoPaymentModel;

import activation.chooseproduct.BundleArgUtil;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringConcat;

import java.io.Serializable;

public final class SuccessAutoPayFragmentArgs implements NavArgs {
    public final SuccessAutoPaymentModel successModel;

    public SuccessAutoPayFragmentArgs(SuccessAutoPaymentModel successModel) {
        this.successModel = successModel;
    }

    /**
     * Throws IllegalArgumentException when the successModel key is missing or maps to null, and
     * UnsupportedOperationException when the model class is neither Parcelable nor Serializable.
     * The class check gives the same answer on every call.
     */
    public static final SuccessAutoPayFragmentArgs fromBundle(Bundle bundle) {
        if (!BundleArgUtil.containsArgument(bundle, "bundle", SuccessAutoPayFragmentArgs.class, "successModel")) {
            throw new IllegalArgumentException("Required argument \"successModel\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(SuccessAutoPaymentModel.class) || Serializable.class.isAssignableFrom(SuccessAutoPaymentModel.class)) {
            // Bundle.get returns the stored object as it is, so a value of another type under this
            // key fails the cast with ClassCastException.
            SuccessAutoPaymentModel successModel = (SuccessAutoPaymentModel) bundle.get("successModel");
            if (successModel != null) {
                return new SuccessAutoPayFragmentArgs(successModel);
            }
            throw new IllegalArgumentException("Argument \"successModel\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(Intrinsics.stringPlus(SuccessAutoPaymentModel.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SuccessAutoPayFragmentArgs)) {
            return false;
        }
        // Two args are equal when their models are equal, or when both models are null.
        return Intrinsics.areEqual(this.successModel, ((SuccessAutoPayFragmentArgs) other).successModel);
    }

    @Override
    public int hashCode() {
        // Hashes only the model, in line with equals.
        return this.successModel.hashCode();
    }

    @Override
    public String toString() {
        // Prints as SuccessAutoPayFragmentArgs(successModel=...), using the model's own toString.
        return StringConcat.builder("SuccessAutoPayFragmentArgs(successModel=").append(this.successModel).append(')').toString();
    }
}

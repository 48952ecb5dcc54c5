/*
 * Holds the single navigation argument of the payment success screen, the success data, and
 * rebuilds it from a Bundle. Equality, hashing and the string form depend only on that one field.
 */
package app.creditcard.payment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.elverex.rogue.creditCard.payments.data.PaymentSuccessModel;

import activation.chooseproduct.BundleArgUtil;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringConcat;

import java.io.Serializable;

public final class SuccessPaymentFragmentArgs implements NavArgs {
    public final PaymentSuccessModel paymentSuccessData;

    public SuccessPaymentFragmentArgs(PaymentSuccessModel paymentSuccessData) {
        this.paymentSuccessData = paymentSuccessData;
    }

    /**
     * Raises IllegalArgumentException when the paymentSuccessData key is missing or holds null,
     * and UnsupportedOperationException when the model class is neither Parcelable nor
     * Serializable. That class check gives the same result on every call.
     */
    public static final SuccessPaymentFragmentArgs fromBundle(Bundle bundle) {
        if (!BundleArgUtil.containsArgument(bundle, "bundle", SuccessPaymentFragmentArgs.class, "paymentSuccessData")) {
            throw new IllegalArgumentException("Required argument \"paymentSuccessData\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(PaymentSuccessModel.class) || Serializable.class.isAssignableFrom(PaymentSuccessModel.class)) {
            // The stored object is cast as it is, so a value of another type under this key throws
            // ClassCastException.
            PaymentSuccessModel paymentSuccessData = (PaymentSuccessModel) bundle.get("paymentSuccessData");
            if (paymentSuccessData != null) {
                return new SuccessPaymentFragmentArgs(paymentSuccessData);
            }
            throw new IllegalArgumentException("Argument \"paymentSuccessData\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(Intrinsics.stringPlus(PaymentSuccessModel.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SuccessPaymentFragmentArgs)) {
            return false;
        }
        // Models are compared with a null-safe equality, so two args holding null models are
        // equal.
        return Intrinsics.areEqual(this.paymentSuccessData, ((SuccessPaymentFragmentArgs) other).paymentSuccessData);
    }

    @Override
    public int hashCode() {
        // Uses only the model's hash, consistent with equals comparing only the model.
        return this.paymentSuccessData.hashCode();
    }

    @Override
    public String toString() {
        // Prints as SuccessPaymentFragmentArgs(paymentSuccessData=...), using the model's own
        // toString.
        return StringConcat.builder("SuccessPaymentFragmentArgs(paymentSuccessData=").append(this.paymentSuccessData).append(')').toString();
    }
}

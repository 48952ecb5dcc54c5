/*
 * Wraps the autopay review arguments that the review screen requires from navigation. fromBundle
 * rebuilds it from a Bundle, rejecting an absent key, a null value, or an argument type that a
 * Bundle cannot store; equality and hashing delegate to the wrapped arguments.
 */
package app.creditcard.payment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.elverex.rogue.creditCard.payments.data.ReviewAutopayArgs;

import java.io.Serializable;

import activation.chooseproduct.BundleArgUtil;

public final class ReviewAutoPayFragmentArgs implements NavArgs {

    public final ReviewAutopayArgs reviewAutopayArgs;

    public ReviewAutoPayFragmentArgs(ReviewAutopayArgs reviewAutopayArgs) {
        this.reviewAutopayArgs = reviewAutopayArgs;
    }

    public static final ReviewAutoPayFragmentArgs fromBundle(Bundle bundle) {
        // An absent key is an error because the argument has no default value to fall back on.
        if (!BundleArgUtil.containsArgument(bundle, "bundle", ReviewAutoPayFragmentArgs.class, "reviewAutopayArgs")) {
            throw new IllegalArgumentException("Required argument \"reviewAutopayArgs\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(ReviewAutopayArgs.class) || Serializable.class.isAssignableFrom(ReviewAutopayArgs.class)) {
            ReviewAutopayArgs reviewAutopayArgs2 = (ReviewAutopayArgs) bundle.get("reviewAutopayArgs");
            // A key present but mapped to null is also rejected, so an instance from fromBundle
            // always wraps a non-null value; the public constructor does not check.
            if (reviewAutopayArgs2 != null) {
                return new ReviewAutoPayFragmentArgs(reviewAutopayArgs2);
            }
            throw new IllegalArgumentException("Argument \"reviewAutopayArgs\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(ReviewAutopayArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReviewAutoPayFragmentArgs)) {
            return false;
        }
        ReviewAutoPayFragmentArgs reviewAutoPayFragmentArgs = (ReviewAutoPayFragmentArgs) obj;
        // Null-aware comparison: two null wrapped values are equal, while null on one side only is
        // unequal.
        if (this.reviewAutopayArgs != null) {
            if (this.reviewAutopayArgs.equals(reviewAutoPayFragmentArgs.reviewAutopayArgs)) {
                return true;
            }
        } else if (reviewAutoPayFragmentArgs.reviewAutopayArgs == null) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Dereferences the wrapped value, so it needs non-null arguments, as fromBundle
        // guarantees.
        return this.reviewAutopayArgs.hashCode();
    }

    public String toString() {
        return "ReviewAutoPayFragmentArgs(reviewAutopayArgs=" + this.reviewAutopayArgs + ")";
    }
}

/*
 * Holds the one required navigation argument of the identity verification screen, the customer,
 * and rebuilds it from the fragment's argument Bundle. fromBundle rejects a Bundle with no
 * customer entry. It also rejects a Customer type that is neither Parcelable nor Serializable, and
 * a null value. So every instance it returns has a non-null customer.
 */
package app.onboarding.verifyidentity;

import android.os.Bundle;
import android.os.Parcelable;

import activation.chooseproduct.BundleArgUtil;

import com.elverex.rogue.common.api.mystique.model.Customer;

import java.io.Serializable;

public final class VerifyIdentityFragmentArgs implements androidx.navigation.NavArgs {
    public final Customer customer;

    public VerifyIdentityFragmentArgs(Customer customer) {
        this.customer = customer;
    }

    public static final VerifyIdentityFragmentArgs fromBundle(Bundle bundle) {
        // Checked first, so a missing key gives the missing-argument message and not the
        // null-value one below.
        if (!BundleArgUtil.containsArgument(bundle, "bundle", VerifyIdentityFragmentArgs.class, "customer")) {
            throw new IllegalArgumentException("Required argument \"customer\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(Customer.class) && !Serializable.class.isAssignableFrom(Customer.class)) {
            throw new UnsupportedOperationException(Customer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            // The class check above only decides whether reading is allowed; the value is read the
            // same way for both kinds.
            Customer customer = (Customer) bundle.get("customer");
            if (customer == null) {
                throw new IllegalArgumentException("Argument \"customer\" is marked as non-null but was passed a null value.");
            } else {
                return new VerifyIdentityFragmentArgs(customer);
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VerifyIdentityFragmentArgs)) {
            return false;
        } else {
            VerifyIdentityFragmentArgs that = (VerifyIdentityFragmentArgs) other;
            return kotlin.jvm.internal.Intrinsics.areEqual(this.customer, that.customer);
        }
    }

    @Override
    public int hashCode() {
        // Relies on customer being non-null, which fromBundle guarantees; the public constructor
        // does not check it.
        return this.customer.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("VerifyIdentityFragmentArgs(customer=");
        builder.append(this.customer);
        builder.append(')');
        return builder.toString();
    }
}

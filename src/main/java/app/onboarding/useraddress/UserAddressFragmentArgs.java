/*
 * Typed arguments for the user-address screen: fromBundle reads an optional isFirstScreen flag
 * that defaults to false and a required non-null Customer from a navigation Bundle, throwing as
 * soon as the customer is absent, null or of an unsupported type. equals, hashCode and toString
 * cover both values.
 */
package app.onboarding.useraddress;

import activation.chooseproduct.BundleArgUtil;

import android.os.Bundle;
import android.os.Parcelable;

import com.elverex.rogue.common.api.mystique.model.Customer;

import java.io.Serializable;

public final class UserAddressFragmentArgs implements androidx.navigation.NavArgs {
    public final boolean isFirstScreen;
    public final Customer customer;

    public UserAddressFragmentArgs(boolean isFirstScreen, Customer customer) {
        this.isFirstScreen = isFirstScreen;
        this.customer = customer;
    }

    public static final UserAddressFragmentArgs fromBundle(Bundle bundle) {
        boolean isFirstScreen;
        Customer customer;
        // The stored boolean is read only when BundleArgUtil.containsKey reports the key;
        // otherwise the flag falls back to false.
        if (BundleArgUtil.containsKey(bundle, "bundle", UserAddressFragmentArgs.class, "isFirstScreen")) {
            isFirstScreen = bundle.getBoolean("isFirstScreen");
        } else {
            isFirstScreen = false;
        }
        // Unlike the flag, the customer has no default: a missing key throws
        // IllegalArgumentException before any type check runs.
        if (bundle.containsKey("customer")) {
            // The test looks at Customer's class, not the stored value; the value is then cast, so
            // an object of another type under this key would throw ClassCastException.
            if (Parcelable.class.isAssignableFrom(Customer.class) || Serializable.class.isAssignableFrom(Customer.class)) {
                customer = (Customer) bundle.get("customer");
                // A key that is present but holds null is rejected too, so customer is never null
                // in an instance built by fromBundle.
                if (customer == null) {
                    throw new IllegalArgumentException("Argument \"customer\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(Customer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"customer\" is missing and does not have an android:defaultValue");
        }
        return new UserAddressFragmentArgs(isFirstScreen, customer);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        UserAddressFragmentArgs userAddressFragmentArgs = (UserAddressFragmentArgs) obj;
        // Equality requires the same flag and customers that are equal by their own equals, with
        // null equal only to null.
        if (this.isFirstScreen != userAddressFragmentArgs.isFirstScreen) {
            return false;
        }
        if (this.customer != null) {
            return this.customer.equals(userAddressFragmentArgs.customer);
        }
        if (userAddressFragmentArgs.customer != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return ((this.isFirstScreen ? 1 : 0) * 31) + this.customer.hashCode();
    }

    @Override
    public String toString() {
        return "UserAddressFragmentArgs(isFirstScreen=" + this.isFirstScreen + ", customer=" + this.customer + ")";
    }
}

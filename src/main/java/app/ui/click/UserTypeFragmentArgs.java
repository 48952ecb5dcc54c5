/*
 * Holds the user-type screen's navigation arguments, a first-screen flag and a required Customer,
 * and rebuilds them from a Bundle with fromBundle.
 */
package app.ui.click;

import android.os.Bundle;
import android.os.Parcelable;

import activation.chooseproduct.BundleArgUtil;

import com.elverex.rogue.common.api.mystique.model.Customer;

import androidx.navigation.NavArgs;

import unnamed.StringConcat;


import java.io.Serializable;

public final class UserTypeFragmentArgs implements NavArgs {

    public final boolean isFirstScreen;

    public final Customer customer;

    public UserTypeFragmentArgs(boolean isFirstScreen, Customer customer) {
        this.isFirstScreen = isFirstScreen;
        this.customer = customer;
    }

    /**
     * isFirstScreen falls back to false when absent, while customer must be present and non-null,
     * and each failure throws IllegalArgumentException. The Parcelable or Serializable test
     * depends only on the Customer type, so it takes the same branch on every call.
     */
    public static final UserTypeFragmentArgs fromBundle(Bundle bundle) {
        boolean isFirstScreen;
        if (BundleArgUtil.containsArgument(bundle, "bundle", UserTypeFragmentArgs.class, "isFirstScreen")) {
            isFirstScreen = bundle.getBoolean("isFirstScreen");
        } else {
            isFirstScreen = false;
        }
        // A key that holds null is rejected separately from a missing key, each with its own
        // message.
        if (bundle.containsKey("customer")) {
            Customer customer;
            if (Parcelable.class.isAssignableFrom(Customer.class) || Serializable.class.isAssignableFrom(Customer.class)) {
                customer = (Customer) bundle.get("customer");
            } else {
                throw new UnsupportedOperationException(Customer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (customer == null) {
                throw new IllegalArgumentException("Argument \"customer\" is marked as non-null but was passed a null value.");
            }
            return new UserTypeFragmentArgs(isFirstScreen, customer);
        } else {
            throw new IllegalArgumentException("Required argument \"customer\" is missing and does not have an android:defaultValue");
        }
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        UserTypeFragmentArgs that = (UserTypeFragmentArgs) object;
        if (isFirstScreen != that.isFirstScreen) {
            return false;
        }
        // Compares customer with equals and treats two null customers as equal.
        if (customer != null ? !customer.equals(that.customer) : that.customer != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = (isFirstScreen ? 1 : 0);
        // Example: isFirstScreen true and a customer hash of 7 give 31 * 1 + 7 = 38.
        result = 31 * result + customer.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Produces text such as UserTypeFragmentArgs(isFirstScreen=true, customer=...) using the
        // customer's own toString.
        return StringConcat.start("UserTypeFragmentArgs(isFirstScreen=").append(isFirstScreen).append(", customer=")
            .append(customer).append(')').toString();
    }
}

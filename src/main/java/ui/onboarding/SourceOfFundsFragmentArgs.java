/*
 * Typed arguments of the source-of-funds screen, read back from a navigation Bundle. fromBundle
 * reads "isFirstScreen", which is optional and defaults to false, and "customer", which is
 * required and must be non-null. Missing or null customers are rejected with exceptions, so a
 * built instance always holds a customer. equals, hashCode and toString cover both values, in the
 * same pattern as the navigation actions that write these keys.
 */
package ui.onboarding;

import android.os.Bundle;
import android.os.Parcelable;

import activation.chooseproduct.BundleArgUtil;

import com.elverex.rogue.common.api.mystique.model.Customer;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import stringutil.StringAppender;

import unnamed.StringConcat;

public final class SourceOfFundsFragmentArgs implements NavArgs {

    public final Customer customer;
    public final boolean isFirstScreen;

    public SourceOfFundsFragmentArgs(boolean isFirstScreen, Customer customer) {
        this.isFirstScreen = isFirstScreen;
        this.customer = customer;
    }

    public static final SourceOfFundsFragmentArgs fromBundle(Bundle bundle) {
        // When BundleArgUtil reports the key absent, the flag falls back to false instead of
        // failing.
        boolean isFirstScreen = BundleArgUtil.containsArgument(bundle, "bundle", SourceOfFundsFragmentArgs.class, "isFirstScreen") ? bundle.getBoolean("isFirstScreen") : false;
        // There is no default for the customer, so a bundle without the key is rejected.
        if (!bundle.containsKey("customer")) {
            throw new IllegalArgumentException("Required argument \"customer\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(Customer.class) && !Serializable.class.isAssignableFrom(Customer.class)) {
            throw new UnsupportedOperationException(Customer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // bundle.get returns the stored object under either storage form. A value of another type
        // makes this cast throw ClassCastException.
        Customer customer = (Customer) bundle.get("customer");
        if (customer != null) {
            return new SourceOfFundsFragmentArgs(isFirstScreen, customer);
        }
        // Reached when the key exists but holds null.
        throw new IllegalArgumentException("Argument \"customer\" is marked as non-null but was passed a null value.");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SourceOfFundsFragmentArgs)) {
            return false;
        }
        SourceOfFundsFragmentArgs sourceOfFundsFragmentArgs = (SourceOfFundsFragmentArgs) obj;
        if (this.isFirstScreen != sourceOfFundsFragmentArgs.isFirstScreen) {
            return false;
        }
        return Intrinsics.areEqual(this.customer, sourceOfFundsFragmentArgs.customer);
    }

    @Override
    public int hashCode() {
        // The customer is never null for instances built by fromBundle. With isFirstScreen true
        // the hash is the customer's hash plus 31.
        return this.customer.hashCode() + ((this.isFirstScreen ? 1 : 0) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringConcat.newBuilder("SourceOfFundsFragmentArgs(isFirstScreen=");
        builder.append(this.isFirstScreen);
        builder.append(", customer=");
        // Produces SourceOfFundsFragmentArgs(isFirstScreen=..., customer=...).
        return StringAppender.appendAndBuild(builder, this.customer, ')');
    }
}

/*
 * Navigation arguments for the user location screen. fromBundle validates a Bundle into a
 * first-screen flag and a required non-null Customer. Equality, hashing and toString are based on
 * those two values.
 */
package userlocation;

import android.os.Bundle;
import android.os.Parcelable;

import activation.chooseproduct.BundleArgUtil;

import com.elverex.rogue.common.api.mystique.model.Customer;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import stringutil.StringAppender;

import java.io.Serializable;

import unnamed.StringConcat;

public final class UserLocationFragmentArgs implements NavArgs {
    public final boolean isFirstScreen;
    public final Customer customer;

    public UserLocationFragmentArgs(boolean isFirstScreen, Customer customer) {
        this.isFirstScreen = isFirstScreen;
        this.customer = customer;
    }

    public static final UserLocationFragmentArgs fromBundle(Bundle bundle) {
        // A missing isFirstScreen key defaults to false instead of failing.
        boolean isFirstScreen = BundleArgUtil.containsArgument(bundle, "bundle", UserLocationFragmentArgs.class, "isFirstScreen")
                ? bundle.getBoolean("isFirstScreen") : false;
        // The customer key is mandatory. Its absence throws IllegalArgumentException before any
        // type check.
        if (!bundle.containsKey("customer")) {
            throw new IllegalArgumentException("Required argument \"customer\" is missing and does not have an android:defaultValue");
        }
        // Throws UnsupportedOperationException unless Customer is Parcelable or Serializable, the
        // only kinds a Bundle can carry here.
        if (!Parcelable.class.isAssignableFrom(Customer.class) && !Serializable.class.isAssignableFrom(Customer.class)) {
            throw new UnsupportedOperationException(Intrinsics.stringPlus(Customer.class.getName(),
                    " must implement Parcelable or Serializable or must be an Enum."));
        }
        // A key present but mapped to null is rejected below, so customer is never null in a built
        // instance.
        Customer customer = (Customer) bundle.get("customer");
        if (customer == null) {
            throw new IllegalArgumentException("Argument \"customer\" is marked as non-null but was passed a null value.");
        }
        return new UserLocationFragmentArgs(isFirstScreen, customer);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserLocationFragmentArgs)) {
            return false;
        }
        UserLocationFragmentArgs userLocationFragmentArgs = (UserLocationFragmentArgs) obj;
        if (this.isFirstScreen != userLocationFragmentArgs.isFirstScreen) {
            return false;
        }
        return Intrinsics.areEqual(this.customer, userLocationFragmentArgs.customer);
    }

    @Override
    public int hashCode() {
        // Maps the flag to 1 or 0. For example, (true, c) gives 1 * 31 + c.hashCode() = 31 +
        // c.hashCode().
        boolean flag = this.isFirstScreen;
        int i = 1;
        if (!flag) {
            i = flag ? 1 : 0;
        }
        return (i * 31) + this.customer.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = StringConcat.builderOf("UserLocationFragmentArgs(isFirstScreen=");
        builder.append(this.isFirstScreen);
        builder.append(", customer=");
        return StringAppender.appendAndClose(builder, this.customer, ')');
    }
}

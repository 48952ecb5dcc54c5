/*
 * Rebuilds the arguments of the ZalteNia destination from a Bundle: an optional first-screen flag
 * and a required non-null Customer. fromBundle fills in defaults and runs its checks in a fixed
 * order. It throws IllegalArgumentException for a missing or null customer, and
 * UnsupportedOperationException if Customer can be stored neither as Parcelable nor as
 * Serializable. equals, hashCode and toString cover both fields.
 */
package app.zaltenia;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import activation.chooseproduct.BundleArgUtil;

import com.elverex.rogue.common.api.mystique.model.Customer;

import kotlin.jvm.internal.Intrinsics;

import stringutil.StringAppender;

import java.io.Serializable;

import unnamed.StringConcat;

public final class ZalteNiaFragmentArgs implements NavArgs {
    public final boolean isFirstScreen;

    public final Customer customer;

    public ZalteNiaFragmentArgs(boolean isFirstScreen, @NonNull Customer customer) {
        this.isFirstScreen = isFirstScreen;
        this.customer = customer;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static final ZalteNiaFragmentArgs fromBundle(@NonNull Bundle bundle) {
        // A missing isFirstScreen is not an error and defaults to false.
        // BundleArgUtil.containsArgument is used only for this key; customer below is checked with
        // containsKey.
        boolean isFirstScreen = BundleArgUtil.containsArgument(bundle, "bundle", ZalteNiaFragmentArgs.class, "isFirstScreen")
            ? bundle.getBoolean("isFirstScreen") : false;
        Customer customer;
        // Presence is checked first, then the class, then null, so a stored null is reported as a
        // null value rather than as a missing argument.
        if (bundle.containsKey("customer")) {
            if (Parcelable.class.isAssignableFrom(Customer.class) || Serializable.class.isAssignableFrom(Customer.class)) {
                // bundle.get returns whatever object was stored; a value of another type fails
                // this cast with ClassCastException.
                customer = (Customer) bundle.get("customer");
                if (customer == null) {
                    throw new IllegalArgumentException("Argument \"customer\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(Intrinsics.stringPlus(Customer.class.getName(),
                    " must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            throw new IllegalArgumentException("Required argument \"customer\" is missing and does not have an android:defaultValue");
        }
        return new ZalteNiaFragmentArgs(isFirstScreen, customer);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ZalteNiaFragmentArgs that = (ZalteNiaFragmentArgs) object;
        if (this.isFirstScreen != that.isFirstScreen) {
            return false;
        }
        if (this.customer != null ? !this.customer.equals(that.customer) : that.customer != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Same formula as NavigateToSourceOfFundsFragment, so an action and the args read from its
        // bundle hash alike whenever their customers hash alike.
        int result = (isFirstScreen ? 1 : 0);
        result = 31 * result + customer.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return StringAppender.appendAndBuild(StringConcat.start("ZalteNiaFragmentArgs(isFirstScreen=").append(isFirstScreen)
            .append(", customer="), customer, ')');
    }
}

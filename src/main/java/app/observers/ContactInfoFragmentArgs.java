/*
 * Holds the contact-info screen's navigation arguments, a required Customer and an optional
 * isFirstScreen flag, and rebuilds them from a Bundle. fromBundle fails fast rather than returning
 * a partial object. equals, hashCode and toString all use both fields, so two instances read from
 * the same bundle contents are equal.
 */
package app.observers;

import android.os.Bundle;
import android.os.Parcelable;

import activation.chooseproduct.BundleArgUtil;

import com.elverex.rogue.common.api.mystique.model.Customer;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import stringutil.StringAppender;

import unnamed.StringConcat;

import java.io.Serializable;

public final class ContactInfoFragmentArgs implements NavArgs {

    public final Customer customer;
    public final boolean isFirstScreen;

    public ContactInfoFragmentArgs(boolean isFirstScreen, Customer customer) {
        this.isFirstScreen = isFirstScreen;
        this.customer = customer;
    }

    /**
     * isFirstScreen falls back to false when absent. customer has no default, so a missing key, a
     * null value, or a Customer type that is neither Parcelable nor Serializable each throws
     * instead of returning.
     */
    public static final ContactInfoFragmentArgs fromBundle(Bundle bundle) {
        boolean isFirstScreen;
        if (BundleArgUtil.containsArgument(bundle, "bundle", ContactInfoFragmentArgs.class, "isFirstScreen")) {
            isFirstScreen = bundle.getBoolean("isFirstScreen");
        } else {
            isFirstScreen = false;
        }
        if (bundle.containsKey("customer")) {
            // The type check runs before the value is read, so an unsupported Customer type throws
            // UnsupportedOperationException even when a value is stored.
            if (Parcelable.class.isAssignableFrom(Customer.class) || Serializable.class.isAssignableFrom(Customer.class)) {
                Customer customer = (Customer) bundle.get("customer");
                if (customer != null) {
                    return new ContactInfoFragmentArgs(isFirstScreen, customer);
                }
                throw new IllegalArgumentException("Argument \"customer\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(Intrinsics.stringPlus(Customer.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        throw new IllegalArgumentException("Required argument \"customer\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactInfoFragmentArgs)) {
            return false;
        }
        ContactInfoFragmentArgs contactInfoFragmentArgs = (ContactInfoFragmentArgs) obj;
        if (this.isFirstScreen != contactInfoFragmentArgs.isFirstScreen) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customer, contactInfoFragmentArgs.customer)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: isFirstScreen true gives customer.hashCode() + 31, false gives
        // customer.hashCode() alone; a null customer throws here.
        int i = this.isFirstScreen ? 1 : 0;
        return this.customer.hashCode() + (i * 31);
    }

    @Override
    public String toString() {
        return StringAppender.appendAndBuild(unnamed.StringConcat.newBuilder("ContactInfoFragmentArgs(isFirstScreen=").append(this.isFirstScreen).append(", customer="), this.customer, ')');
    }
}

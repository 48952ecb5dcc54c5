/*
 * Navigation arguments of the register screen, holding one optional Customer. fromBundle reads it
 * back from a Bundle. equals, hashCode and toString depend only on that customer and accept null.
 */
package onboarding;

import android.os.Bundle;
import android.os.Parcelable;

import activation.chooseproduct.BundleArgUtil;

import androidx.navigation.NavArgs;

import com.elverex.rogue.common.api.mystique.model.Customer;

import java.io.Serializable;
import java.util.Objects;

import stringutil.StringAppender;

import unnamed.StringConcat;

public final class RegisterFragmentArgs implements NavArgs {
    public final Customer customer;

    /**
     * Stands for navigating to the screen without a customer.
     */
    public RegisterFragmentArgs() {
        this.customer = null;
    }

    public RegisterFragmentArgs(Customer customer) {
        this.customer = customer;
    }

    public static final RegisterFragmentArgs fromBundle(Bundle bundle) {
        Customer customer;
        if (BundleArgUtil.containsArgument(bundle, "bundle", RegisterFragmentArgs.class, "customer")) {
            // Customer must be Parcelable or Serializable to come out of a Bundle; any other type
            // makes this throw UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(Customer.class) || Serializable.class.isAssignableFrom(Customer.class)) {
                customer = (Customer) bundle.get("customer");
            } else {
                throw new UnsupportedOperationException(Customer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent argument gives a null customer instead of failing.
            customer = null;
        }
        return new RegisterFragmentArgs(customer);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterFragmentArgs) || !Objects.equals(this.customer, ((RegisterFragmentArgs) obj).customer)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Customer customer = this.customer;
        if (customer == null) {
            // A null customer hashes to 0, so two argument sets without a customer hash alike,
            // matching equals.
            return 0;
        }
        return customer.hashCode();
    }

    @Override
    public String toString() {
        return StringAppender.appendClosing(StringConcat.builder("RegisterFragmentArgs(customer="), this.customer, ')');
    }
}

/*
 * Navigation action toward the identity verification screen, carrying only the customer.
 * getArguments stores it under "customer", choosing Parcelable or Serializable. equals, hashCode
 * and toString all depend on that single customer value.
 */
package ui.onboarding;

import android.os.Bundle;
import android.os.Parcelable;

import com.elverex.mobile.R;
import com.elverex.rogue.common.api.mystique.model.Customer;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import androidx.navigation.NavDirections;

import stringutil.StringAppender;

import unnamed.StringConcat;

public final class NavigateToVerifyIdentityFragment implements NavDirections {

    public final Customer customer;

    public NavigateToVerifyIdentityFragment(Customer customer) {
        this.customer = customer;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Parcelable is tried before Serializable. A type that is neither makes building the
        // arguments throw UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(Customer.class)) {
            bundle.putParcelable("customer", this.customer);
        } else {
            if (!Serializable.class.isAssignableFrom(Customer.class)) {
                throw new UnsupportedOperationException(Customer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            bundle.putSerializable("customer", (Serializable) (Object) this.customer);
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.navigate_to_verifyIdentityFragment;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToVerifyIdentityFragment)) {
            return false;
        }
        // Null-safe comparison, so two actions that both hold null customers count as equal.
        return Intrinsics.areEqual(this.customer, ((NavigateToVerifyIdentityFragment) obj).customer);
    }

    @Override
    public int hashCode() {
        // Delegates to the customer directly. This matches equals for non-null customers, but a
        // null customer throws NullPointerException here.
        return this.customer.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = StringConcat.newBuilder("NavigateToVerifyIdentityFragment(customer=");
        // Produces NavigateToVerifyIdentityFragment(customer=...) with the customer's toString
        // between the brackets.
        return StringAppender.appendAndBuild(builder, this.customer, ')');
    }
}

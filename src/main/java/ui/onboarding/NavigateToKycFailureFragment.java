/*
 * Navigation action toward the KYC failure screen, carrying a first-screen flag and the customer.
 * getArguments packs both under the keys "isFirstScreen" and "customer", and getActionId gives the
 * graph action to use.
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

public final class NavigateToKycFailureFragment implements NavDirections {

    public final Customer customer;
    public final boolean isFirstScreen;

    public NavigateToKycFailureFragment(boolean isFirstScreen, Customer customer) {
        this.isFirstScreen = isFirstScreen;
        this.customer = customer;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFirstScreen", this.isFirstScreen);
        // The Parcelable branch is tried first. The Serializable branch is the fallback, and a
        // type that is neither throws UnsupportedOperationException.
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
        return R.id.navigate_to_kycFailureFragment;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToKycFailureFragment)) {
            return false;
        }
        NavigateToKycFailureFragment navigateToKycFailureFragment = (NavigateToKycFailureFragment) obj;
        if (this.isFirstScreen != navigateToKycFailureFragment.isFirstScreen) {
            return false;
        }
        // areEqual compares the customers without failing on null, so two actions are equal when
        // their flags match and their customers are equal.
        return Intrinsics.areEqual(this.customer, navigateToKycFailureFragment.customer);
    }

    @Override
    public int hashCode() {
        // Calls customer.hashCode directly, so a null customer throws NullPointerException here
        // even though equals accepts it. With isFirstScreen true the result is the customer's hash
        // plus 31.
        return this.customer.hashCode() + ((this.isFirstScreen ? 1 : 0) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringConcat.newBuilder("NavigateToKycFailureFragment(isFirstScreen=");
        builder.append(this.isFirstScreen);
        builder.append(", customer=");
        // Produces text such as NavigateToRiskRatingFragment-style output, here
        // NavigateToKycFailureFragment(isFirstScreen=true, customer=...) with the customer's own
        // toString inside.
        return StringAppender.appendAndBuild(builder, this.customer, ')');
    }
}

/*
 * Navigation action from the address screen to the contact-info screen, carrying whether that
 * screen is the first in the flow and the customer. getActionId names the action, and getArguments
 * packs both values into a Bundle under the keys "isFirstScreen" and "customer"; equals, hashCode
 * and toString work on those same two values.
 */
package app.onboarding.useraddress;

import android.os.Bundle;
import android.os.Parcelable;

import com.elverex.mobile.R;
import com.elverex.rogue.common.api.mystique.model.Customer;

import java.io.Serializable;

public final class NavigateToContactInfo implements androidx.navigation.NavDirections {
    public final boolean isFirstScreen;
    public final Customer customer;

    public NavigateToContactInfo(boolean isFirstScreen, Customer customer) {
        this.isFirstScreen = isFirstScreen;
        this.customer = customer;
    }

    @Override
    public int getActionId() {
        return R.id.navigate_to_contactInfoFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFirstScreen", this.isFirstScreen);
        // The check is on Customer's class at run time: Parcelable is tried first, Serializable
        // second, and any other type throws UnsupportedOperationException on every call, so the
        // arguments can never be built for it.
        if (Parcelable.class.isAssignableFrom(Customer.class)) {
            bundle.putParcelable("customer", (Parcelable) this.customer);
        } else if (Serializable.class.isAssignableFrom(Customer.class)) {
            // The cast through Object lets the compiler accept a conversion it cannot prove; at
            // run time it holds because of the check above.
            bundle.putSerializable("customer", (Serializable) (Object) this.customer);
        } else {
            throw new UnsupportedOperationException(Customer.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        NavigateToContactInfo navigateToContactInfo = (NavigateToContactInfo) obj;
        if (this.isFirstScreen != navigateToContactInfo.isFirstScreen) {
            return false;
        }
        // Customers are compared with their own equals, so two actions holding equal but separate
        // customer objects are equal, and null only equals null.
        if (this.customer != null) {
            return this.customer.equals(navigateToContactInfo.customer);
        }
        if (navigateToContactInfo.customer != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example isFirstScreen true gives 31 plus the customer's hash, and false gives the
        // customer's hash alone.
        return ((this.isFirstScreen ? 1 : 0) * 31) + this.customer.hashCode();
    }

    @Override
    public String toString() {
        return "NavigateToContactInfoFragment(isFirstScreen=" + this.isFirstScreen + ", customer=" + this.customer + ")";
    }
}

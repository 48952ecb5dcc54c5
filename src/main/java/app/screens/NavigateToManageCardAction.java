/*
 * Navigation action that opens the manage-card destination with one CreditCardDetails argument.
 * getArguments packs the details into a new Bundle under the key "creditCardDetails". It stores
 * them as Parcelable or as Serializable depending on which interface the class implements.
 * Equality, the hash code and the string form depend only on that argument.
 */
package app.screens;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.elverex.mobile.R;
import com.elverex.rogue.creditCard.payments.data.CreditCardDetails;

import java.io.Serializable;

public final class NavigateToManageCardAction implements NavDirections {
    public final CreditCardDetails creditCardDetails;

    public NavigateToManageCardAction(CreditCardDetails creditCardDetails) {
        this.creditCardDetails = creditCardDetails;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The test runs on the class, not the instance, so every call takes the same branch.
        // Parcelable wins when the class implements both interfaces.
        if (Parcelable.class.isAssignableFrom(CreditCardDetails.class)) {
            bundle.putParcelable("creditCardDetails", (Parcelable) this.creditCardDetails);
        } else if (Serializable.class.isAssignableFrom(CreditCardDetails.class)) {
            bundle.putSerializable("creditCardDetails", (Serializable) (Object) this.creditCardDetails);
        } else {
            // Thrown on every call when the details class implements neither interface, so no
            // bundle can be built.
            throw new UnsupportedOperationException(CreditCardDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.navigate_to_manageCardFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToManageCardAction)) {
            return false;
        }
        NavigateToManageCardAction navigateToManageCardAction = (NavigateToManageCardAction) obj;
        // Two actions are equal when their details are equal; areEqual also treats two null
        // details as equal.
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.creditCardDetails, navigateToManageCardAction.creditCardDetails)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the details directly, so a null argument throws NullPointerException
        // here.
        return this.creditCardDetails.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigateToManageCardFragment(creditCardDetails=" + this.creditCardDetails + ")";
    }
}

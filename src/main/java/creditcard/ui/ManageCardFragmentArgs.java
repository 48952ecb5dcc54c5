/*
 * Navigation arguments for the manage-card screen, carrying one required CreditCardDetails.
 * fromBundle checks that the key exists, that the type can be stored in a Bundle, and that the
 * stored value is not null, and throws otherwise. The remaining methods compare, hash and print
 * that one value.
 */
package creditcard.ui;

import androidx.navigation.NavArgs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elverex.rogue.creditCard.payments.data.CreditCardDetails;

import java.io.Serializable;

import activation.chooseproduct.BundleArgUtil;

public final class ManageCardFragmentArgs implements NavArgs {
    public final CreditCardDetails creditCardDetails;

    public ManageCardFragmentArgs(@NonNull CreditCardDetails creditCardDetails) {
        this.creditCardDetails = creditCardDetails;
    }

    @NonNull
    public static final ManageCardFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ManageCardFragmentArgs manageCardFragmentArgs;

        // This argument has no default, so a bundle without the key throws
        // IllegalArgumentException instead of building empty args.
        if (BundleArgUtil.containsArgument(bundle, "bundle", ManageCardFragmentArgs.class, "creditCardDetails")) {
            if (!Parcelable.class.isAssignableFrom(CreditCardDetails.class) && !Serializable.class.isAssignableFrom(CreditCardDetails.class)) {
                throw new UnsupportedOperationException(CreditCardDetails.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // Untyped read followed by a cast; a null value passes the cast and is rejected just
            // below.
            CreditCardDetails creditCardDetails = (CreditCardDetails) bundle.get("creditCardDetails");
            if (creditCardDetails != null) {
                manageCardFragmentArgs = new ManageCardFragmentArgs(creditCardDetails);
            } else {
                throw new IllegalArgumentException("Argument \"creditCardDetails\" is marked as non-null but was passed a null value.");
            }

        } else {
            throw new IllegalArgumentException("Required argument \"creditCardDetails\" is missing and does not have an android:defaultValue");
        }
        return manageCardFragmentArgs;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ManageCardFragmentArgs manageCardFragmentArgs = (ManageCardFragmentArgs) obj;
        // Equal when both details are null or when they are equal by CreditCardDetails.equals.
        if (this.creditCardDetails == null ? manageCardFragmentArgs.creditCardDetails != null : !this.creditCardDetails.equals(manageCardFragmentArgs.creditCardDetails)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.creditCardDetails.hashCode();
    }

    @Override
    public String toString() {
        return "ManageCardFragmentArgs(creditCardDetails=" + this.creditCardDetails + ")";
    }
}

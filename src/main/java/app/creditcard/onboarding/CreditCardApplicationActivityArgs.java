/*
 * Carries the two navigation arguments of the credit card application screen, an optional product
 * offer and an onboarding flag, and rebuilds them from a Bundle. Both are optional: a missing
 * offer becomes null and a missing flag becomes false, which matches what the no-argument
 * constructor gives. equals and hashCode use both fields, so two args objects built from the same
 * bundle values are equal.
 */
package app.creditcard.onboarding;

import android.os.Bundle;
import android.os.Parcelable;

import activation.chooseproduct.BundleArgUtil;
import androidx.navigation.NavArgs;
import com.elverex.rogue.creditCard.onboarding.data.CreditCardProductInfo;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class CreditCardApplicationActivityArgs implements NavArgs {
    public final CreditCardProductInfo productOffer;
    public final boolean isFromOnboarding;

    public CreditCardApplicationActivityArgs() {
        this.productOffer = null;
        this.isFromOnboarding = false;
    }

    public CreditCardApplicationActivityArgs(CreditCardProductInfo productOffer,
                                             boolean isFromOnboarding) {
        this.productOffer = productOffer;
        this.isFromOnboarding = isFromOnboarding;
    }

    @Override
    public String toString() {
        return "CreditCardApplicationActivityArgs(productOffer=" + this.productOffer + ", isFromOnboarding=" + this.isFromOnboarding + ')';
    }

    @Override
    public int hashCode() {
        // A null offer hashes to 0, and the flag adds 1 or 0 after the multiply by 31; for
        // example, a null offer with isFromOnboarding true gives 0 * 31 + 1 = 1.
        int result = this.productOffer == null ? 0 : this.productOffer.hashCode();
        result = result * 31 + (this.isFromOnboarding ? 1 : 0);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CreditCardApplicationActivityArgs)) {
            return false;
        } else {
            CreditCardApplicationActivityArgs args = (CreditCardApplicationActivityArgs) other;
            if (!Intrinsics.areEqual(this.productOffer, args.productOffer)) {
                return false;
            } else {
                return this.isFromOnboarding == args.isFromOnboarding;
            }
        }
    }

    public static final CreditCardApplicationActivityArgs fromBundle(Bundle bundle) {
        CreditCardProductInfo productOffer;
        if (BundleArgUtil.containsArgument(bundle, "bundle", CreditCardApplicationActivityArgs.class, "productOffer")) {
            // This check depends only on the class, not on the bundle, so it fails either on every
            // call that finds the key or on none.
            if (!Parcelable.class.isAssignableFrom(CreditCardProductInfo.class) &&
                    !Serializable.class.isAssignableFrom(CreditCardProductInfo.class)) {
                throw new UnsupportedOperationException(
                        CreditCardProductInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // The stored value is read as a plain object and cast: a value of another type fails
            // with ClassCastException, and a stored null stays null.
            productOffer = (CreditCardProductInfo) bundle.get("productOffer");
        }
        else {
            productOffer = null;
        }
        boolean isFromOnboarding;
        // Unlike the offer, the flag is looked up with containsKey directly on the bundle and
        // defaults to false.
        if (bundle.containsKey("isFromOnboarding")) {
            isFromOnboarding = bundle.getBoolean("isFromOnboarding");
        } else {
            isFromOnboarding = false;
        }
        return new CreditCardApplicationActivityArgs(productOffer, isFromOnboarding);
    }
}

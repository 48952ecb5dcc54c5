/*
 * Holds the required product offer argument of the product offer screen and rebuilds it from a
 * Bundle. The offer must be present and non-null. fromBundle throws IllegalArgumentException for a
 * missing key or a null value, and UnsupportedOperationException if CreditCardProductInfo is
 * neither Parcelable nor Serializable. equals compares offers by value.
 */
package app.creditcard.onboarding;

import android.os.Bundle;
import android.os.Parcelable;

import activation.chooseproduct.BundleArgUtil;
import androidx.navigation.NavArgs;
import com.elverex.rogue.creditCard.onboarding.data.CreditCardProductInfo;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ProductOfferFragmentArgs implements NavArgs {
    public final CreditCardProductInfo productOffer;

    public ProductOfferFragmentArgs(CreditCardProductInfo productOffer) {
        this.productOffer = productOffer;
    }

    @Override
    public String toString() {
        return "ProductOfferFragmentArgs(productOffer=" + this.productOffer + ')';
    }

    @Override
    public int hashCode() {
        // Requires a non-null offer; the constructor does not check it, and only fromBundle
        // enforces it.
        return this.productOffer.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ProductOfferFragmentArgs)) {
            return false;
        } else {
            ProductOfferFragmentArgs args = (ProductOfferFragmentArgs) other;
            return Intrinsics.areEqual(this.productOffer, args.productOffer);
        }
    }

    public static final ProductOfferFragmentArgs fromBundle(Bundle bundle) {
        CreditCardProductInfo productOffer;
        if (BundleArgUtil.containsArgument(bundle, "bundle", ProductOfferFragmentArgs.class, "productOffer")) {
            // This check depends only on the class, so it gives the same result for every bundle.
            if (!Parcelable.class.isAssignableFrom(CreditCardProductInfo.class) &&
                    !Serializable.class.isAssignableFrom(CreditCardProductInfo.class)) {
                throw new UnsupportedOperationException(
                        CreditCardProductInfo.class.getName() +
                                " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A value of another type fails this cast with ClassCastException rather than with one
            // of the argument errors.
            productOffer = (CreditCardProductInfo) bundle.get("productOffer");
        } else {
            throw new IllegalArgumentException(
                    "Required argument \"productOffer\" is missing and does not have an android:defaultValue");
        }
        // Covers a key that is present but maps to null.
        if (productOffer == null) {
            throw new IllegalArgumentException(
                    "Argument \"productOffer\" is marked as non-null but was passed a null value.");
        }
        return new ProductOfferFragmentArgs(productOffer);
    }
}

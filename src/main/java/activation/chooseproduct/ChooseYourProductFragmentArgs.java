/*
 * Holds the one required navigation argument of the product chooser screen and rebuilds it from a
 * Bundle. fromBundle checks, in this order, that the key exists, that ProductAvailability can be
 * stored in a bundle, and that the stored value is not null. Each failure throws its own
 * exception. equals, hashCode and toString use only productAvailability.
 */
package activation.chooseproduct;

import android.os.Bundle;
import android.os.Parcelable;

import com.elverex.rogue.activation.presentation.model.ProductAvailability;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ChooseYourProductFragmentArgs implements NavArgs {

    public final ProductAvailability productAvailability;

    public ChooseYourProductFragmentArgs(ProductAvailability productAvailability) {
        this.productAvailability = productAvailability;
    }

    public static final ChooseYourProductFragmentArgs fromBundle(Bundle bundle) {
        // Before the lookup, BundleArgUtil also sets the bundle's class loader to this class's
        // loader, so the later get can unmarshal the stored object.
        if (!BundleArgUtil.containsArgument(bundle, "bundle", ChooseYourProductFragmentArgs.class, "productAvailability")) {
            throw new IllegalArgumentException("Required argument \"productAvailability\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(ProductAvailability.class) && !Serializable.class.isAssignableFrom(ProductAvailability.class)) {
            throw new UnsupportedOperationException(ProductAvailability.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        ProductAvailability productAvailability = (ProductAvailability) bundle.get("productAvailability");
        // A bundle that holds the key with a null value passes the presence check above and is
        // rejected here instead.
        if (productAvailability == null) {
            throw new IllegalArgumentException("Argument \"productAvailability\" is marked as non-null but was passed a null value.");
        }
        return new ChooseYourProductFragmentArgs(productAvailability);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ChooseYourProductFragmentArgs) && Intrinsics.areEqual(this.productAvailability, ((ChooseYourProductFragmentArgs) obj).productAvailability);
    }

    @Override
    public int hashCode() {
        return this.productAvailability.hashCode();
    }

    @Override
    public String toString() {
        return "ChooseYourProductFragmentArgs(productAvailability=" + this.productAvailability + ')';
    }
}

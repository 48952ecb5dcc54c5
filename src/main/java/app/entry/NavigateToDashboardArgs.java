/*
 * Navigation directions for the dashboard action, carrying an optional product availability as the
 * only argument. Equality, hash and text form all follow that one value.
 */
package app.entry;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.elverex.mobile.R;
import com.elverex.rogue.activation.presentation.model.ProductAvailability;

import java.io.Serializable;

public final class NavigateToDashboardArgs implements NavDirections {
    public final ProductAvailability productAvailability;

    /**
     * With no product availability, hashCode gives 0 and equals matches any other instance whose
     * value is also null.
     */
    public NavigateToDashboardArgs() {
        this.productAvailability = null;
    }

    public NavigateToDashboardArgs(ProductAvailability productAvailability) {
        this.productAvailability = productAvailability;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The type check picks how the value is stored: Parcelable first and Serializable as the
        // fallback. If ProductAvailability is neither, the bundle stays empty. A null value is
        // still stored under the key whenever a branch matches.
        if (Parcelable.class.isAssignableFrom(ProductAvailability.class)) {
            bundle.putParcelable("productAvailability", this.productAvailability);
        } else if (Serializable.class.isAssignableFrom(ProductAvailability.class)) {
            bundle.putSerializable("productAvailability", (Serializable) (Object) this.productAvailability);
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        // The destination comes from this action id in the navigation graph, not from the
        // arguments.
        return R.id.navigate_to_dashboardFragment;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Two directions are equal when both product availabilities are equal or both are
            // null.
            return (obj instanceof NavigateToDashboardArgs) && kotlin.jvm.internal.Intrinsics.areEqual(this.productAvailability, ((NavigateToDashboardArgs) obj).productAvailability);
        }
        return true;
    }

    public final int hashCode() {
        ProductAvailability productAvailability = this.productAvailability;
        // A null value hashes to 0, matching the null case in equals.
        if (productAvailability == null) {
            return 0;
        }
        return productAvailability.hashCode();
    }

    public final String toString() {
        StringBuilder builder = unnamed.StringConcat.newBuilder("NavigateToDashboardFragment(productAvailability=");
        builder.append(this.productAvailability);
        builder.append(')');
        return builder.toString();
    }
}

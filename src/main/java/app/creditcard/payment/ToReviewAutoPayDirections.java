/*
 * Navigation action to the autopay review screen that carries its arguments. getArguments packs
 * them into a new Bundle under the key reviewAutopayArgs, the same key
 * ReviewAutoPayFragmentArgs.fromBundle reads back, and getActionId names the action to follow.
 */
package app.creditcard.payment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.elverex.mobile.R;
import com.elverex.rogue.creditCard.payments.data.ReviewAutopayArgs;

import java.io.Serializable;

public final class ToReviewAutoPayDirections implements NavDirections {

    public final ReviewAutopayArgs reviewAutopayArgs;

    public ToReviewAutoPayDirections(ReviewAutopayArgs reviewAutopayArgs) {
        this.reviewAutopayArgs = reviewAutopayArgs;
    }

    @Override
    public Bundle getArguments() {
        // A fresh Bundle is built on each call.
        Bundle bundle = new Bundle();
        // Parcelable is tried first, so a type implementing both is stored as Parcelable; a type
        // with neither throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(ReviewAutopayArgs.class)) {
            bundle.putParcelable("reviewAutopayArgs", (Parcelable) this.reviewAutopayArgs);
        } else if (Serializable.class.isAssignableFrom(ReviewAutopayArgs.class)) {
            bundle.putSerializable("reviewAutopayArgs", (Serializable) (Object) this.reviewAutopayArgs);
        } else {
            throw new UnsupportedOperationException(ReviewAutopayArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return R.id.to_reviewAutoPayFragment;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToReviewAutoPayDirections)) {
            return false;
        }
        ToReviewAutoPayDirections toReviewAutoPayDirections = (ToReviewAutoPayDirections) obj;
        // Two actions match when both hold null arguments or equal ones.
        if (this.reviewAutopayArgs != null) {
            if (this.reviewAutopayArgs.equals(toReviewAutoPayDirections.reviewAutopayArgs)) {
                return true;
            }
        } else if (toReviewAutoPayDirections.reviewAutopayArgs == null) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Dereferences the wrapped value, so it requires non-null arguments.
        return this.reviewAutopayArgs.hashCode();
    }

    public String toString() {
        // The label uses the destination fragment's name rather than this class's name.
        return "ToReviewAutoPayFragment(reviewAutopayArgs=" + this.reviewAutopayArgs + ")";
    }
}

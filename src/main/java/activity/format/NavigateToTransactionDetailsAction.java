/*
 * Describes one navigation step to the transaction details screen: it carries a single
 * ActivityInfo, reports a fixed action id, and packs that value into a Bundle for the navigation
 * library. Equality, hashing and the string form all derive from the carried value, so two actions
 * holding equal ActivityInfo values compare equal.
 */
package activity.format;

import android.os.Bundle;
import android.os.Parcelable;

import com.elverex.mobile.R;
import com.elverex.rogue.transactions.domain.model.ActivityInfo;

import androidx.navigation.NavDirections;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class NavigateToTransactionDetailsAction implements NavDirections {

    public NavigateToTransactionDetailsAction(ActivityInfo activityInfo) {
        this.activityInfo = activityInfo;
    }

    public final ActivityInfo activityInfo;

    @Override
    public int getActionId() {
        return R.id.navigate_to_transactionDetailsFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        ActivityInfo activityInfo = this.activityInfo;

        // The check runs on the class rather than the instance, so the same branch is taken for
        // every call; the value is stored under the key "activityInfo", which the receiving side
        // must read with the same key.
        if (Parcelable.class.isAssignableFrom(ActivityInfo.class)) {
            bundle.putParcelable("activityInfo", (Parcelable) activityInfo);
        } else if (Serializable.class.isAssignableFrom(ActivityInfo.class)) {
            bundle.putSerializable("activityInfo", (Serializable) (Object) activityInfo);
        } else {
            throw new UnsupportedOperationException(ActivityInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }

        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NavigateToTransactionDetailsAction)) {
            return false;
        } else {
            NavigateToTransactionDetailsAction that = (NavigateToTransactionDetailsAction) other;
            // Null-safe comparison, so two actions that both carry null are equal.
            return Intrinsics.areEqual(this.activityInfo, that.activityInfo);
        }
    }

    @Override
    public int hashCode() {
        // This dereferences activityInfo directly, so it expects a non-null value.
        return this.activityInfo.hashCode();
    }

    @Override
    public String toString() {
        return "NavigateToTransactionDetailsFragment(activityInfo=" + this.activityInfo + ')';
    }
}

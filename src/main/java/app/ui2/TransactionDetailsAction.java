/*
 * Navigation action from account details to transaction details that carries one ActivityInfo.
 * getArguments stores it under the key activityInfo, choosing putParcelable or putSerializable by
 * the interface the class implements. It throws UnsupportedOperationException when the class
 * implements neither.
 */
package app.ui2;

import android.os.Bundle;
import android.os.Parcelable;

import com.elverex.mobile.R;
import com.elverex.rogue.transactions.domain.model.ActivityInfo;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringConcat;

import java.io.Serializable;

public final class TransactionDetailsAction implements NavDirections {
    public final ActivityInfo activityInfo;

    public TransactionDetailsAction(ActivityInfo activityInfo) {
        this.activityInfo = activityInfo;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransactionDetailsAction)) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so two actions
        // that both hold null compare equal.
        if (!Intrinsics.areEqual(this.activityInfo, ((TransactionDetailsAction) obj).activityInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public int getActionId() {
        return R.id.action_accountDetailsFragment_to_transactionDetailsFragment;
    }

    @Override
    public Bundle getArguments() {
        // A new Bundle is built on each call, so callers may change the returned one without
        // touching this action.
        Bundle bundle = new Bundle();
        if (Parcelable.class.isAssignableFrom(ActivityInfo.class)) {
            bundle.putParcelable("activityInfo", this.activityInfo);
        } else if (Serializable.class.isAssignableFrom(ActivityInfo.class)) {
            bundle.putSerializable("activityInfo", (Serializable) (Object) this.activityInfo);
        } else {
            throw new UnsupportedOperationException(ActivityInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    public int hashCode() {
        // Requires a non-null activityInfo; a null one makes this throw NullPointerException.
        return this.activityInfo.hashCode();
    }

    public String toString() {
        StringBuilder builder = StringConcat.newBuilder("ActionAccountDetailsFragmentToTransactionDetailsFragment(activityInfo=");
        builder.append(this.activityInfo);
        builder.append(')');
        return builder.toString();
    }
}

/*
 * Navigation directions that carry one ActivityInfo to the transaction details destination. They
 * pack it into a Bundle under the key activityInfo. Value equality is based on that single field.
 */
package app.ui2;

import android.os.Bundle;
import android.os.Parcelable;

import com.elverex.mobile.R;
import com.elverex.rogue.transactions.domain.model.ActivityInfo;
import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ActionToTransactionDetails implements NavDirections {

  public final ActivityInfo activityInfo;

  public ActionToTransactionDetails(ActivityInfo activityInfo) {
    this.activityInfo = activityInfo;
  }

  /**
   * The branch depends only on the ActivityInfo class, not on the instance, so every call takes
   * the same path. If the class is neither Parcelable nor Serializable, every call throws
   * UnsupportedOperationException.
   */
  public Bundle getArguments() {
    var result = new Bundle();
    if (Parcelable.class.isAssignableFrom(ActivityInfo.class)) {
      result.putParcelable("activityInfo", (Parcelable) this.activityInfo);
    } else if (Serializable.class.isAssignableFrom(ActivityInfo.class)) {
      result.putSerializable("activityInfo", (Serializable) (Object) this.activityInfo);
    } else {
      throw new UnsupportedOperationException(
          Intrinsics.stringPlus(ActivityInfo.class.getName(),
              " must implement Parcelable or Serializable or must be an Enum."));
    }
    return result;
  }

  public int getActionId() {
    return R.id.action_interestAccountsFragment_to_transactionDetailsFragment;
  }

  /**
   * Two directions are equal when their ActivityInfo values are equal under a null-safe
   * comparison. Being the same instance is the quick path.
   */
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (!(o instanceof ActionToTransactionDetails)) {
      return false;
    } else {
      var that = (ActionToTransactionDetails) o;
      if (!Intrinsics.areEqual(this.activityInfo, that.activityInfo)) {
        return false;
      }
    }
    return true;
  }

  /**
   * Uses the field's own hash, so activityInfo must be non-null here, even though equals tolerates
   * null.
   */
  public int hashCode() {
    return this.activityInfo.hashCode();
  }

  public String toString() {
    return "ActionInterestAccountsFragmentToTransactionDetailsFragment(activityInfo=" + this.activityInfo
      + ")";
  }
}

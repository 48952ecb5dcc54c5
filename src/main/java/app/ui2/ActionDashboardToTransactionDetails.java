/*
 * Navigation step from the dashboard to a transaction's detail screen, passing one ActivityInfo
 * under the key "activityInfo". getActionId names the route and getArguments packs the payload.
 * Equality uses the ActivityInfo's own equals through Kotlin's Intrinsics.areEqual, which also
 * counts two nulls as equal.
 */
package app.ui2;

import android.os.Bundle;
import android.os.Parcelable;

import com.elverex.mobile.R;
import com.elverex.rogue.transactions.domain.model.ActivityInfo;

import java.io.Serializable;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class ActionDashboardToTransactionDetails implements NavDirections {
  public final ActivityInfo activityInfo;

  public ActionDashboardToTransactionDetails(ActivityInfo activityInfo) {
    this.activityInfo = activityInfo;
  }

  @Override
  public int getActionId() {
    return R.id.action_dashboardFragment_to_transactionDetailsFragment;
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // The storage form follows the ActivityInfo class: Parcelable is tried before Serializable,
    // and a class with neither interface makes this throw UnsupportedOperationException.
    if (Parcelable.class.isAssignableFrom(ActivityInfo.class)) {
      __result.putParcelable("activityInfo", (Parcelable) this.activityInfo);
    } else if (Serializable.class.isAssignableFrom(ActivityInfo.class)) {
      __result.putSerializable("activityInfo", (Serializable) (Object) this.activityInfo);
    } else {
      throw new UnsupportedOperationException(ActivityInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionDashboardToTransactionDetails that = (ActionDashboardToTransactionDetails) object;
    if (!Intrinsics.areEqual(activityInfo, that.activityInfo)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // activityInfo must be non-null here; only equals tolerates null.
    return activityInfo.hashCode();
  }

  @Override
  public String toString() {
    return "ActionDashboardFragmentToTransactionDetailsFragment(" + "activityInfo=" + activityInfo + ')';
  }
}

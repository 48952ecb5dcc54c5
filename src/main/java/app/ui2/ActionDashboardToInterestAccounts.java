/*
 * Describes one navigation step from the dashboard screen to the interest accounts screen,
 * carrying an account, a client account type and two flags. A NavController asks getActionId for
 * the route and getArguments for the Bundle the destination reads. equals, hashCode and toString
 * let two steps with the same payload count as equal. All four fields are final and are set once
 * in the constructor.
 */
package app.ui2;

import android.os.Bundle;
import android.os.Parcelable;

import com.elverex.mobile.R;
import com.elverex.rogue.wallet.domain.model.ClientAccountType;
import com.elverex.rogue.wallet.domain.model.ProductAccount;

import java.io.Serializable;

import androidx.navigation.NavDirections;

public final class ActionDashboardToInterestAccounts implements NavDirections {
  public final ProductAccount accountType;

  public final boolean isTotalBalanceZero;

  public final boolean isLTVAtRisk;

  public final ClientAccountType clientAccountType;

  public ActionDashboardToInterestAccounts(ProductAccount accountType,
      boolean isTotalBalanceZero, boolean isLTVAtRisk, ClientAccountType clientAccountType) {
    this.accountType = accountType;
    this.isTotalBalanceZero = isTotalBalanceZero;
    this.isLTVAtRisk = isLTVAtRisk;
    this.clientAccountType = clientAccountType;
  }

  @Override
  public int getActionId() {
    return R.id.action_dashboardFragment_to_interestAccountsFragment;
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // Each object argument is stored through whichever interface its declared class implements,
    // with Parcelable checked first. If the class implements neither, building the arguments
    // throws UnsupportedOperationException and no navigation happens. The key strings must match
    // the names the destination reads back.
    if (Parcelable.class.isAssignableFrom(ProductAccount.class)) {
      __result.putParcelable("accountType", (Parcelable) (Object) this.accountType);
    } else if (Serializable.class.isAssignableFrom(ProductAccount.class)) {
      __result.putSerializable("accountType", (Serializable) this.accountType);
    } else {
      throw new UnsupportedOperationException(ProductAccount.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
    __result.putBoolean("isTotalBalanceZero", this.isTotalBalanceZero);
    __result.putBoolean("isLTVAtRisk", this.isLTVAtRisk);
    if (Parcelable.class.isAssignableFrom(ClientAccountType.class)) {
      __result.putParcelable("clientAccountType", (Parcelable) (Object) this.clientAccountType);
    } else if (Serializable.class.isAssignableFrom(ClientAccountType.class)) {
      __result.putSerializable("clientAccountType", (Serializable) this.clientAccountType);
    } else {
      throw new UnsupportedOperationException(ClientAccountType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    ActionDashboardToInterestAccounts that = (ActionDashboardToInterestAccounts) object;
    // Object fields are compared with ==, so two instances are equal only when they hold the same
    // accountType and clientAccountType references.
    if (accountType != that.accountType) {
      return false;
    }
    if (isTotalBalanceZero != that.isTotalBalanceZero) {
      return false;
    }
    if (isLTVAtRisk != that.isLTVAtRisk) {
      return false;
    }
    if (clientAccountType != that.clientAccountType) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Both object fields are dereferenced, so they must be non-null here. Example: accountType
    // hash 1, isTotalBalanceZero true, isLTVAtRisk false and clientAccountType hash 2 give 31*1+1
    // = 32, then 31*32+0 = 992, then 31*992+2 = 30754.
    int result = accountType.hashCode();
    result = 31 * result + (isTotalBalanceZero ? 1 : 0);
    result = 31 * result + (isLTVAtRisk ? 1 : 0);
    result = 31 * result + clientAccountType.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "ActionDashboardFragmentToInterestAccountsFragment(" + "accountType=" + accountType
        + ", isTotalBalanceZero=" + isTotalBalanceZero + ", isLTVAtRisk=" + isLTVAtRisk
        + ", clientAccountType=" + clientAccountType + ')';
  }
}

/*
 * Navigation step from the dashboard to the no-balance screen, carrying a single currency value
 * under the key "currency". The NavController takes the route from getActionId and the payload
 * from getArguments. equals and hashCode depend only on that one currency, and equals compares it
 * by identity.
 */
package app.ui2;

import android.os.Bundle;
import android.os.Parcelable;

import com.elverex.mobile.R;
import com.elverex.rogue.common.model.CurrencyEnum;

import java.io.Serializable;

import androidx.navigation.NavDirections;

public final class ActionDashboardToNoBalance implements NavDirections {
  public final CurrencyEnum currency;

  public ActionDashboardToNoBalance(CurrencyEnum currency) {
    this.currency = currency;
  }

  @Override
  public int getActionId() {
    return R.id.action_dashboardFragment_to_noBalanceFragment;
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // The currency is stored as Parcelable if its class implements that, otherwise as
    // Serializable. With neither, UnsupportedOperationException is thrown and no Bundle is
    // returned.
    if (Parcelable.class.isAssignableFrom(CurrencyEnum.class)) {
      __result.putParcelable("currency", (Parcelable) (Object) this.currency);
    } else if (Serializable.class.isAssignableFrom(CurrencyEnum.class)) {
      __result.putSerializable("currency", (Serializable) this.currency);
    } else {
      throw new UnsupportedOperationException(CurrencyEnum.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    ActionDashboardToNoBalance that = (ActionDashboardToNoBalance) object;
    if (currency != that.currency) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // currency must be non-null, because its hashCode is called directly.
    return currency.hashCode();
  }

  @Override
  public String toString() {
    return "ActionDashboardFragmentToNoBalanceFragment(" + "currency=" + currency + ')';
  }
}

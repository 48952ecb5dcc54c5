/*
 * Navigation step to the market prices screen, passing an array of MarketPrice under the key
 * "marketPriceList" with putParcelableArray. For that call to compile, MarketPrice must implement
 * Parcelable. hashCode and toString use the array's elements through java.util.Arrays.
 */
package app.ui2;

import android.os.Bundle;

import com.elverex.mobile.R;
import com.elverex.rogue.common.model.MarketPrice;

import java.util.Arrays;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

public final class NavigateToMarketPrices implements NavDirections {
  public final MarketPrice[] marketPriceList;

  public NavigateToMarketPrices(MarketPrice[] marketPriceList) {
    this.marketPriceList = marketPriceList;
  }

  @Override
  public int getActionId() {
    return R.id.navigate_to_marketPricesFragment;
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    __result.putParcelableArray("marketPriceList", this.marketPriceList);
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
    NavigateToMarketPrices that = (NavigateToMarketPrices) object;
    // Intrinsics.areEqual falls back to the array's own equals, which for Java arrays is reference
    // identity.
    if (!Intrinsics.areEqual(marketPriceList, that.marketPriceList)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(marketPriceList);
  }

  @Override
  public String toString() {
    return "NavigateToMarketPricesFragment(" + "marketPriceList=" + Arrays.toString(marketPriceList) + ')';
  }
}

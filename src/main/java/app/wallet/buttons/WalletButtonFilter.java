/*
 * Two filters that each drop one button type from a list when its feature flag is off. They return
 * a new list in the original order and leave the input untouched.
 */
package app.wallet.buttons;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class WalletButtonFilter {
  @Inject
  public WalletButtonFilter() {
  }

  public final List<WalletButtonType> filterBuySellButton(List<? extends WalletButtonType> list, boolean buySellEnabled) {
    ArrayList arrayList = new ArrayList();
    for (Object obj : list) {
      boolean keep = false;
      // Keeps every type other than BUYSELL, and BUYSELL only when enabled; for example, [BUYSELL,
      // FUND] with false gives [FUND].
      if (((WalletButtonType) obj) != WalletButtonType.BUYSELL || buySellEnabled) {
        keep = true;
      }
      if (keep) {
        arrayList.add(obj);
      }
    }
    return arrayList;
  }

  public final List<WalletButtonType> filterTransferButton(List<? extends WalletButtonType> list, boolean transferEnabled) {
    ArrayList arrayList = new ArrayList();
    for (Object obj : list) {
      boolean keep = false;
      if (((WalletButtonType) obj) != WalletButtonType.TRANSFER || transferEnabled) {
        keep = true;
      }
      if (keep) {
        arrayList.add(obj);
      }
    }
    return arrayList;
  }
}

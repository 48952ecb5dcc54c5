/*
 * Fixed, ordered lists of button types for each layout. WALLET_INTL, WALLET_US and DASHBOARD hold
 * the same four types in the same order. BIA holds only TRANSFER, and ACCOUNT_NOT_MIGRATED holds
 * every type except TRANSFER.
 */
package app.wallet.buttons;

import java.util.List;

import kotlin.collections.CollectionsKt;

public enum WalletButtonLayout {
  WALLET_INTL(CollectionsKt.listOf(new WalletButtonType[]{WalletButtonType.BUYSELL, WalletButtonType.FUND, WalletButtonType.WITHDRAW, WalletButtonType.TRANSFER})),
  WALLET_US(CollectionsKt.listOf(new WalletButtonType[]{WalletButtonType.BUYSELL, WalletButtonType.FUND, WalletButtonType.WITHDRAW, WalletButtonType.TRANSFER})),
  DASHBOARD(CollectionsKt.listOf(new WalletButtonType[]{WalletButtonType.BUYSELL, WalletButtonType.FUND, WalletButtonType.WITHDRAW, WalletButtonType.TRANSFER})),
  BIA(CollectionsKt.listOf(WalletButtonType.TRANSFER)),
  ACCOUNT_NOT_MIGRATED(CollectionsKt.listOf(new WalletButtonType[]{WalletButtonType.BUYSELL, WalletButtonType.FUND, WalletButtonType.WITHDRAW}));
  
  public final List<WalletButtonType> buttons;

  WalletButtonLayout(List<? extends WalletButtonType> list) {
    this.buttons = (List<WalletButtonType>) list;
  }
}

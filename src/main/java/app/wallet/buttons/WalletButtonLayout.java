package app.wallet.buttons;

import java.util.List;

import evlemex.m1_2;

/**
 * Each layout lists its buttons in list order; BIA has only TRANSFER, and ACCOUNT_NOT_MIGRATED
 * omits TRANSFER.
 */
public enum WalletButtonLayout {
  WALLET_INTL(m1_2.q(new WalletButtonType[]{WalletButtonType.BUYSELL, WalletButtonType.FUND, WalletButtonType.WITHDRAW, WalletButtonType.TRANSFER})),
  WALLET_US(m1_2.q(new WalletButtonType[]{WalletButtonType.BUYSELL, WalletButtonType.FUND, WalletButtonType.WITHDRAW, WalletButtonType.TRANSFER})),
  DASHBOARD(m1_2.q(new WalletButtonType[]{WalletButtonType.BUYSELL, WalletButtonType.FUND, WalletButtonType.WITHDRAW, WalletButtonType.TRANSFER})),
  BIA(m1_2.p(WalletButtonType.TRANSFER)),
  ACCOUNT_NOT_MIGRATED(m1_2.q(new WalletButtonType[]{WalletButtonType.BUYSELL, WalletButtonType.FUND, WalletButtonType.WITHDRAW}));
  
  public final List<WalletButtonType> buttons;

  WalletButtonLayout(List<? extends WalletButtonType> list) {
    this.buttons = (List<WalletButtonType>) list;
  }
}

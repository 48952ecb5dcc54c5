/*
 * Wallet action kinds, each holding the string resource id that the adapter sets as its button
 * label.
 */
package app.wallet.buttons;

import com.elverex.mobile.R;

public enum WalletButtonType {
  BUYSELL(R.string.buysell),
  FUND(R.string.fund),
  WITHDRAW(R.string.withdraw),
  TRANSFER(R.string.transfer);
  
  public final int labelRes;

  WalletButtonType(int labelRes) {
    this.labelRes = labelRes;
  }
}

/*
 * Immutable description of a button set: the items to show, a column count, whether to show a
 * transfer warning, and a transfer type to preselect, which may be null. equals and hashCode use
 * all four fields in declaration order. The list is compared element by element through
 * WalletButtonItem.equals.
 */
package app.wallet.buttons;

import com.elverex.rogue.wallet.domain.model.TransferType;

import java.util.List;

import unnamed.StringConcat;

public final class WalletButtonsConfigurationItem {
  public final List<WalletButtonItem> buttons;
  public final int columnCount;
  public final boolean showTransferWarning;
  public final TransferType preselectedTransferType;

  public WalletButtonsConfigurationItem(List<WalletButtonItem> buttons, int columnCount, boolean showTransferWarning, TransferType preselectedTransferType) {
    // Stores the list as given, without copying, so later changes to that list show through this
    // item.
    this.buttons = buttons;
    this.columnCount = columnCount;
    this.showTransferWarning = showTransferWarning;
    this.preselectedTransferType = preselectedTransferType;
  }

  public WalletButtonsConfigurationItem(List buttons, int columnCount, boolean showTransferWarning, TransferType preselectedTransferType, int defaults) {
    this.buttons = buttons;
    this.columnCount = columnCount;
    this.showTransferWarning = showTransferWarning;
    this.preselectedTransferType = preselectedTransferType;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof WalletButtonsConfigurationItem)) {
      return false;
    }
    WalletButtonsConfigurationItem walletButtonsConfigurationItem = (WalletButtonsConfigurationItem) obj;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.buttons, walletButtonsConfigurationItem.buttons)) {
      return false;
    }
    if (this.columnCount != walletButtonsConfigurationItem.columnCount) {
      return false;
    }
    if (this.showTransferWarning != walletButtonsConfigurationItem.showTransferWarning) {
      return false;
    }
    // The enum is compared by identity, and two null types count as equal.
    return this.preselectedTransferType == walletButtonsConfigurationItem.preselectedTransferType;
  }

  @Override
  public int hashCode() {
    // Worked example: buttons hash 0, columnCount 2, warning true and a null type give
    // ((0*31+2)*31+1)*31+0 = 1953.
    int hashCode = ((this.buttons.hashCode() * 31) + this.columnCount) * 31;
    int withWarning = (hashCode + (this.showTransferWarning ? 1 : 0)) * 31;
    TransferType transferType = this.preselectedTransferType;
    return withWarning + (transferType == null ? 0 : transferType.hashCode());
  }

  @Override
  public String toString() {
    StringBuilder sb = StringConcat.builder("WalletButtonsConfigurationItem(buttons=");
    sb.append(this.buttons);
    sb.append(", columnCount=");
    sb.append(this.columnCount);
    sb.append(", showTransferWarning=");
    sb.append(this.showTransferWarning);
    sb.append(", preselectedTransferType=");
    sb.append(this.preselectedTransferType);
    sb.append(')');
    return sb.toString();
  }
}

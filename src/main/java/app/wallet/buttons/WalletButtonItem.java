/*
 * Immutable pairing of a button type with its enabled state, compared and hashed on both fields.
 */
package app.wallet.buttons;

import stringutil.StringAppender;

import unnamed.StringConcat;

public final class WalletButtonItem {
  public final boolean enabled;
  public final WalletButtonType walletButtonType;

  public WalletButtonItem(WalletButtonType walletButtonType, boolean enabled, int defaults) {
    // Bit 2 of defaults forces enabled to true whatever was passed. The type is checked for null
    // on every path.
    enabled = (defaults & 2) != 0 ? true : enabled;
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(walletButtonType, "walletButtonType");
    this.walletButtonType = walletButtonType;
    this.enabled = enabled;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof WalletButtonItem)) {
      return false;
    }
    WalletButtonItem walletButtonItem = (WalletButtonItem) obj;
    if (this.walletButtonType != walletButtonItem.walletButtonType) {
      return false;
    }
    return this.enabled == walletButtonItem.enabled;
  }

  @Override
  public int hashCode() {
    // The type hash times 31, plus 1 when enabled, so enabled and disabled items of the same type
    // hash exactly 1 apart.
    int hashCode = this.walletButtonType.hashCode() * 31;
    return hashCode + (this.enabled ? 1 : 0);
  }

  @Override
  public String toString() {
    StringBuilder sb = StringConcat.builder("WalletButtonItem(walletButtonType=");
    sb.append(this.walletButtonType);
    sb.append(", enabled=");
    return StringAppender.appendAndBuild(sb, this.enabled, ')');
  }
}

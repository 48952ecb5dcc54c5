/*
 * Navigation direction to the transfer fragment carrying a transfer type, a selected currency and
 * a one-way flag. getArguments packs these into a Bundle under keys named after the fields,
 * choosing Parcelable or Serializable for each type at run time. equals, hashCode and toString use
 * all three fields, so two directions built with the same values compare equal.
 */
package app.ui2;

import android.os.Bundle;
import android.os.Parcelable;

import com.elverex.mobile.R;
import com.elverex.rogue.common.model.CurrencyEnum;
import com.elverex.rogue.wallet.domain.model.TransferType;

import java.io.Serializable;

import app.currency.CurrencyHash;
import unnamed.StringConcat;

public final class NavigateToTransferFragmentAction implements androidx.navigation.NavDirections {
  public final TransferType transferType;

  public final CurrencyEnum selectedCurrency;

  public final boolean isOneWayTransfer;

  public NavigateToTransferFragmentAction(TransferType transferType,
      CurrencyEnum selectedCurrency, boolean isOneWayTransfer) {
    this.transferType = transferType;
    this.selectedCurrency = selectedCurrency;
    this.isOneWayTransfer = isOneWayTransfer;
  }

  @Override
  public Bundle getArguments() {
    // A new Bundle is built on each call, so changing a returned Bundle does not affect later
    // calls.
    final Bundle bundle = new Bundle();
    // For each type, Parcelable is tried first and Serializable second; a type that is neither
    // throws UnsupportedOperationException.
    if (Parcelable.class.isAssignableFrom(TransferType.class)) {
      bundle.putParcelable("transferType", (Parcelable) (Object) this.transferType);
    } else if (Serializable.class.isAssignableFrom(TransferType.class)) {
      bundle.putSerializable("transferType", (Serializable) this.transferType);
    } else {
      throw new UnsupportedOperationException(kotlin.jvm.internal.Intrinsics.stringPlus(TransferType.class.getName(),
          " must implement Parcelable or Serializable or must be an Enum."));
    }
    if (Parcelable.class.isAssignableFrom(CurrencyEnum.class)) {
      bundle.putParcelable("selectedCurrency", (Parcelable) (Object) this.selectedCurrency);
    } else if (Serializable.class.isAssignableFrom(CurrencyEnum.class)) {
      bundle.putSerializable("selectedCurrency", (Serializable) this.selectedCurrency);
    } else {
      throw new UnsupportedOperationException(kotlin.jvm.internal.Intrinsics.stringPlus(CurrencyEnum.class.getName(),
          " must implement Parcelable or Serializable or must be an Enum."));
    }
    bundle.putBoolean("isOneWayTransfer", this.isOneWayTransfer);
    return bundle;
  }

  @Override
  public int getActionId() {
    return R.id.navigate_to_transferFragment;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof NavigateToTransferFragmentAction)) {
      return false;
    }
    NavigateToTransferFragmentAction that = (NavigateToTransferFragmentAction) other;
    // Both object fields are compared by reference, not with equals.
    if (this.transferType != that.transferType) {
      return false;
    }
    if (this.selectedCurrency != that.selectedCurrency) {
      return false;
    }
    return this.isOneWayTransfer == that.isOneWayTransfer;
  }

  @Override
  public int hashCode() {
    // Starts from the transfer type hash times 31, folds in the currency through
    // CurrencyHash.hash, then adds 1 when the transfer is one-way. A null transferType throws
    // NullPointerException here.
    int result = transferType.hashCode() * 31;
    result = CurrencyHash.hash(selectedCurrency, result, 31);
    return result + (isOneWayTransfer ? 1 : 0);
  }

  @Override
  public String toString() {
    // The text names NavigateToTransferFragment rather than the class name, followed by each field
    // in order.
    return StringConcat.builder("NavigateToTransferFragment(transferType=").append(transferType)
        .append(", selectedCurrency=").append(selectedCurrency).append(", isOneWayTransfer=")
        .append(isOneWayTransfer).append(')').toString();
  }
}

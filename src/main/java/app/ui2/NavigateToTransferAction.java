/*
 * Navigation action to the transfer screen that carries a transfer type, a selected currency and a
 * one-way flag. getActionId names the nav graph action. getArguments packs the three values into a
 * fresh Bundle under fixed keys, which the destination must read under the same names. equals,
 * hashCode and toString work on all three fields.
 */
package app.ui2;

import android.os.Bundle;
import android.os.Parcelable;


import com.elverex.mobile.R;
import com.elverex.rogue.common.model.CurrencyEnum;
import com.elverex.rogue.wallet.domain.model.TransferType;

import app.currency.CurrencyHash;
import androidx.navigation.NavDirections;
import unnamed.StringConcat;

import java.io.Serializable;

public final class NavigateToTransferAction implements NavDirections {
    public final boolean isOneWayTransfer;
    public final CurrencyEnum selectedCurrency;
    public final TransferType transferType;

    public NavigateToTransferAction(TransferType transferType2, CurrencyEnum currencyEnum, boolean isOneWayTransfer) {
        this.transferType = transferType2;
        this.selectedCurrency = currencyEnum;
        this.isOneWayTransfer = isOneWayTransfer;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToTransferAction)) {
            return false;
        }
        NavigateToTransferAction navigateToTransferAction = (NavigateToTransferAction) obj;
        // Both transferType and selectedCurrency are compared by reference with ==.
        return this.transferType == navigateToTransferAction.transferType && this.selectedCurrency == navigateToTransferAction.selectedCurrency && this.isOneWayTransfer == navigateToTransferAction.isOneWayTransfer;
    }

    @Override
    public int getActionId() {
        return R.id.navigate_to_transferFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Parcelable is tried before Serializable, and the choice depends only on the class, so a
        // type implementing neither makes every call throw UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(TransferType.class)) {
            bundle.putParcelable("transferType", (Parcelable) (Object) this.transferType);
        } else if (Serializable.class.isAssignableFrom(TransferType.class)) {
            bundle.putSerializable("transferType", this.transferType);
        } else {
            throw new UnsupportedOperationException(TransferType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        if (Parcelable.class.isAssignableFrom(CurrencyEnum.class)) {
            bundle.putParcelable("selectedCurrency", (Parcelable) (Object) this.selectedCurrency);
        } else if (Serializable.class.isAssignableFrom(CurrencyEnum.class)) {
            bundle.putSerializable("selectedCurrency", this.selectedCurrency);
        } else {
            throw new UnsupportedOperationException(CurrencyEnum.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // The flag is stored as a plain boolean and needs no type check.
        bundle.putBoolean("isOneWayTransfer", this.isOneWayTransfer);
        return bundle;
    }

    public int hashCode() {
        // CurrencyHash.hash receives the selected currency and transferType.hashCode() * 31. The
        // one-way flag then adds 1 when true and 0 when false, with no further multiply. For
        // example, a hash result of 100 with isOneWayTransfer true gives 101.
        int hashCode = CurrencyHash.hash(this.selectedCurrency, this.transferType.hashCode() * 31, 31);
        boolean oneWay = this.isOneWayTransfer;
        int flag = 1;
        if (!oneWay) {
            flag = oneWay ? 1 : 0;
        }
        return hashCode + flag;
    }

    public String toString() {
        StringBuilder builder = StringConcat.newBuilder("NavigateToTransferFragment(transferType=");
        builder.append(this.transferType);
        builder.append(", selectedCurrency=");
        builder.append(this.selectedCurrency);
        builder.append(", isOneWayTransfer=");
        return builder.append(this.isOneWayTransfer).append(')').toString();
    }
}

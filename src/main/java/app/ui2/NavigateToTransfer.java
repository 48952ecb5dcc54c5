/*
 * Navigation directions to the transfer destination, carrying a transfer type, a selected currency
 * and a one-way flag. The two callbacks in this package build it with fixed values. getArguments
 * turns the fields into a Bundle keyed by the field names. equals and hashCode cover all three
 * fields.
 */
package app.ui2;

import android.os.Bundle;
import android.os.Parcelable;

import com.elverex.mobile.R;
import com.elverex.rogue.common.model.CurrencyEnum;
import com.elverex.rogue.wallet.domain.model.TransferType;
import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class NavigateToTransfer implements NavDirections {
    
    public final TransferType transferType;
    
    public final CurrencyEnum selectedCurrency;
    
    public final boolean isOneWayTransfer;
    
    public NavigateToTransfer(TransferType transferType, CurrencyEnum selectedCurrency,
            boolean isOneWayTransfer) {
        this.transferType = transferType;
        this.selectedCurrency = selectedCurrency;
        this.isOneWayTransfer = isOneWayTransfer;
    }
    
    /**
     * Each enum-like field is stored as Parcelable if its class implements that interface,
     * otherwise as Serializable. Because the test is on the class, a type that implements neither
     * makes every call throw UnsupportedOperationException.
     */
    public Bundle getArguments() {
        Bundle result = new Bundle();
        if (Parcelable.class.isAssignableFrom(TransferType.class)) {
            result.putParcelable("transferType", (Parcelable) (Object) this.transferType);
        } else if (Serializable.class.isAssignableFrom(TransferType.class)) {
            result.putSerializable("transferType", (Serializable) this.transferType);
        } else {
            throw new UnsupportedOperationException(
                    Intrinsics.stringPlus(TransferType.class.getName(),
                            " must implement Parcelable or Serializable or must be an Enum."));
        }
        if (Parcelable.class.isAssignableFrom(CurrencyEnum.class)) {
            result.putParcelable("selectedCurrency", (Parcelable) (Object) this.selectedCurrency);
        } else if (Serializable.class.isAssignableFrom(CurrencyEnum.class)) {
            result.putSerializable("selectedCurrency", (Serializable) this.selectedCurrency);
        } else {
            throw new UnsupportedOperationException(
                    Intrinsics.stringPlus(CurrencyEnum.class.getName(),
                            " must implement Parcelable or Serializable or must be an Enum."));
        }
        // The flag is a primitive and needs no type test.
        result.putBoolean("isOneWayTransfer", this.isOneWayTransfer);
        return result;
    }
    
    public int getActionId() {
        return R.id.navigate_to_transferFragment;
    }
    
    /**
     * Both reference fields are compared by identity, which matches equal values only when each
     * value is a single shared instance, as enum constants are.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof NavigateToTransfer)) {
            return false;
        } else {
            NavigateToTransfer that = (NavigateToTransfer) o;
            if (this.transferType != that.transferType) {
                return false;
            } else if (this.selectedCurrency != that.selectedCurrency) {
                return false;
            } else if (this.isOneWayTransfer != that.isOneWayTransfer) {
                return false;
            } else {
                return true;
            }
        }
    }
    
    /**
     * Combines the field hashes with multiplier 31, with the flag counted as 1 or 0. For example,
     * hashes 1 and 2 with true give 1·31+2 = 33, then 33·31+1 = 1024. Both reference fields must
     * be non-null.
     */
    public int hashCode() {
        int result = this.transferType.hashCode();
        result = 31 * result + this.selectedCurrency.hashCode();
        result = 31 * result + (this.isOneWayTransfer ? 1 : 0);
        return result;
    }
    
    /**
     * The label names the destination rather than this class.
     */
    public String toString() {
        return "NavigateToTransferFragment(transferType=" + this.transferType + ", "
                + "selectedCurrency=" + this.selectedCurrency + ", isOneWayTransfer="
                + this.isOneWayTransfer + ')';
    }
}

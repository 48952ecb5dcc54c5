/*
 * Describes navigation to the withdraw success screen. It carries only the amount, the currency
 * and the withdraw method type; it has no bank account or address. getActionId returns the action
 * resource id. getArguments puts the three values into a new Bundle under the keys amount,
 * withdrawCurrency and withdrawMethodType. equals and hashCode go over the fields in the same
 * order, starting with the amount.
 */
package app.withdraw;

import android.os.Bundle;
import android.os.Parcelable;

import com.elverex.mobile.R;
import com.elverex.rogue.common.model.CurrencyEnum;
import com.elverex.rogue.withdraw.model.WithdrawMethodType;
import hashing.HashCombiner;
import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringConcat;

import java.io.Serializable;

public final class NavigateToSuccessWithdrawAction implements NavDirections {
    public final String amount;
    public final CurrencyEnum withdrawCurrency;
    public final WithdrawMethodType withdrawMethodType;

    /**
     * Stores the values unchecked, so a null amount reaches both the Bundle and hashCode.
     */
    public NavigateToSuccessWithdrawAction(String amount, CurrencyEnum withdrawCurrency, WithdrawMethodType withdrawMethodType) {
        this.amount = amount;
        this.withdrawCurrency = withdrawCurrency;
        this.withdrawMethodType = withdrawMethodType;
    }

    @Override
    public int getActionId() {
        return R.id.navigate_to_successWithdrawFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // putString accepts a null amount and stores it as a null value.
        bundle.putString("amount", this.amount);
        // Here the currency throws if it is neither Parcelable nor Serializable, while the method
        // type below is the one that is silently left out.
        if (Parcelable.class.isAssignableFrom(CurrencyEnum.class)) {
            bundle.putParcelable("withdrawCurrency", (Parcelable) (Object) this.withdrawCurrency);
        } else if (Serializable.class.isAssignableFrom(CurrencyEnum.class)) {
            bundle.putSerializable("withdrawCurrency", this.withdrawCurrency);
        } else {
            throw new UnsupportedOperationException(Intrinsics.stringPlus(CurrencyEnum.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        // If the method type is neither Parcelable nor Serializable, the withdrawMethodType key is
        // simply missing from the returned Bundle.
        if (Parcelable.class.isAssignableFrom(WithdrawMethodType.class)) {
            bundle.putParcelable("withdrawMethodType", (Parcelable) (Object) this.withdrawMethodType);
        } else if (Serializable.class.isAssignableFrom(WithdrawMethodType.class)) {
            bundle.putSerializable("withdrawMethodType", this.withdrawMethodType);
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToSuccessWithdrawAction)) {
            return false;
        }
        NavigateToSuccessWithdrawAction navigateToSuccessWithdrawAction = (NavigateToSuccessWithdrawAction) obj;
        // Amount is compared through Intrinsics.a, while currency and method type are compared by
        // reference.
        if (!Intrinsics.areEqual(this.amount, navigateToSuccessWithdrawAction.amount)) {
            return false;
        }
        if (this.withdrawCurrency != navigateToSuccessWithdrawAction.withdrawCurrency) {
            return false;
        }
        return this.withdrawMethodType == navigateToSuccessWithdrawAction.withdrawMethodType;
    }

    @Override
    public int hashCode() {
        // The amount hash times 31 is folded with the currency by HashCombiner.combine using the
        // multiplier 31, and the method type hash is then added. The amount and the method type
        // are dereferenced directly, so both must be non-null.
        int i = this.amount.hashCode() * 31;
        int combined = HashCombiner.combine(this.withdrawCurrency, i, 31);
        return this.withdrawMethodType.hashCode() + combined;
    }

    @Override
    public String toString() {
        // The printed name ends in Fragment, not Action.
        return StringConcat.builder("NavigateToSuccessWithdrawFragment(amount=").append(this.amount).append(", withdrawCurrency=").append(this.withdrawCurrency).append(", withdrawMethodType=").append(this.withdrawMethodType).append(')').toString();
    }
}

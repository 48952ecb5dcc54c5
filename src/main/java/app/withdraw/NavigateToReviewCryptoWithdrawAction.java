/*
 * Describes navigation to the crypto withdraw review screen. getActionId returns the action
 * resource id, and getArguments puts the withdrawal address, the amount and the currency into a
 * new Bundle under the keys withdrawCryptoAddress, amount and withdrawCurrency. The constructor
 * stores its three values without null checks. equals, hashCode and toString go over the fields in
 * the same order, so two actions with equal address, amount and currency count as the same.
 */
package app.withdraw;

import android.os.Bundle;
import android.os.Parcelable;

import com.elverex.mobile.R;
import com.elverex.rogue.common.model.CurrencyEnum;
import com.elverex.rogue.withdraw.model.WithdrawCryptoAddress;
import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;
import hashing.HashCombiner;
import unnamed.StringConcat;

import java.io.Serializable;

public final class NavigateToReviewCryptoWithdrawAction implements NavDirections {
    public final WithdrawCryptoAddress withdrawCryptoAddress;
    public final String amount;
    public final CurrencyEnum withdrawCurrency;

    /**
     * No argument is checked. A null address or amount is stored as given.
     */
    public NavigateToReviewCryptoWithdrawAction(WithdrawCryptoAddress withdrawCryptoAddress, String amount, CurrencyEnum withdrawCurrency) {
        this.withdrawCryptoAddress = withdrawCryptoAddress;
        this.amount = amount;
        this.withdrawCurrency = withdrawCurrency;
    }

    @Override
    public int getActionId() {
        return R.id.navigate_to_reviewCryptoWithdrawFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The address type is tried as Parcelable first and then as Serializable. If it is
        // neither, the method throws before returning a Bundle.
        if (Parcelable.class.isAssignableFrom(WithdrawCryptoAddress.class)) {
            bundle.putParcelable("withdrawCryptoAddress", this.withdrawCryptoAddress);
        } else if (Serializable.class.isAssignableFrom(WithdrawCryptoAddress.class)) {
            bundle.putSerializable("withdrawCryptoAddress", (Serializable) (Object) this.withdrawCryptoAddress);
        } else {
            throw new UnsupportedOperationException(Intrinsics.stringPlus(WithdrawCryptoAddress.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        // The amount is stored as a String, exactly as it was given to the constructor.
        bundle.putString("amount", this.amount);
        // If the currency type is neither Parcelable nor Serializable, the withdrawCurrency key is
        // left out instead of throwing.
        if (Parcelable.class.isAssignableFrom(CurrencyEnum.class)) {
            bundle.putParcelable("withdrawCurrency", (Parcelable) (Object) this.withdrawCurrency);
        } else if (Serializable.class.isAssignableFrom(CurrencyEnum.class)) {
            bundle.putSerializable("withdrawCurrency", this.withdrawCurrency);
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToReviewCryptoWithdrawAction)) {
            return false;
        }
        NavigateToReviewCryptoWithdrawAction navigateToReviewCryptoWithdrawAction = (NavigateToReviewCryptoWithdrawAction) obj;
        // Address and amount are compared through Intrinsics.a, and currency by reference.
        if (!Intrinsics.areEqual(this.withdrawCryptoAddress, navigateToReviewCryptoWithdrawAction.withdrawCryptoAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, navigateToReviewCryptoWithdrawAction.amount)) {
            return false;
        }
        return this.withdrawCurrency == navigateToReviewCryptoWithdrawAction.withdrawCurrency;
    }

    @Override
    public int hashCode() {
        // The address hash times 31 is folded with amount by HashCombiner.combine using the
        // multiplier 31, and the currency hash is then added. The address and the currency are
        // dereferenced directly, so both must be non-null here.
        int i = this.withdrawCryptoAddress.hashCode() * 31;
        int combined = HashCombiner.combine(this.amount, i, 31);
        return this.withdrawCurrency.hashCode() + combined;
    }

    @Override
    public String toString() {
        // The printed name ends in Fragment rather than Action.
        return StringConcat.builder("NavigateToReviewCryptoWithdrawFragment(withdrawCryptoAddress=").append(this.withdrawCryptoAddress).append(", amount=").append(this.amount).append(", withdrawCurrency=").append(this.withdrawCurrency).append(')').toString();
    }
}

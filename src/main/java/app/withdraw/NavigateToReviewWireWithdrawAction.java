/*
 * Describes navigation to the wire withdraw review screen and carries four values: the bank
 * account, the amount, the currency and the withdraw method type. getActionId returns the action
 * resource id. getArguments writes the four values into a new Bundle under keys of the same names.
 * equals and hashCode use the fields in the order bank account, amount, currency, method type, and
 * two actions count as equal only when all four match.
 */
package app.withdraw;

import android.os.Bundle;
import android.os.Parcelable;

import com.elverex.mobile.R;
import com.elverex.rogue.common.model.BankAccountData;
import com.elverex.rogue.common.model.CurrencyEnum;
import com.elverex.rogue.withdraw.model.WithdrawMethodType;
import hashing.HashCombiner;
import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;
import hashing.HashCombiner;
import unnamed.StringConcat;

import java.io.Serializable;

public final class NavigateToReviewWireWithdrawAction implements NavDirections {
    public final BankAccountData bankAccount;
    public final String amount;
    public final CurrencyEnum withdrawCurrency;
    public final WithdrawMethodType withdrawMethodType;

    /**
     * Stores the four values as given, with no null checks.
     */
    public NavigateToReviewWireWithdrawAction(BankAccountData bankAccount, String amount, CurrencyEnum withdrawCurrency, WithdrawMethodType withdrawMethodType) {
        this.bankAccount = bankAccount;
        this.amount = amount;
        this.withdrawCurrency = withdrawCurrency;
        this.withdrawMethodType = withdrawMethodType;
    }

    @Override
    public int getActionId() {
        return R.id.navigate_to_reviewWireWithdrawFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Parcelable is preferred over Serializable. A bank account type that is neither makes
        // getArguments throw.
        if (Parcelable.class.isAssignableFrom(BankAccountData.class)) {
            bundle.putParcelable("bankAccount", this.bankAccount);
        } else if (Serializable.class.isAssignableFrom(BankAccountData.class)) {
            bundle.putSerializable("bankAccount", (Serializable) (Object) this.bankAccount);
        } else {
            throw new UnsupportedOperationException(Intrinsics.stringPlus(BankAccountData.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        bundle.putString("amount", this.amount);
        // If the currency type is neither Parcelable nor Serializable, this key is skipped
        // silently, while the bank account and the method type throw in that case.
        if (Parcelable.class.isAssignableFrom(CurrencyEnum.class)) {
            bundle.putParcelable("withdrawCurrency", (Parcelable) (Object) this.withdrawCurrency);
        } else if (Serializable.class.isAssignableFrom(CurrencyEnum.class)) {
            bundle.putSerializable("withdrawCurrency", this.withdrawCurrency);
        }
        // Same order of checks as for the bank account. A method type that is neither Parcelable
        // nor Serializable throws, so no Bundle is returned.
        if (Parcelable.class.isAssignableFrom(WithdrawMethodType.class)) {
            bundle.putParcelable("withdrawMethodType", (Parcelable) (Object) this.withdrawMethodType);
        } else if (Serializable.class.isAssignableFrom(WithdrawMethodType.class)) {
            bundle.putSerializable("withdrawMethodType", this.withdrawMethodType);
        } else {
            throw new UnsupportedOperationException(Intrinsics.stringPlus(WithdrawMethodType.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToReviewWireWithdrawAction)) {
            return false;
        }
        NavigateToReviewWireWithdrawAction navigateToReviewWireWithdrawAction = (NavigateToReviewWireWithdrawAction) obj;
        // Bank account and amount are compared through Intrinsics.a, while currency and method type are
        // compared by reference.
        if (!Intrinsics.areEqual(this.bankAccount, navigateToReviewWireWithdrawAction.bankAccount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, navigateToReviewWireWithdrawAction.amount)) {
            return false;
        }
        if (this.withdrawCurrency != navigateToReviewWireWithdrawAction.withdrawCurrency) {
            return false;
        }
        return this.withdrawMethodType == navigateToReviewWireWithdrawAction.withdrawMethodType;
    }

    @Override
    public int hashCode() {
        // The bank account hash times 31 is folded with amount and then with the currency by
        // HashCombiner.combine, each time with the multiplier 31, and the method type hash is
        // added last. The bank account and the method type are dereferenced directly, so both must
        // be non-null.
        int i = this.bankAccount.hashCode() * 31;
        int combined = HashCombiner.combine(this.amount, i, 31);
        int combinedWithCurrency = HashCombiner.combine(this.withdrawCurrency, combined, 31);
        return this.withdrawMethodType.hashCode() + combinedWithCurrency;
    }

    @Override
    public String toString() {
        // The printed name ends in Fragment, not Action.
        return StringConcat.builder("NavigateToReviewWireWithdrawFragment(bankAccount=").append(this.bankAccount).append(", amount=").append(this.amount).append(", withdrawCurrency=").append(this.withdrawCurrency).append(", withdrawMethodType=").append(this.withdrawMethodType).append(')').toString();
    }
}

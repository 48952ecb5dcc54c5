/*
 * Describes navigation to the ACH withdraw review screen. getActionId returns the action resource
 * id, and getArguments packs the bank account, amount and currency into a new Bundle under the
 * keys bankAccount, amount and withdrawCurrency. The constructor checks none of its arguments.
 * equals, hashCode and toString cover all three fields in the same order.
 */
package app.withdraw;

import android.os.Bundle;
import android.os.Parcelable;

import com.elverex.mobile.R;
import com.elverex.rogue.common.model.BankAccountData;
import com.elverex.rogue.common.model.CurrencyEnum;
import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;
import hashing.HashCombiner;
import unnamed.StringConcat;

import java.io.Serializable;

public final class NavigateToReviewACHWithdrawAction implements NavDirections {
    public final BankAccountData bankAccount;
    public final String amount;
    public final CurrencyEnum withdrawCurrency;

    public NavigateToReviewACHWithdrawAction(BankAccountData bankAccount, String amount, CurrencyEnum withdrawCurrency) {
        this.bankAccount = bankAccount;
        this.amount = amount;
        this.withdrawCurrency = withdrawCurrency;
    }

    @Override
    public int getActionId() {
        return R.id.navigate_to_reviewACHWithdrawFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Parcelable is tried before Serializable. A type that is neither makes the method throw
        // before any key is written.
        if (Parcelable.class.isAssignableFrom(BankAccountData.class)) {
            bundle.putParcelable("bankAccount", this.bankAccount);
        } else if (Serializable.class.isAssignableFrom(BankAccountData.class)) {
            bundle.putSerializable("bankAccount", (Serializable) (Object) this.bankAccount);
        } else {
            throw new UnsupportedOperationException(Intrinsics.stringPlus(BankAccountData.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        bundle.putString("amount", this.amount);
        // Unlike bankAccount, a currency type that is neither Parcelable nor Serializable does not
        // throw here. The withdrawCurrency key is just left out of the Bundle.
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
        if (!(obj instanceof NavigateToReviewACHWithdrawAction)) {
            return false;
        }
        NavigateToReviewACHWithdrawAction navigateToReviewACHWithdrawAction = (NavigateToReviewACHWithdrawAction) obj;
        // Bank account and amount are compared through Intrinsics.a, and currency by reference.
        if (!Intrinsics.areEqual(this.bankAccount, navigateToReviewACHWithdrawAction.bankAccount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.amount, navigateToReviewACHWithdrawAction.amount)) {
            return false;
        }
        return this.withdrawCurrency == navigateToReviewACHWithdrawAction.withdrawCurrency;
    }

    @Override
    public int hashCode() {
        // The bankAccount hash is multiplied by 31 and folded with amount through
        // HashCombiner.combine using the multiplier 31, and the currency hash is then added.
        // bankAccount and withdrawCurrency are dereferenced directly, so both must be non-null
        // when this runs.
        int i = this.bankAccount.hashCode() * 31;
        int combined = HashCombiner.combine(this.amount, i, 31);
        return this.withdrawCurrency.hashCode() + combined;
    }

    @Override
    public String toString() {
        // The printed name ends in Fragment, not Action, so it differs from the class name.
        return StringConcat.builder("NavigateToReviewACHWithdrawFragment(bankAccount=").append(this.bankAccount).append(", amount=").append(this.amount).append(", withdrawCurrency=").append(this.withdrawCurrency).append(')').toString();
    }
}

/*
 * Carries the five arguments for the navigation action to the crypto withdraw amount screen and
 * turns them into a Bundle when the navigation library asks for them. The constructor only stores
 * the values. getArguments writes each value under a key equal to its field name, choosing
 * putParcelable or putSerializable by checking the declared class at run time, and getActionId
 * names the destination action. equals, hashCode and toString cover all five fields, so two
 * instances holding equal values compare equal.
 */
package app.withdraw;

import android.os.Bundle;
import android.os.Parcelable;

import com.elverex.mobile.R;
import com.elverex.rogue.common.model.BankAccountData;
import com.elverex.rogue.common.model.CurrencyEnum;
import com.elverex.rogue.withdraw.model.WithdrawCryptoAddress;
import com.elverex.rogue.withdraw.model.WithdrawMethodType;

import java.io.Serializable;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;
import stringutil.StringAppender;
import unnamed.StringConcat;

public final class NavigateToCryptoWithdrawAmountAction2 implements NavDirections {
    public final BankAccountData bankAccount;
    /**
     * Passed through as a plain String under the same key; hashCode calls hashCode on it, so it
     * must not be null.
     */
    public final String nvhSafeBalance;
    public final CurrencyEnum withdrawCurrency;
    public final WithdrawCryptoAddress withdrawCryptoAddress;
    public final WithdrawMethodType withdrawMethodType;

    public NavigateToCryptoWithdrawAmountAction2(CurrencyEnum currencyEnum, WithdrawMethodType withdrawMethodType, BankAccountData bankAccountData, WithdrawCryptoAddress withdrawCryptoAddress, String str) {
        this.withdrawCurrency = currencyEnum;
        this.withdrawMethodType = withdrawMethodType;
        this.bankAccount = bankAccountData;
        this.withdrawCryptoAddress = withdrawCryptoAddress;
        this.nvhSafeBalance = str;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The Parcelable check comes first, so a class implementing both interfaces is stored as
        // Parcelable. For the currency and the method type, when neither check holds no exception
        // is raised and the key is simply left out.
        if (Parcelable.class.isAssignableFrom(CurrencyEnum.class)) {
            bundle.putParcelable("withdrawCurrency", (Parcelable) (Object) this.withdrawCurrency);
        } else if (Serializable.class.isAssignableFrom(CurrencyEnum.class)) {
            bundle.putSerializable("withdrawCurrency", this.withdrawCurrency);
        }
        if (Parcelable.class.isAssignableFrom(WithdrawMethodType.class)) {
            bundle.putParcelable("withdrawMethodType", (Parcelable) (Object) this.withdrawMethodType);
        } else if (Serializable.class.isAssignableFrom(WithdrawMethodType.class)) {
            bundle.putSerializable("withdrawMethodType", this.withdrawMethodType);
        }
        // For bankAccount and withdrawCryptoAddress, a class that is neither Parcelable nor
        // Serializable throws UnsupportedOperationException instead of being skipped. Either field
        // may hold null, which is stored as given, and hashCode treats both as optional.
        if (Parcelable.class.isAssignableFrom(BankAccountData.class)) {
            bundle.putParcelable("bankAccount", this.bankAccount);
        } else {
            if (!Serializable.class.isAssignableFrom(BankAccountData.class)) {
                throw new UnsupportedOperationException(Intrinsics.stringPlus(BankAccountData.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("bankAccount", (Serializable) (Object) this.bankAccount);
        }
        if (Parcelable.class.isAssignableFrom(WithdrawCryptoAddress.class)) {
            bundle.putParcelable("withdrawCryptoAddress", this.withdrawCryptoAddress);
        } else {
            if (!Serializable.class.isAssignableFrom(WithdrawCryptoAddress.class)) {
                throw new UnsupportedOperationException(Intrinsics.stringPlus(WithdrawCryptoAddress.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("withdrawCryptoAddress", (Serializable) (Object) this.withdrawCryptoAddress);
        }
        bundle.putString("nvhSafeBalance", this.nvhSafeBalance);
        return bundle;
    }

    @Override
    public int getActionId() {
        // The same resource ID is returned for every instance, whatever the arguments hold.
        return R.id.navigate_to_cryptoWithdrawAmountFragment;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToCryptoWithdrawAmountAction2)) {
            return false;
        }
        NavigateToCryptoWithdrawAmountAction2 navigateToCryptoWithdrawAmountAction2 = (NavigateToCryptoWithdrawAmountAction2) obj;
        // Currency and method type are compared by reference, the other three fields through
        // Intrinsics.areEqual, which accepts nulls on either side.
        if (this.withdrawCurrency != navigateToCryptoWithdrawAmountAction2.withdrawCurrency) {
            return false;
        }
        if (this.withdrawMethodType != navigateToCryptoWithdrawAmountAction2.withdrawMethodType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bankAccount, navigateToCryptoWithdrawAmountAction2.bankAccount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.withdrawCryptoAddress, navigateToCryptoWithdrawAmountAction2.withdrawCryptoAddress)) {
            return false;
        }
        return Intrinsics.areEqual(this.nvhSafeBalance, navigateToCryptoWithdrawAmountAction2.nvhSafeBalance);
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running total by 31 and adds the next field, and a null
        // bankAccount or withdrawCryptoAddress counts as 0. With both null the result is b + (m +
        // 31c) * 29791, where c, m and b are the currency, method and balance hashes; int overflow
        // wraps silently.
        int hashCode = (this.withdrawMethodType.hashCode() + (this.withdrawCurrency.hashCode() * 31)) * 31;
        BankAccountData bankAccountData = this.bankAccount;
        int hashCode2 = (hashCode + (bankAccountData == null ? 0 : bankAccountData.hashCode())) * 31;
        WithdrawCryptoAddress withdrawCryptoAddress = this.withdrawCryptoAddress;
        return this.nvhSafeBalance.hashCode() + ((hashCode2 + (withdrawCryptoAddress != null ? withdrawCryptoAddress.hashCode() : 0)) * 31);
    }

    @Override
    public String toString() {
        // The label reads NavigateToCryptoWithdrawAmountFragment, and the fields follow in
        // constructor order. The balance and the closing parenthesis are handed to
        // StringAppender.appendAndBuild together with the builder to finish the text.
        StringBuilder builder = StringConcat.newBuilder("NavigateToCryptoWithdrawAmountFragment(withdrawCurrency=");
        builder.append(this.withdrawCurrency);
        builder.append(", withdrawMethodType=");
        builder.append(this.withdrawMethodType);
        builder.append(", bankAccount=");
        builder.append(this.bankAccount);
        builder.append(", withdrawCryptoAddress=");
        builder.append(this.withdrawCryptoAddress);
        builder.append(", nvhSafeBalance=");
        return StringAppender.appendAndBuild(builder, this.nvhSafeBalance, ')');
    }
}

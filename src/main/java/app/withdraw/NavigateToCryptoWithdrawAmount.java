/*
 * Navigation directions for the action navigate_to_cryptoWithdrawAmountFragment. They carry a
 * currency, a withdraw method type, a bank account, a crypto address and the nvhSafeBalance
 * string. getArguments packs these into a new Bundle under keys named after the fields, choosing
 * putParcelable or putSerializable for each value by checking its declared class at run time.
 * equals, hashCode and toString cover all five values, so two directions built from equal values
 * compare equal.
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

import stringutil.StringAppender;
import unnamed.StringConcat;

public final class NavigateToCryptoWithdrawAmount implements androidx.navigation.NavDirections {
  public final CurrencyEnum withdrawCurrency;

  public final WithdrawMethodType withdrawMethodType;

  public final BankAccountData bankAccount;

  public final WithdrawCryptoAddress withdrawCryptoAddress;

  public final String nvhSafeBalance;

  public NavigateToCryptoWithdrawAmount(CurrencyEnum withdrawCurrency,
      WithdrawMethodType withdrawMethodType, BankAccountData bankAccount,
      WithdrawCryptoAddress withdrawCryptoAddress, String nvhSafeBalance) {
    this.withdrawCurrency = withdrawCurrency;
    this.withdrawMethodType = withdrawMethodType;
    this.bankAccount = bankAccount;
    this.withdrawCryptoAddress = withdrawCryptoAddress;
    this.nvhSafeBalance = nvhSafeBalance;
  }

  @Override
  public Bundle getArguments() {
    // A new Bundle is built on every call, so changes made to one returned Bundle do not reach
    // later calls.
    Bundle __outBundle = new Bundle();
    // If the currency or method type class is neither Parcelable nor Serializable, its key is left
    // out of the Bundle. The bank account and crypto address throw in that case instead.
    if (Parcelable.class.isAssignableFrom(CurrencyEnum.class)) {
      __outBundle.putParcelable("withdrawCurrency", (Parcelable) (Object) this.withdrawCurrency);
    } else if (Serializable.class.isAssignableFrom(CurrencyEnum.class)) {
      __outBundle.putSerializable("withdrawCurrency", (Serializable) this.withdrawCurrency);
    }
    if (Parcelable.class.isAssignableFrom(WithdrawMethodType.class)) {
      __outBundle.putParcelable("withdrawMethodType", (Parcelable) (Object) this.withdrawMethodType);
    } else if (Serializable.class.isAssignableFrom(WithdrawMethodType.class)) {
      __outBundle.putSerializable("withdrawMethodType", (Serializable) this.withdrawMethodType);
    }
    if (Parcelable.class.isAssignableFrom(BankAccountData.class)) {
      // A null bank account is still stored under its key, as a null Parcelable or Serializable
      // value.
      __outBundle.putParcelable("bankAccount", (Parcelable) this.bankAccount);
    } else if (Serializable.class.isAssignableFrom(BankAccountData.class)) {
      __outBundle.putSerializable("bankAccount", (Serializable) (Object) this.bankAccount);
    } else {
      // Thrown only when getArguments runs, so the directions object itself can still be
      // constructed.
      throw new UnsupportedOperationException(kotlin.jvm.internal.Intrinsics.stringPlus(BankAccountData.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
    }
    if (Parcelable.class.isAssignableFrom(WithdrawCryptoAddress.class)) {
      __outBundle.putParcelable("withdrawCryptoAddress", (Parcelable) this.withdrawCryptoAddress);
    } else if (Serializable.class.isAssignableFrom(WithdrawCryptoAddress.class)) {
      __outBundle.putSerializable("withdrawCryptoAddress", (Serializable) (Object) this.withdrawCryptoAddress);
    } else {
      throw new UnsupportedOperationException(kotlin.jvm.internal.Intrinsics.stringPlus(WithdrawCryptoAddress.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
    }
    // The string goes in directly with putString, null included.
    __outBundle.putString("nvhSafeBalance", this.nvhSafeBalance);
    return __outBundle;
  }

  @Override
  public int getActionId() {
    // Resource id of the navigation action that these arguments go with.
    return R.id.navigate_to_cryptoWithdrawAmountFragment;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    NavigateToCryptoWithdrawAmount that = (NavigateToCryptoWithdrawAmount) object;
    // Currency and method type are compared by reference with !=, the other three with equals,
    // where two nulls count as equal.
    if (withdrawCurrency != that.withdrawCurrency) {
        return false;
    }
    if (withdrawMethodType != that.withdrawMethodType) {
        return false;
    }
    if (bankAccount != null ? !bankAccount.equals(that.bankAccount) : that.bankAccount != null) {
        return false;
    }
    if (withdrawCryptoAddress != null ? !withdrawCryptoAddress.equals(that.withdrawCryptoAddress) : that.withdrawCryptoAddress != null) {
        return false;
    }
    if (nvhSafeBalance != null ? !nvhSafeBalance.equals(that.nvhSafeBalance) : that.nvhSafeBalance != null) {
        return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the five hashes as ((((c*31+m)*31+b)*31+a)*31+s). With every hash equal to 1, the
    // running result is 1, 32, 993, 30784 and finally 954305. A null bank account or address adds
    // 0 at its step.
    int result = withdrawCurrency.hashCode();
    result = 31 * result + withdrawMethodType.hashCode();
    result = 31 * result + (bankAccount != null ? bankAccount.hashCode() : 0);
    result = 31 * result + (withdrawCryptoAddress != null ? withdrawCryptoAddress.hashCode() : 0);
    result = 31 * result + nvhSafeBalance.hashCode();
    return result;
  }

  @Override
  public String toString() {
    // Builds text of the form NavigateToCryptoWithdrawAmountFragment(withdrawCurrency=...,
    // withdrawMethodType=..., bankAccount=..., withdrawCryptoAddress=..., nvhSafeBalance=...).
    // StringAppender.appendAndClose receives the last value and the closing parenthesis.
    return StringAppender.appendAndClose(StringConcat.startBuilder("NavigateToCryptoWithdrawAmountFragment(withdrawCurrency=").append(withdrawCurrency)
        .append(", withdrawMethodType=").append(withdrawMethodType).append(", bankAccount=").append(bankAccount)
        .append(", withdrawCryptoAddress=").append(withdrawCryptoAddress).append(", nvhSafeBalance="), nvhSafeBalance, ')');
  }
}

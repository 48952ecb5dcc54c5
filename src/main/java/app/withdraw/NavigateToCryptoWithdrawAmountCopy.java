/*
 * Navigation directions for the action navigate_to_cryptoWithdrawAmountFragment, holding a
 * currency, a withdraw method type, a bank account, a crypto address and the nvhSafeBalance
 * string. getArguments turns them into a Bundle keyed by field name, picking putParcelable or
 * putSerializable per value from a run-time check of its declared class. equals, hashCode and
 * toString take all five values into account.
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

public final class NavigateToCryptoWithdrawAmountCopy implements androidx.navigation.NavDirections {
  public final CurrencyEnum withdrawCurrency;

  public final WithdrawMethodType withdrawMethodType;

  public final BankAccountData bankAccount;

  public final WithdrawCryptoAddress withdrawCryptoAddress;

  public final String nvhSafeBalance;

  public NavigateToCryptoWithdrawAmountCopy(CurrencyEnum withdrawCurrency,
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
    // Each call returns its own new Bundle, so a caller may change it without affecting the next
    // call.
    Bundle __outBundle = new Bundle();
    // When the currency or method type class implements neither interface, nothing is stored for
    // that key. The bank account and address throw instead when their class implements neither
    // interface.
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
      // A null bank account is still put under its key, as a null value.
      __outBundle.putParcelable("bankAccount", (Parcelable) this.bankAccount);
    } else if (Serializable.class.isAssignableFrom(BankAccountData.class)) {
      __outBundle.putSerializable("bankAccount", (Serializable) (Object) this.bankAccount);
    } else {
      // The exception is raised when the arguments are requested, not when the object is built.
      throw new UnsupportedOperationException(kotlin.jvm.internal.Intrinsics.stringPlus(BankAccountData.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
    }
    if (Parcelable.class.isAssignableFrom(WithdrawCryptoAddress.class)) {
      __outBundle.putParcelable("withdrawCryptoAddress", (Parcelable) this.withdrawCryptoAddress);
    } else if (Serializable.class.isAssignableFrom(WithdrawCryptoAddress.class)) {
      __outBundle.putSerializable("withdrawCryptoAddress", (Serializable) (Object) this.withdrawCryptoAddress);
    } else {
      throw new UnsupportedOperationException(kotlin.jvm.internal.Intrinsics.stringPlus(WithdrawCryptoAddress.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
    }
    // The balance string is stored as given, including null.
    __outBundle.putString("nvhSafeBalance", this.nvhSafeBalance);
    return __outBundle;
  }

  @Override
  public int getActionId() {
    // Id of the navigation action that consumes these arguments.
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
    NavigateToCryptoWithdrawAmountCopy that = (NavigateToCryptoWithdrawAmountCopy) object;
    // The first two fields are compared by reference with !=, and the last three with equals,
    // where null matches only null.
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
    // Each step multiplies the running result by 31 and adds the next field's hash. If all five
    // hashes are 1, the steps give 1, 32, 993, 30784 and 954305. A null bank account or crypto
    // address contributes 0.
    int result = withdrawCurrency.hashCode();
    result = 31 * result + withdrawMethodType.hashCode();
    result = 31 * result + (bankAccount != null ? bankAccount.hashCode() : 0);
    result = 31 * result + (withdrawCryptoAddress != null ? withdrawCryptoAddress.hashCode() : 0);
    result = 31 * result + nvhSafeBalance.hashCode();
    return result;
  }

  @Override
  public String toString() {
    // Lists all five values after the label NavigateToCryptoWithdrawAmountFragment(. The final
    // value and the closing parenthesis are passed to StringAppender.appendAndClose.
    return StringAppender.appendAndClose(StringConcat.startBuilder("NavigateToCryptoWithdrawAmountFragment(withdrawCurrency=").append(withdrawCurrency)
        .append(", withdrawMethodType=").append(withdrawMethodType).append(", bankAccount=").append(bankAccount)
        .append(", withdrawCryptoAddress=").append(withdrawCryptoAddress).append(", nvhSafeBalance="), nvhSafeBalance, ')');
  }
}

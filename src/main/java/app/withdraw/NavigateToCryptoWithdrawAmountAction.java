/*
 * Navigation directions to the crypto withdraw amount destination. They carry the currency, the
 * method type, a bank account and a crypto address that may each be null, and nvhSafeBalance.
 * getArguments writes each value into a Bundle under its field name. It picks putParcelable or
 * putSerializable by checking the declared type at run time. getActionId names the action to
 * follow, and equals, hashCode and toString cover all five fields.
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

public final class NavigateToCryptoWithdrawAmountAction implements androidx.navigation.NavDirections {
  public final CurrencyEnum withdrawCurrency;

  public final WithdrawMethodType withdrawMethodType;

  public final BankAccountData bankAccount;

  public final WithdrawCryptoAddress withdrawCryptoAddress;

  public final String nvhSafeBalance;

  public NavigateToCryptoWithdrawAmountAction(CurrencyEnum withdrawCurrency,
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
    Bundle __result = new Bundle();
    // The currency and method type branches have no else, so a type that is neither Parcelable nor
    // Serializable would just leave its key out. The bank account and crypto address branches
    // throw in that case.
    if (Parcelable.class.isAssignableFrom(CurrencyEnum.class)) {
      // The intermediate Object cast lets this compile whatever CurrencyEnum declares. The
      // isAssignableFrom check guards the cast at run time.
      __result.putParcelable("withdrawCurrency", (Parcelable) (Object) this.withdrawCurrency);
    } else if (Serializable.class.isAssignableFrom(CurrencyEnum.class)) {
      __result.putSerializable("withdrawCurrency", (Serializable) this.withdrawCurrency);
    }
    if (Parcelable.class.isAssignableFrom(WithdrawMethodType.class)) {
      __result.putParcelable("withdrawMethodType", (Parcelable) (Object) this.withdrawMethodType);
    } else if (Serializable.class.isAssignableFrom(WithdrawMethodType.class)) {
      __result.putSerializable("withdrawMethodType", (Serializable) this.withdrawMethodType);
    }
    if (Parcelable.class.isAssignableFrom(BankAccountData.class)) {
      // A null bankAccount is still stored under its key, with a null value, so the key is present
      // even when no account is passed. The crypto address behaves the same way.
      __result.putParcelable("bankAccount", (Parcelable) this.bankAccount);
    } else if (Serializable.class.isAssignableFrom(BankAccountData.class)) {
      __result.putSerializable("bankAccount", (Serializable) (Object) this.bankAccount);
    } else {
      throw new UnsupportedOperationException(BankAccountData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
    if (Parcelable.class.isAssignableFrom(WithdrawCryptoAddress.class)) {
      __result.putParcelable("withdrawCryptoAddress", (Parcelable) this.withdrawCryptoAddress);
    } else if (Serializable.class.isAssignableFrom(WithdrawCryptoAddress.class)) {
      __result.putSerializable("withdrawCryptoAddress", (Serializable) (Object) this.withdrawCryptoAddress);
    } else {
      throw new UnsupportedOperationException(WithdrawCryptoAddress.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
    // nvhSafeBalance is written without a check, null included.
    __result.putString("nvhSafeBalance", this.nvhSafeBalance);
    return __result;
  }

  @Override
  public int getActionId() {
    // The NavController follows this action id when navigating with these directions and the
    // arguments above.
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
    NavigateToCryptoWithdrawAmountAction that = (NavigateToCryptoWithdrawAmountAction) object;
    if (this.withdrawCurrency != that.withdrawCurrency) {
      return false;
    }
    if (this.withdrawMethodType != that.withdrawMethodType) {
      return false;
    }
    if (this.bankAccount == null ? that.bankAccount != null : !this.bankAccount.equals(that.bankAccount)) {
      return false;
    }
    if (this.withdrawCryptoAddress == null ? that.withdrawCryptoAddress != null : !this.withdrawCryptoAddress.equals(that.withdrawCryptoAddress)) {
      return false;
    }
    if (this.nvhSafeBalance == null ? that.nvhSafeBalance != null : !this.nvhSafeBalance.equals(that.nvhSafeBalance)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Currency, method type and nvhSafeBalance must be non-null here, while a null bank account or
    // crypto address adds 0. Each step computes result = 31 * result + fieldHash, in the same
    // field order as equals.
    int result = this.withdrawCurrency.hashCode();
    result = 31 * result + this.withdrawMethodType.hashCode();
    result = 31 * result + (this.bankAccount == null ? 0 : this.bankAccount.hashCode());
    result = 31 * result + (this.withdrawCryptoAddress == null ? 0 : this.withdrawCryptoAddress.hashCode());
    result = 31 * result + this.nvhSafeBalance.hashCode();
    return result;
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    // The printed label is the destination's name, not this class's name.
    stringBuilder.append("NavigateToCryptoWithdrawAmountFragment(");
    stringBuilder.append("withdrawCurrency=").append(this.withdrawCurrency);
    stringBuilder.append(", ");
    stringBuilder.append("withdrawMethodType=").append(this.withdrawMethodType);
    stringBuilder.append(", ");
    stringBuilder.append("bankAccount=").append(this.bankAccount);
    stringBuilder.append(", ");
    stringBuilder.append("withdrawCryptoAddress=").append(this.withdrawCryptoAddress);
    stringBuilder.append(", ");
    stringBuilder.append("nvhSafeBalance=").append(this.nvhSafeBalance);
    stringBuilder.append(")");
    return stringBuilder.toString();
  }
}

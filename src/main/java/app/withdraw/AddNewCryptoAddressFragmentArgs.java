/*
 * Holds the navigation arguments for the new crypto address screen, the withdraw currency and
 * nvhSafeBalance, and rebuilds them from a Bundle. The currency is optional and falls back to BTC.
 * The balance string is mandatory. equals, hashCode and toString are built from both fields.
 */
package app.withdraw;

import android.os.Bundle;
import android.os.Parcelable;

import com.elverex.rogue.common.model.CurrencyEnum;

import java.io.Serializable;

import activation.chooseproduct.BundleArgUtil;

public final class AddNewCryptoAddressFragmentArgs implements androidx.navigation.NavArgs {
  public final CurrencyEnum withdrawCurrency;

  public final String nvhSafeBalance;

  public AddNewCryptoAddressFragmentArgs(CurrencyEnum withdrawCurrency, String nvhSafeBalance) {
    this.withdrawCurrency = withdrawCurrency;
    this.nvhSafeBalance = nvhSafeBalance;
  }

  public static final AddNewCryptoAddressFragmentArgs fromBundle(Bundle bundle) {
    CurrencyEnum withdrawCurrency;
    String nvhSafeBalance;
    // When BundleArgUtil reports no currency argument, BTC is used and no exception is thrown.
    if (BundleArgUtil.containsArgument(bundle, "bundle", AddNewCryptoAddressFragmentArgs.class, "withdrawCurrency")) {
      if (!Parcelable.class.isAssignableFrom(CurrencyEnum.class) && !Serializable.class.isAssignableFrom(CurrencyEnum.class)) {
        throw new UnsupportedOperationException(CurrencyEnum.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A present key mapped to null reaches the null check below and throws, instead of taking
      // the BTC default.
      withdrawCurrency = (CurrencyEnum) bundle.get("withdrawCurrency");
      if (withdrawCurrency == null) {
        throw new IllegalArgumentException("Argument \"withdrawCurrency\" is marked as non-null but was passed a null value.");
      }
    } else {
      withdrawCurrency = CurrencyEnum.BTC;
    }
    // A missing nvhSafeBalance key throws, because the balance has no default value.
    if (bundle.containsKey("nvhSafeBalance")) {
      nvhSafeBalance = bundle.getString("nvhSafeBalance");
      if (nvhSafeBalance == null) {
        throw new IllegalArgumentException("Argument \"nvhSafeBalance\" is marked as non-null but was passed a null value.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"nvhSafeBalance\" is missing and does not have an android:defaultValue");
    }
    return new AddNewCryptoAddressFragmentArgs(withdrawCurrency, nvhSafeBalance);
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    AddNewCryptoAddressFragmentArgs that = (AddNewCryptoAddressFragmentArgs) object;
    // The currency is compared by identity; the balance string is compared with null-safe equals.
    if (this.withdrawCurrency != that.withdrawCurrency) {
      return false;
    }
    if (this.nvhSafeBalance == null ? that.nvhSafeBalance != null : !this.nvhSafeBalance.equals(that.nvhSafeBalance)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The hash is 31 * currencyHash + balanceHash. Both fields must be non-null, which fromBundle
    // ensures but the constructor does not.
    int result = this.withdrawCurrency.hashCode();
    result = 31 * result + this.nvhSafeBalance.hashCode();
    return result;
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("AddNewCryptoAddressFragmentArgs(");
    stringBuilder.append("withdrawCurrency=").append(this.withdrawCurrency);
    stringBuilder.append(", ");
    stringBuilder.append("nvhSafeBalance=").append(this.nvhSafeBalance);
    stringBuilder.append(")");
    return stringBuilder.toString();
  }
}

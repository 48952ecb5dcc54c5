/*
 * Navigation arguments holding a currency, a withdraw method type and the nvhSafeBalance string.
 * The constructor rejects null for the first two. fromBundle reads all three back from a Bundle:
 * it fills in BTC and CRYPTO when the first two keys are absent and fails when nvhSafeBalance is
 * absent or null. equals, hashCode and toString cover the three values.
 */
package app.withdraw;

import android.os.Bundle;
import android.os.Parcelable;

import com.elverex.rogue.common.model.CurrencyEnum;
import com.elverex.rogue.withdraw.model.WithdrawMethodType;

import java.io.Serializable;

import activation.chooseproduct.BundleArgUtil;
import stringutil.StringAppender;
import unnamed.StringConcat;

public final class SelectBankWithdrawFragmentArgs implements androidx.navigation.NavArgs {
  public final CurrencyEnum withdrawCurrency;

  public final WithdrawMethodType withdrawMethodType;

  public final String nvhSafeBalance;

  public SelectBankWithdrawFragmentArgs(CurrencyEnum withdrawCurrency,
      WithdrawMethodType withdrawMethodType, String nvhSafeBalance) {
    // Kotlin's parameter check throws at once when either value is null.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(withdrawCurrency, "withdrawCurrency");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(withdrawMethodType, "withdrawMethodType");
    this.withdrawCurrency = withdrawCurrency;
    this.withdrawMethodType = withdrawMethodType;
    this.nvhSafeBalance = nvhSafeBalance;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    SelectBankWithdrawFragmentArgs that = (SelectBankWithdrawFragmentArgs) object;
    // Currency and method type are compared by reference, and the balance with equals, with two
    // nulls counting as equal.
    if (withdrawCurrency != that.withdrawCurrency) {
        return false;
    }
    if (withdrawMethodType != that.withdrawMethodType) {
        return false;
    }
    if (nvhSafeBalance != null ? !nvhSafeBalance.equals(that.nvhSafeBalance) : that.nvhSafeBalance != null) {
        return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With hashes c, m and s the result is (c*31+m)*31+s; for c=1, m=2 and s=3 that is 33*31+3 =
    // 1026.
    int result = withdrawCurrency.hashCode();
    result = 31 * result + withdrawMethodType.hashCode();
    result = 31 * result + nvhSafeBalance.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return StringAppender.appendAndClose(StringConcat.startBuilder("SelectBankWithdrawFragmentArgs(withdrawCurrency=").append(withdrawCurrency)
        .append(", withdrawMethodType=").append(withdrawMethodType).append(", nvhSafeBalance="), nvhSafeBalance, ')');
  }

  /**
   * Reads the three arguments from a bundle that must not be null. For example, a bundle holding
   * only nvhSafeBalance yields BTC, CRYPTO and that string.
   */
  public static final SelectBankWithdrawFragmentArgs fromBundle(Bundle bundle) {
    CurrencyEnum withdrawCurrency;
    // Presence of the currency is checked through BundleArgUtil.containsArgument, while the other
    // two keys are checked with bundle.containsKey directly.
    if (BundleArgUtil.containsArgument(bundle, "bundle", SelectBankWithdrawFragmentArgs.class, "withdrawCurrency")) {
      if (Parcelable.class.isAssignableFrom(CurrencyEnum.class)
          || Serializable.class.isAssignableFrom(CurrencyEnum.class)) {
        // A stored value of another type fails this cast with ClassCastException.
        withdrawCurrency = (CurrencyEnum) bundle.get("withdrawCurrency");
      } else {
        throw new UnsupportedOperationException(kotlin.jvm.internal.Intrinsics.stringPlus(CurrencyEnum.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
      }
      // A key that is present but maps to null is rejected, unlike a missing key, which takes the
      // default.
      if (withdrawCurrency == null) {
        throw new IllegalArgumentException("Argument \"withdrawCurrency\" is marked as non-null but was passed a null value.");
      }
    } else {
      // Default currency when no key is present.
      withdrawCurrency = CurrencyEnum.BTC;
    }
    WithdrawMethodType withdrawMethodType;
    if (bundle.containsKey("withdrawMethodType")) {
      if (Parcelable.class.isAssignableFrom(WithdrawMethodType.class)
          || Serializable.class.isAssignableFrom(WithdrawMethodType.class)) {
        withdrawMethodType = (WithdrawMethodType) bundle.get("withdrawMethodType");
      } else {
        throw new UnsupportedOperationException(kotlin.jvm.internal.Intrinsics.stringPlus(WithdrawMethodType.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
      }
      if (withdrawMethodType == null) {
        throw new IllegalArgumentException("Argument \"withdrawMethodType\" is marked as non-null but was passed a null value.");
      }
    } else {
      // Default method type when no key is present.
      withdrawMethodType = WithdrawMethodType.CRYPTO;
    }
    String nvhSafeBalance;
    // nvhSafeBalance has no default, so it must be present and non-null.
    if (bundle.containsKey("nvhSafeBalance")) {
      nvhSafeBalance = bundle.getString("nvhSafeBalance");
      if (nvhSafeBalance == null) {
        throw new IllegalArgumentException("Argument \"nvhSafeBalance\" is marked as non-null but was passed a null value.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"nvhSafeBalance\" is missing and does not have an android:defaultValue");
    }
    return new SelectBankWithdrawFragmentArgs(withdrawCurrency, withdrawMethodType, nvhSafeBalance);
  }
}

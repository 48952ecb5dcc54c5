/*
 * Navigation arguments for the interest accounts screen: an account type, a client account type
 * and two flags. fromBundle reads them from a Bundle, requires both account values to be present
 * and non-null, and gives the flags default values. equals, hashCode and toString give value
 * semantics over all four fields.
 */
package app.ui2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import activation.chooseproduct.BundleArgUtil;
import com.elverex.rogue.wallet.domain.model.ClientAccountType;
import com.elverex.rogue.wallet.domain.model.ProductAccount;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringConcat;

import java.io.Serializable;

public final class InterestAccountsFragmentArgs implements NavArgs {
  public final ProductAccount accountType;
  public final ClientAccountType clientAccountType;
  public final boolean isLTVAtRisk;
  public final boolean isTotalBalanceZero;

  public InterestAccountsFragmentArgs(ProductAccount productAccount, boolean z, boolean z2, ClientAccountType clientAccountType) {
    accountType = productAccount;
    isTotalBalanceZero = z;
    isLTVAtRisk = z2;
    this.clientAccountType = clientAccountType;
  }

  public static final InterestAccountsFragmentArgs fromBundle(Bundle bundle) {
    InterestAccountsFragmentArgs interstatAccountsFragmentArgs;
    // When the helper reports accountType absent, the method ends in the missing-argument
    // exception; nothing is read from the bundle before this check.
    if (BundleArgUtil.containsArgument(bundle, "bundle", InterestAccountsFragmentArgs.class, "accountType")) {
      // ProductAccount must be Parcelable or Serializable (any Java enum is Serializable), or
      // reading is refused with UnsupportedOperationException.
      if (!Parcelable.class.isAssignableFrom(ProductAccount.class) && !Serializable.class.isAssignableFrom(ProductAccount.class)) {
        throw new UnsupportedOperationException(Intrinsics.stringPlus(ProductAccount.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
      }
      ProductAccount productAccount = (ProductAccount) bundle.get("accountType");
      if (productAccount != null) {
        // Absent keys fall back to defaults: isTotalBalanceZero becomes true and isLTVAtRisk
        // becomes false. A key that is present is read as stored.
        boolean isTotalBalanceZero = !bundle.containsKey("isTotalBalanceZero") ? true : bundle.getBoolean("isTotalBalanceZero");
        boolean isLTVAtRisk = !bundle.containsKey("isLTVAtRisk") ? false : bundle.getBoolean("isLTVAtRisk");
        // clientAccountType has no default, so a missing key or a null value throws
        // IllegalArgumentException.
        if (bundle.containsKey("clientAccountType")) {
          if (!Parcelable.class.isAssignableFrom(ClientAccountType.class) && !Serializable.class.isAssignableFrom(ClientAccountType.class)) {
            throw new UnsupportedOperationException(Intrinsics.stringPlus(ClientAccountType.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
          }

          ClientAccountType clientAccountType = (ClientAccountType) bundle.get("clientAccountType");
          if (clientAccountType != null) {
            interstatAccountsFragmentArgs = new InterestAccountsFragmentArgs(productAccount, isTotalBalanceZero, isLTVAtRisk, clientAccountType);
          } else {
            throw new IllegalArgumentException("Argument \"clientAccountType\" is marked as non-null but was passed a null value.");
          }
        } else {
          throw new IllegalArgumentException("Required argument \"clientAccountType\" is missing and does not have an android:defaultValue");
        }
      } else {
        throw new IllegalArgumentException("Argument \"accountType\" is marked as non-null but was passed a null value.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"accountType\" is missing and does not have an android:defaultValue");
    }
    return interstatAccountsFragmentArgs;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (!(obj instanceof InterestAccountsFragmentArgs)) {
        return false;
      }
      InterestAccountsFragmentArgs interestAccountsFragmentArgs = (InterestAccountsFragmentArgs) obj;
      // Account fields compare by reference with ==, which agrees with equals only for types whose
      // values are unique instances, such as enum constants.
      if (accountType != interestAccountsFragmentArgs.accountType) {
        return false;
      }
      if (isTotalBalanceZero != interestAccountsFragmentArgs.isTotalBalanceZero) {
        return false;
      }
      if (isLTVAtRisk != interestAccountsFragmentArgs.isLTVAtRisk) {
        return false;
      }
      if (clientAccountType != interestAccountsFragmentArgs.clientAccountType) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the fields with multiplier 31, each flag counting as 1 or 0. With an accountType
    // hash of 1, flags true and false, and a clientAccountType hash of 2, the result is
    // ((1*31+1)*31+0)*31+2 = 30754. Both account fields must be non-null, which fromBundle
    // guarantees.
    int iHashCode = accountType.hashCode() * 31;
    boolean z = isTotalBalanceZero;
    int iHashCode2 = z ? 1 : 0;
    if (z) {
      iHashCode2 = 1;
    }
    int i = (iHashCode + iHashCode2) * 31;
    boolean z2 = isLTVAtRisk;
    int iHashCode3 = z2 ? 1 : 0;
    if (z2) {
      iHashCode3 = 1;
    }
    return clientAccountType.hashCode() + ((i + iHashCode3) * 31);
  }

  @Override
  public String toString() {
    // Produces InterestAccountsFragmentArgs(accountType=..., isTotalBalanceZero=...,
    // isLTVAtRisk=..., clientAccountType=...).
    StringBuilder sb = StringConcat.start("InterestAccountsFragmentArgs(accountType=");
    sb.append(accountType);
    sb.append(", isTotalBalanceZero=");
    sb.append(isTotalBalanceZero);
    sb.append(", isLTVAtRisk=");
    sb.append(isLTVAtRisk);
    sb.append(", clientAccountType=");
    sb.append(clientAccountType);
    sb.append(')');
    return sb.toString();
  }
}

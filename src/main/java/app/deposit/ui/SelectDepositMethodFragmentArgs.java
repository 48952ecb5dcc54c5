/*
 * Navigation arguments for the deposit method selection screen, carrying one APYInfoCrypto value.
 * fromBundle first checks that the key is present and that the type can be stored in a bundle,
 * then reads the value. Equality and the hash code depend only on that value.
 */
package app.deposit.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.elverex.rogue.deposit.model.APYInfoCrypto;

import activation.chooseproduct.BundleArgUtil;

import java.io.Serializable;
import java.util.Objects;

public final class SelectDepositMethodFragmentArgs implements NavArgs {
  public final APYInfoCrypto apyInfoCrypto;

  public SelectDepositMethodFragmentArgs(APYInfoCrypto apyInfoCrypto) {
    this.apyInfoCrypto = apyInfoCrypto;
  }

  public static final SelectDepositMethodFragmentArgs fromBundle(Bundle bundle) {
    // A missing key throws IllegalArgumentException instead of yielding null, since the argument
    // has no default.
    if (!BundleArgUtil.containsArgument(bundle, "bundle", SelectDepositMethodFragmentArgs.class, "apyInfoCrypto")) {
      throw new IllegalArgumentException("Required argument \"apyInfoCrypto\" is missing and does not have an android:defaultValue");
    }
    // Depends only on the type, so it fails for every bundle when APYInfoCrypto is neither
    // Parcelable nor Serializable.
    if (!Parcelable.class.isAssignableFrom(APYInfoCrypto.class) && !Serializable.class.isAssignableFrom(APYInfoCrypto.class)) {
      throw new UnsupportedOperationException(APYInfoCrypto.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
    // If the key is present but maps to null, the args hold null.
    APYInfoCrypto apyInfoCrypto = (APYInfoCrypto) bundle.get("apyInfoCrypto");
    return new SelectDepositMethodFragmentArgs(apyInfoCrypto);
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof SelectDepositMethodFragmentArgs)) {
      return false;
    }
    SelectDepositMethodFragmentArgs that = (SelectDepositMethodFragmentArgs) object;
    if (Objects.equals(apyInfoCrypto, that.apyInfoCrypto)) {
      return true;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A null value hashes to 0, consistent with equals treating two nulls as equal through
    // Objects.equals.
    return apyInfoCrypto != null ? apyInfoCrypto.hashCode() : 0;
  }

  @Override
  public String toString() {
    return "SelectDepositMethodFragmentArgs(apyInfoCrypto="
        + apyInfoCrypto
        + ")";
  }
}

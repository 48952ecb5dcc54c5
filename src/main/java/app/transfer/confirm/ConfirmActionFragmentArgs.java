/*
 * Carries the confirmation screen's single navigation argument, a required TransferDetails.
 * fromBundle reads it back and rejects a missing key, a type that cannot be stored in a Bundle, or
 * a null value. equals, hashCode and toString all derive from that one field.
 */
package app.transfer.confirm;

import android.os.Bundle;
import android.os.Parcelable;

import activation.chooseproduct.BundleArgUtil;

import com.elverex.rogue.wallet.domain.model.TransferDetails;

import java.io.Serializable;

import androidx.navigation.NavArgs;

public final class ConfirmActionFragmentArgs implements NavArgs {
  public final TransferDetails transferDetails;

  public ConfirmActionFragmentArgs(TransferDetails transferDetails) {
    this.transferDetails = transferDetails;
  }

  public static ConfirmActionFragmentArgs fromBundle(Bundle bundle) {
    if (!BundleArgUtil.containsArgument(bundle, "bundle", ConfirmActionFragmentArgs.class,
        "transferDetails")) {
      throw new IllegalArgumentException("Required argument \"transferDetails\" is missing and "
          + "does not have an android:defaultValue");
    }
    // Guards the cast below, since only a Parcelable or Serializable type can have been stored in
    // a Bundle.
    if (!Parcelable.class.isAssignableFrom(TransferDetails.class)
        && !Serializable.class.isAssignableFrom(TransferDetails.class)) {
      throw new UnsupportedOperationException(kotlin.jvm.internal.Intrinsics.stringPlus(TransferDetails.class.getName(),
          " must implement Parcelable or Serializable or must be an Enum."));
    }
    // Bundle.get returns Object, so the value is cast, and a value of another type under this key
    // fails here with ClassCastException.
    TransferDetails transferDetails = (TransferDetails) bundle.get("transferDetails");
    if (transferDetails == null) {
      throw new IllegalArgumentException("Argument \"transferDetails\" is marked as non-null but was passed a null value.");
    }
    return new ConfirmActionFragmentArgs(transferDetails);
  }

  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ConfirmActionFragmentArgs)) return false;
    ConfirmActionFragmentArgs otherArgs = (ConfirmActionFragmentArgs) other;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(transferDetails, otherArgs.transferDetails)) return false;
    return true;
  }

  public int hashCode() {
    // Assumes transferDetails is non-null, as fromBundle guarantees, so an instance built directly
    // with null throws here.
    int result = transferDetails.hashCode();
    return result;
  }

  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("ConfirmActionFragmentArgs(transferDetails=").append(transferDetails).append(')');
    return sb.toString();
  }
}

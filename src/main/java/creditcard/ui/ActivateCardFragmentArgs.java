/*
 * Navigation arguments holding one required credit card id string, with fromBundle to rebuild them
 * from a Bundle. fromBundle throws IllegalArgumentException when the key is absent or maps to
 * null, so an instance built that way always has a non-null id. equals, hashCode and toString all
 * depend on that one field.
 */
package creditcard.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import activation.chooseproduct.BundleArgUtil;
import kotlin.jvm.internal.Intrinsics;
import stringutil.StringAppender;

public final class ActivateCardFragmentArgs implements NavArgs {
  public final String creditCardId;

  public ActivateCardFragmentArgs(String creditCardId) {
    this.creditCardId = creditCardId;
  }

  public static final ActivateCardFragmentArgs fromBundle(Bundle bundle) {
    // Checking presence first lets a missing key and a key stored as null fail with different
    // messages.
    if (!BundleArgUtil.containsArgument(bundle, "bundle", ActivateCardFragmentArgs.class, "creditCardId")) {
      throw new IllegalArgumentException("Required argument \"creditCardId\" is missing and does not have an android:defaultValue");
    }
    String creditCardId;
    creditCardId = bundle.getString("creditCardId");
    if (creditCardId == null) {
      throw new IllegalArgumentException("Argument \"creditCardId\" is marked as non-null but was passed a null value.");
    }
    return new ActivateCardFragmentArgs(creditCardId);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof ActivateCardFragmentArgs)) return false;

    ActivateCardFragmentArgs other = (ActivateCardFragmentArgs) o;
    if (!Intrinsics.areEqual(this.creditCardId, other.creditCardId)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return creditCardId.hashCode();
  }

  @Override
  public String toString() {
    return StringAppender.appendWithSuffix(unnamed.StringConcat.newBuilder("ActivateCardFragmentArgs(creditCardId="), creditCardId, ')');
  }
}

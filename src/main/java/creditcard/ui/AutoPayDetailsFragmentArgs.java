/*
 * Navigation arguments carrying one required autopay display model, restored from a Bundle by
 * fromBundle. That method checks in turn that the key is present, that the model class implements
 * Parcelable or Serializable, and that the stored value is non-null, throwing on the first
 * failure. equals and hashCode then defer to the model's own.
 */
package creditcard.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.elverex.rogue.creditCard.model.AutopayListComponent;

import java.io.Serializable;

import activation.chooseproduct.BundleArgUtil;
import kotlin.jvm.internal.Intrinsics;

public final class AutoPayDetailsFragmentArgs implements NavArgs {
  public final AutopayListComponent.AutopayDisplayModel autoPay;

  public AutoPayDetailsFragmentArgs(AutopayListComponent.AutopayDisplayModel autoPay) {
    this.autoPay = autoPay;
  }

  public static final AutoPayDetailsFragmentArgs fromBundle(Bundle bundle) {
    if (!BundleArgUtil.containsArgument(bundle, "bundle", AutoPayDetailsFragmentArgs.class, "autoPay")) {
      throw new IllegalArgumentException("Required argument \"autoPay\" is missing and does not have an android:defaultValue");
    }
    AutopayListComponent.AutopayDisplayModel autoPay;
    // This tests the declared class, not the stored value, so it passes or fails the same way on
    // every call. It throws UnsupportedOperationException rather than IllegalArgumentException.
    if (!Parcelable.class.isAssignableFrom(AutopayListComponent.AutopayDisplayModel.class) && !Serializable.class.isAssignableFrom(AutopayListComponent.AutopayDisplayModel.class)) {
      throw new UnsupportedOperationException(Intrinsics.stringPlus(AutopayListComponent.AutopayDisplayModel.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
    }
    // A stored object of another type fails this cast with ClassCastException.
    autoPay = (AutopayListComponent.AutopayDisplayModel) bundle.get("autoPay");
    if (autoPay == null) {
      throw new IllegalArgumentException("Argument \"autoPay\" is marked as non-null but was passed a null value.");
    }
    return new AutoPayDetailsFragmentArgs(autoPay);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof AutoPayDetailsFragmentArgs)) return false;

    AutoPayDetailsFragmentArgs other = (AutoPayDetailsFragmentArgs) o;
    if (!Intrinsics.areEqual(this.autoPay, other.autoPay)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    return autoPay.hashCode();
  }

  @Override
  public String toString() {
    return unnamed.StringConcat.newBuilder("AutoPayDetailsFragmentArgs(autoPay=").append(autoPay).append(')').toString();
  }
}

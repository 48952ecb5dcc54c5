/*
 * Holds the navigation argument of the link-bank-account success screen: one required, non-null
 * PaymentMethod. fromBundle reads it from a Bundle and validates it in three steps: the key must
 * be present, the type must be bundle-storable, and the value must not be null. Each failed step
 * throws rather than falling back to a default. Equality, hashing and toString all derive from
 * that single field.
 */
package app.bankaccount.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.elverex.rogue.creditCard.payments.data.PaymentMethod;

import java.io.Serializable;

import activation.chooseproduct.BundleArgUtil;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation arguments of the link-bank-account success screen.
 **/
public final class LinkBankAccountSuccessFragmentArgs implements NavArgs {
  public final PaymentMethod paymentMethod;

  public LinkBankAccountSuccessFragmentArgs(PaymentMethod paymentMethod) {
    this.paymentMethod = paymentMethod;
  }

  public static final LinkBankAccountSuccessFragmentArgs fromBundle(Bundle bundle) {
    // The argument has no default value, so a bundle without the key fails here instead of
    // yielding a half-built object.
    if (!BundleArgUtil.containsArgument(bundle, "bundle", LinkBankAccountSuccessFragmentArgs.class, "paymentMethod")) {
      throw new IllegalArgumentException("Required argument \"paymentMethod\" is missing and does not have an android:defaultValue");
    }
    PaymentMethod paymentMethod;
    // The outcome depends only on which interfaces PaymentMethod declares, not on the bundle
    // contents; if it is neither Parcelable nor Serializable, every call throws
    // UnsupportedOperationException.
    if (Parcelable.class.isAssignableFrom(PaymentMethod.class) || Serializable.class.isAssignableFrom(PaymentMethod.class)) {
      paymentMethod = (PaymentMethod) bundle.get("paymentMethod");
    } else {
      throw new UnsupportedOperationException(PaymentMethod.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
    // A present key may still map to null, which the non-null contract rejects.
    if (paymentMethod == null) {
      throw new IllegalArgumentException("Argument \"paymentMethod\" is marked as non-null but was passed a null value.");
    }
    return new LinkBankAccountSuccessFragmentArgs(paymentMethod);
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    LinkBankAccountSuccessFragmentArgs that = (LinkBankAccountSuccessFragmentArgs) object;
    // areEqual compares null-safely, so two instances holding equal payment methods are equal.
    if (!Intrinsics.areEqual(paymentMethod, that.paymentMethod))
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Calls paymentMethod directly, relying on it being non-null, which fromBundle ensures.
    return paymentMethod.hashCode();
  }

  @Override
  public String toString() {
    return "LinkBankAccountSuccessFragmentArgs(paymentMethod=" + paymentMethod + ")";
  }
}

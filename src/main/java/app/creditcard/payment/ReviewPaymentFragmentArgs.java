/*
 * Navigation arguments for the review payment fragment, holding one required
 * ReviewPaymentArgumentModel. fromBundle rebuilds them from a Bundle and throws
 * IllegalArgumentException when the argument is absent or null. equals, hashCode and toString all
 * use that single field.
 */
package app.creditcard.payment;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import com.elverex.rogue.creditCard.payments.data.ReviewPaymentArgumentModel;

import java.io.Serializable;

import activation.chooseproduct.BundleArgUtil;

public final class ReviewPaymentFragmentArgs implements NavArgs {
  public final ReviewPaymentArgumentModel paymentData;

  public ReviewPaymentFragmentArgs(ReviewPaymentArgumentModel paymentData) {
    this.paymentData = paymentData;
  }

  public static final ReviewPaymentFragmentArgs fromBundle(Bundle bundle) {
    // Key presence is checked first, so a missing key and a key present with null give different
    // messages.
    if (!BundleArgUtil.containsArgument(bundle, "bundle", ReviewPaymentFragmentArgs.class, "paymentData")) {
      throw new IllegalArgumentException("Required argument \"paymentData\" is missing and does not have an android:defaultValue");
    }
    ReviewPaymentArgumentModel paymentData;
    // This only checks that the type can live in a Bundle. The value is read with bundle.get and
    // cast, so a value of another type throws ClassCastException.
    if (Parcelable.class.isAssignableFrom(ReviewPaymentArgumentModel.class) ||
        Serializable.class.isAssignableFrom(ReviewPaymentArgumentModel.class)) {
      paymentData = (ReviewPaymentArgumentModel) bundle.get("paymentData");
    } else {
      throw new UnsupportedOperationException(Intrinsics.stringPlus(ReviewPaymentArgumentModel.class.getName(),
          " must implement Parcelable or Serializable or must be an Enum."));
    }
    // A key present with a null value is rejected here, so fromBundle never returns args with null
    // paymentData.
    if (paymentData == null) {
      throw new IllegalArgumentException("Argument \"paymentData\" is marked as non-null but was passed a null value.");
    }
    return new ReviewPaymentFragmentArgs(paymentData);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ReviewPaymentFragmentArgs)) {
      return false;
    }
    ReviewPaymentFragmentArgs that = (ReviewPaymentFragmentArgs) other;
    if (!Intrinsics.areEqual(this.paymentData, that.paymentData)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Matches equals, which compares only paymentData; args from fromBundle always have a non-null
    // field here.
    return paymentData.hashCode();
  }

  @Override
  public String toString() {
    return new StringBuilder("ReviewPaymentFragmentArgs(paymentData=").append(paymentData)
        .append(')').toString();
  }
}

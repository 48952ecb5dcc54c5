/*
 * Holds the one required navigation argument of the transaction details screen, an ActivityInfo,
 * and rebuilds it from a fragment argument Bundle. fromBundle fails fast. A missing key or a null
 * value throws IllegalArgumentException, and an ActivityInfo class that is neither Parcelable nor
 * Serializable throws UnsupportedOperationException. Equality, hashing and toString depend only on
 * the activity.
 */
package app.transactions2;

import android.os.Bundle;
import android.os.Parcelable;

import com.elverex.rogue.transactions.domain.model.ActivityInfo;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class TransactionDetailsFragmentArgs implements NavArgs {

  public final ActivityInfo activityInfo;

  public TransactionDetailsFragmentArgs(ActivityInfo activityInfo) {
    this.activityInfo = activityInfo;
  }

  public static final TransactionDetailsFragmentArgs fromBundle(Bundle bundle) {
    // The bundle needs the app's class loader to unmarshal the ActivityInfo class stored under the
    // key.
    bundle.setClassLoader(TransactionDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("activityInfo")) {
      // This checks the class rather than the stored instance, so the outcome is the same for
      // every bundle.
      if (Parcelable.class.isAssignableFrom(ActivityInfo.class) || Serializable.class.isAssignableFrom(ActivityInfo.class)) {
        ActivityInfo activityInfo = (ActivityInfo) bundle.get("activityInfo");
        if (activityInfo != null) {
          return new TransactionDetailsFragmentArgs(activityInfo);
        }
        throw new IllegalArgumentException("Argument \"activityInfo\" is marked as non-null but was passed a null value.");
      }
      throw new UnsupportedOperationException(ActivityInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
    throw new IllegalArgumentException("Required argument \"activityInfo\" is missing and does not have an android:defaultValue");
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof TransactionDetailsFragmentArgs))return false;
    TransactionDetailsFragmentArgs that = (TransactionDetailsFragmentArgs) other;
    if (!Intrinsics.areEqual(this.activityInfo, that.activityInfo)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // hashCode needs a non-null activityInfo, which fromBundle guarantees but the public
    // constructor does not.
    int result = this.activityInfo.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "TransactionDetailsFragmentArgs(activityInfo=" + this.activityInfo + ")";
  }
}

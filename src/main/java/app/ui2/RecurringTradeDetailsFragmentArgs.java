/*
 * Navigation arguments for the recurring trade details fragment, holding one required
 * RecurrentTrade. fromBundle reads it from a Bundle and throws IllegalArgumentException when the
 * key is missing or its value is null. equality, hash and text form all depend only on that trade.
 */
package app.ui2;

import android.os.Bundle;
import android.os.Parcelable;

import com.elverex.rogue.trade.domain.model.RecurrentTrade;

import java.io.Serializable;

import activation.chooseproduct.BundleArgUtil;
import unnamed.StringConcat;

public final class RecurringTradeDetailsFragmentArgs implements androidx.navigation.NavArgs {
  public final RecurrentTrade recurrentTrade;

  public RecurringTradeDetailsFragmentArgs(RecurrentTrade recurrentTrade) {
    this.recurrentTrade = recurrentTrade;
  }

  public static final RecurringTradeDetailsFragmentArgs fromBundle(Bundle bundle) {
    // A missing key is reported separately from a key whose value is null, which is checked
    // further down.
    if (!BundleArgUtil.containsArgument(bundle, "bundle", RecurringTradeDetailsFragmentArgs.class, "recurrentTrade")) {
      throw new IllegalArgumentException("Required argument \"recurrentTrade\" is missing and does not have an android:defaultValue");
    }
    RecurrentTrade recurrentTrade;
    // This only confirms the type can be stored in a Bundle; the cast after bundle.get throws
    // ClassCastException on a value of another type.
    if (Parcelable.class.isAssignableFrom(RecurrentTrade.class) ||
        Serializable.class.isAssignableFrom(RecurrentTrade.class)) {
      recurrentTrade = (RecurrentTrade) bundle.get("recurrentTrade");
    } else {
      throw new UnsupportedOperationException(kotlin.jvm.internal.Intrinsics.stringPlus(RecurrentTrade.class.getName(),
          " must implement Parcelable or Serializable or must be an Enum."));
    }
    // Because of this check, every instance that fromBundle returns holds a non-null trade.
    if (recurrentTrade == null) {
      throw new IllegalArgumentException("Argument \"recurrentTrade\" is marked as non-null but was passed a null value.");
    }
    return new RecurringTradeDetailsFragmentArgs(recurrentTrade);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof RecurringTradeDetailsFragmentArgs)) {
      return false;
    }
    RecurringTradeDetailsFragmentArgs that = (RecurringTradeDetailsFragmentArgs) other;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.recurrentTrade, that.recurrentTrade)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Consistent with equals, which compares only recurrentTrade through a null-safe equals.
    return recurrentTrade.hashCode();
  }

  @Override
  public String toString() {
    return StringConcat.builder("RecurringTradeDetailsFragmentArgs(recurrentTrade=").append(recurrentTrade)
        .append(')').toString();
  }
}

/*
 * Parcelable wrapper around a list of currency lists. writeToParcel writes the outer size, then
 * for each inner list its size followed by each enum constant's name. The Creator reads that same
 * sequence back, rebuilding every inner list with CurrencyEnum.valueOf. Both sides must keep this
 * exact order, or sizes and names are read from the wrong positions.
 */
package app.trade;

import android.os.Parcel;
import android.os.Parcelable;


import com.elverex.rogue.common.model.CurrencyEnum;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringConcat;

public final class TradingProductItem implements Parcelable {
  public static final Parcelable.Creator<TradingProductItem> CREATOR;
  public final List<List<CurrencyEnum>> pairs;

  static {
    final class Creator implements Parcelable.Creator {
      @Override
      public Object createFromParcel(Parcel parcel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The outer count is read first, and the loop runs until i equals it, so a count of zero
        // yields an empty list.
        int size = parcel.readInt();
        ArrayList outer = new ArrayList(size);
        for (int i = 0; i != size; i++) {
          int innerSize = parcel.readInt();
          ArrayList inner = new ArrayList(innerSize);
          for (int j = 0; j != innerSize; j++) {
            // valueOf throws IllegalArgumentException if a written name no longer matches a
            // constant, for example after a constant is renamed.
            inner.add(CurrencyEnum.valueOf(parcel.readString()));
          }
          outer.add(inner);
        }
        return new TradingProductItem(outer);
      }

      @Override
      public Object[] newArray(int size) {
        return new TradingProductItem[size];
      }
    }
    CREATOR = new Creator();
  }

  public TradingProductItem(List<? extends List<? extends CurrencyEnum>> list) {
    // Keeps the given list itself through an unchecked cast, with no null check or copy.
    this.pairs = (List<List<CurrencyEnum>>) (List) list;
  }

  public TradingProductItem() {
    // The no-argument form starts from an immutable empty list, which parcels as a single zero
    // count.
    List<List<CurrencyEnum>> list = java.util.Collections.emptyList();
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "pairs");
    this.pairs = list;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof TradingProductItem)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.pairs, ((TradingProductItem) obj).pairs)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return this.pairs.hashCode();
  }

  @Override
  public String toString() {
    return StringConcat.builder("TradingProductItem(pairs=").append(this.pairs).append(')').toString();
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "out");
    List<List<CurrencyEnum>> list = this.pairs;
    parcel.writeInt(list.size());
    for (List<CurrencyEnum> list2 : list) {
      parcel.writeInt(list2.size());
      for (CurrencyEnum currencyEnum : list2) {
        parcel.writeString(currencyEnum.name());
      }
    }
  }
}

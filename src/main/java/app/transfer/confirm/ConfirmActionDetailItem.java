/*
 * Immutable model for one confirmation detail row, with a required key and value plus an optional
 * subvalue and icon. Value-based equals and hashCode let the adapter's diff recognise unchanged
 * rows, and Parcelable support lets rows travel in a Parcel or Bundle.
 */
package app.transfer.confirm;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConfirmActionDetailItem implements Parcelable {

  public final String key;
  public final String value;
  public final String subvalue;
  public final Integer icon;

  public ConfirmActionDetailItem(String key, String value, String subvalue, Integer icon) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
    this.key = key;
    this.value = value;
    this.subvalue = subvalue;
    this.icon = icon;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof ConfirmActionDetailItem)) return false;
    ConfirmActionDetailItem otherItem = (ConfirmActionDetailItem) other;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(key, otherItem.key)) return false;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(value, otherItem.value)) return false;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(subvalue, otherItem.subvalue)) return false;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(icon, otherItem.icon)) return false;

    return true;
  }

  public int hashCode() {
    // The constructor rejects a null key or value, so only the optional fields need a null case,
    // each adding 0. With key "A" (65), value "B" (66) and both optional fields null, the result
    // is (65*31+66)*31*31 = 1999841.
    int result = key.hashCode();
    result = result * 31 + value.hashCode();
    result = result * 31 + (subvalue == null ? 0 : subvalue.hashCode());
    result = result * 31 + (icon == null ? 0 : icon.hashCode());
    return result;
  }

  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("ConfirmActionDetailItem(key=").append(key).append(", value=").append(value);
    sb.append(", subvalue=").append((Object) subvalue).append(", icon=").append(icon);
    sb.append(')');
    return sb.toString();
  }

  public static final Creator<ConfirmActionDetailItem> CREATOR =
      new Creator<ConfirmActionDetailItem>() {
        public ConfirmActionDetailItem createFromParcel(Parcel src) {
          kotlin.jvm.internal.Intrinsics.checkNotNullParameter(src, "parcel");
          // Reads in the same order writeToParcel writes: three strings, then a presence flag. The
          // icon int is read only when the flag is non-zero, so a 0 flag yields a null icon.
          return new ConfirmActionDetailItem(
              src.readString(),
              src.readString(),
              src.readString(),
              src.readInt() == 0 ? null : Integer.valueOf(src.readInt()));
        }
        public ConfirmActionDetailItem[] newArray(int size) {
          return new ConfirmActionDetailItem[size];
        }
      };

  /**
   * The icon is written as a flag followed by the value: icon 7 gives ints 1 then 7, and null
   * gives a single 0. Any change to this layout must be matched in CREATOR.
   */
  public void writeToParcel(Parcel dest, int flags) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dest, "out");
    dest.writeString(this.key);
    dest.writeString(this.value);
    dest.writeString(this.subvalue);
    if (this.icon != null) {
      dest.writeInt(1);
      dest.writeInt(this.icon);
    } else {
      dest.writeInt(0);
    }
  }
}

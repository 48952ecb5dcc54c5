/*
 * Wraps a single String, Int or Boolean so it can travel in a Parcel under one sealed type. Each
 * subclass writes its one field in writeToParcel, and its CREATOR reads that field back in the
 * same form, so each subclass's write and read must stay matched.
 */
package app.inquiry.ui2

import android.os.Parcel
import android.os.Parcelable

internal sealed class ParcelableValue : Parcelable {
  internal class StringValue(val value: String) : ParcelableValue() {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(value)
    }

    companion object {
      @JvmField val CREATOR: Parcelable.Creator<StringValue> = StringValueCreator()
    }

    class StringValueCreator : Parcelable.Creator<StringValue> {
      /**
       * This expects the non-null string that StringValue wrote, and a null read throws through
       * !!.
       */
      override fun createFromParcel(parcel: Parcel) = StringValue(parcel.readString()!!)

      override fun newArray(size: Int) = arrayOfNulls<StringValue>(size)
    }
  }

  internal class IntValue(val value: Int) : ParcelableValue() {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeInt(value)
    }

    companion object {
      @JvmField val CREATOR: Parcelable.Creator<IntValue> = IntValueCreator()
    }

    class IntValueCreator : Parcelable.Creator<IntValue> {
      override fun createFromParcel(parcel: Parcel) = IntValue(parcel.readInt())

      override fun newArray(size: Int) = arrayOfNulls<IntValue>(size)
    }
  }

  internal class BooleanValue(val value: Boolean) : ParcelableValue() {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      // The Boolean is written as an Int: true as 1, false as 0. createFromParcel reads any
      // non-zero value as true, so 1 gives true and 0 gives false.
      parcel.writeInt(if (value) 1 else 0)
    }

    companion object {
      @JvmField val CREATOR: Parcelable.Creator<BooleanValue> = BooleanValueCreator()
    }

    class BooleanValueCreator : Parcelable.Creator<BooleanValue> {
      override fun createFromParcel(parcel: Parcel) = BooleanValue(parcel.readInt() != 0)

      override fun newArray(size: Int) = arrayOfNulls<BooleanValue>(size)
    }
  }
}

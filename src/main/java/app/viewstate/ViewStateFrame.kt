/*
 * Pairs a string key with a sparse array of Parcelable view states and parcels both in a fixed
 * order.
 */
package app.viewstate

import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray

data class ViewStateFrame(
  val key: String,
  val viewState: SparseArray<Parcelable>
) : Parcelable {
  /**
   * Key first, then the array; createFromParcel reads them in that same order, and a null key or
   * array there throws on !!.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(key)
    @Suppress("UNCHECKED_CAST")
    parcel.writeSparseArray(viewState as SparseArray<Any>)
  }

  override fun describeContents(): Int = 0

  companion object CREATOR : Parcelable.Creator<ViewStateFrame> {
    override fun createFromParcel(parcel: Parcel): ViewStateFrame {
      return ViewStateFrame(
        parcel.readString()!!,
        parcel.readSparseArray(ViewStateFrame::class.java.classLoader)!!
      )
    }

    override fun newArray(size: Int): Array<ViewStateFrame?> = arrayOfNulls(size)
  }
}

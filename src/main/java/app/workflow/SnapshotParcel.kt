/*
 * Carries an r_2 snapshot across a Parcel as a single byte array. writeToParcel stores the bytes
 * of snapshot.c(), and CREATOR rebuilds an r_2 from those bytes through an okio Buffer.
 */
package app.workflow

import android.os.Parcel
import android.os.Parcelable
import ao.h_2
import okio.Buffer
import okio.ByteString.Companion.toByteString
import xf.k_2
import xf.m_2
import xf.q_2
import xf.r_2

@Suppress("unused")
internal class SnapshotParcel(val snapshot: r_2) : Parcelable {
  companion object CREATOR : Parcelable.Creator<SnapshotParcel> {
    override fun createFromParcel(parcel: Parcel): SnapshotParcel {
      // createByteArray returns null when a null array was written, and the !! then throws.
      val bytes = parcel.createByteArray()!!
      val sourceBuffer = Buffer().apply { write(bytes.toByteString()) }
      val byteString = h_2.a(sourceBuffer)
      val snapshot = r_2(m_2(k_2(byteString), null), q_2(sourceBuffer))
      return SnapshotParcel(snapshot)
    }

    override fun newArray(size: Int) = arrayOfNulls<SnapshotParcel>(size)
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    snapshot.c().toByteArray().let { dest.writeByteArray(it) }
  }

  /**
   * No file descriptors are written, so no content flags are reported.
   */
  override fun describeContents(): Int = 0
}

/*
 * Serialises a Parcelable into the bytes of a workflow Snapshot.
 */
package snapshots

import android.os.Parcel
import android.os.Parcelable
import com.squareup.workflow1.Snapshot
import okio.ByteString.Companion.toByteString

/** A workflow snapshot holding this object parcelled with its class name, as readParcelable reads it back. */
fun Parcelable.toSnapshot(): Snapshot {
    val parcel = Parcel.obtain()
    try {
        parcel.writeParcelable(this, 0)
        return Snapshot.of(parcel.marshall().toByteString())
    } finally {
        // Recycling in finally returns the Parcel to its pool even when writing or marshalling
        // throws.
        parcel.recycle()
    }
}

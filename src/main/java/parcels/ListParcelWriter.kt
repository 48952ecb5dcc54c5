/*
 * Returning the list lets the caller chain the item loop; a reader must read this count before the
 * items.
 */
package parcels

import android.os.Parcel

/** Writes a list's size ahead of its items, which the caller writes one by one from the list returned. */
object ListParcelWriter {
    fun <T> writeHeader(list: List<T>, dest: Parcel): List<T> {
        dest.writeInt(list.size)
        return list
    }
}

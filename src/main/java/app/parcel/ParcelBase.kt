/*
 * Abstract base type for Parcelable classes; it adds no members.
 */
package app.parcel

import android.os.Parcelable

abstract class ParcelBase : Parcelable {

}

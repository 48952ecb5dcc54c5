/*
 * Describes a document with four text fields and supports parcelling: writeToParcel writes kind,
 * title, prompt and description, and the creator reads them back in that order.
 */
package com.jalrador.sdk.inquiry.document

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DocumentDescription(
  val kind: String,
  val title: String,
  val prompt: String,
  val description: String
) : Parcelable {

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
    writeString(kind)
    writeString(title)
    writeString(prompt)
    writeString(description)
  }

  class DocumentDescriptionCreator : Parcelable.Creator<DocumentDescription> {
    /**
     * Reads must follow the write order; a null string read fails through !!.
     */
    override fun createFromParcel(parcel: Parcel): DocumentDescription =
      DocumentDescription(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
      )

    override fun newArray(size: Int): Array<DocumentDescription?> = arrayOfNulls(size)
  }

  companion object {
    /**
     * JvmField exposes CREATOR as a static field, the form Android looks up when unparcelling.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<DocumentDescription> = DocumentDescriptionCreator()
  }
}

/*
 * Converts UpdateInquiryRequest to and from a JSON object with one required "data" key. The nested
 * Data is read and written by an adapter that Moshi supplies at construction. The shape of "data"
 * therefore follows whatever adapter Moshi resolves for UpdateInquiryRequest.Data. Unknown keys
 * are skipped while reading.
 */
package com.jalrador.sdk.inquiry.internal.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UpdateInquiryRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateInquiryRequest>() {
  /**
   * selectName returns 0 for "data" and -1 for any other key.
   */
  private val options = JsonReader.Options.of("data")

  private val dataAdapter =
      moshi.adapter<UpdateInquiryRequest.Data>(UpdateInquiryRequest.Data::class.java, emptySet(),
      "data")

  override fun fromJson(reader: JsonReader): UpdateInquiryRequest {
    var data: UpdateInquiryRequest.Data? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for data throws, and if data appears twice, the later value wins.
        0 -> data = dataAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is reached only after endObject, so an object with no data key, e.g. {}, throws here.
    return UpdateInquiryRequest(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UpdateInquiryRequest?) {
    // A nullable value must be wrapped with nullSafe() to be written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("UpdateInquiryRequest").append(')')
  }
}

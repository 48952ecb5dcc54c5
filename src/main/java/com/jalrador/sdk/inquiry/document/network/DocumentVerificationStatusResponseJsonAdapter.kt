/*
 * Reads and writes DocumentVerificationStatusResponse as a JSON object whose one known key is
 * "data". The value of "data" goes to the adapter Moshi returns for the Data type, which in turn
 * reaches Attributes and its status string. Reading walks the object once, keeps the last "data"
 * value if the key repeats and skips every other key. It fails if "data" is absent or null.
 */
package com.jalrador.sdk.inquiry.document.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DocumentVerificationStatusResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DocumentVerificationStatusResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<DocumentVerificationStatusResponse.Data> =
      moshi.adapter<DocumentVerificationStatusResponse.Data>(DocumentVerificationStatusResponse.Data::class.java,
      emptySet(), "data")

  override fun fromJson(reader: JsonReader): DocumentVerificationStatusResponse {
    var data: DocumentVerificationStatusResponse.Data? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is rejected here at once instead of being left for the missing-property
          // check after the loop.
          data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This check runs only after endObject, so an object without "data", such as {}, fails here
    // with the reader's path.
    return DocumentVerificationStatusResponse(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: DocumentVerificationStatusResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(DocumentVerificationStatusResponse)"
}

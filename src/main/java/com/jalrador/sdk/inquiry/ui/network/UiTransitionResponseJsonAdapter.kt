/*
 * Reads and writes the outer UiTransitionResponse object with Moshi. The nested data value goes to
 * the Data adapter from the same Moshi instance. Reading keeps only the data key, skips every
 * other key, and then builds the response.
 */
package com.jalrador.sdk.inquiry.ui.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UiTransitionResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UiTransitionResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<UiTransitionResponse.Data> =
      moshi.adapter(UiTransitionResponse.Data::class.java, emptySet(), "data")

  override fun toString(): String = "GeneratedJsonAdapter(${"UiTransitionResponse"})"

  override fun fromJson(reader: JsonReader): UiTransitionResponse {
    var data: UiTransitionResponse.Data? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when(reader.selectName(options)) {
        0 -> {
            // A JSON null for data fails here at once; if the data key appears twice, the later
            // value overwrites the earlier one.
            data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
                reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This runs only after endObject, so a body with no data key fails here, with the reader's
    // path in the error.
    return UiTransitionResponse(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UiTransitionResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}

/*
 * Converts a SubmitNameResponse to and from a JSON object whose only required key, "data", holds
 * the nested Data, handled by moshi's adapter for that type. Reading walks one object and skips
 * unknown keys, while writing emits just {"data":...}.
 */
package com.jalrador.sdk.inquiry.phone.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubmitNameResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubmitNameResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<SubmitNameResponse.Data> =
      moshi.adapter<SubmitNameResponse.Data>(SubmitNameResponse.Data::class.java, emptySet(), "data")

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("SubmitNameResponse").append(')') }

  override fun fromJson(reader: JsonReader): SubmitNameResponse {
    var data: SubmitNameResponse.Data? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws at once, while an absent key leaves data null and fails at
        // missingProperty below.
        0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubmitNameResponse(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubmitNameResponse?) {
    // Null responses are refused rather than written as JSON null; wrapping the adapter with
    // nullSafe() changes that.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}

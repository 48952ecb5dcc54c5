/*
 * Converts a SubmitConfirmationCodeResponse to and from a JSON object whose single required key
 * "data" holds the nested Data, using moshi's adapter for that type. Unknown keys are skipped, so
 * extra fields do not break parsing, but a missing or null "data" throws.
 */
package com.jalrador.sdk.inquiry.phone.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubmitConfirmationCodeResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubmitConfirmationCodeResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter:
      JsonAdapter<SubmitConfirmationCodeResponse.Data> =
      moshi.adapter<SubmitConfirmationCodeResponse.Data>(SubmitConfirmationCodeResponse.Data::class.java,
      emptySet(), "data")

  /**
   * The capacity argument only sizes the builder; the result reads
   * GeneratedJsonAdapter(SubmitConfirmationCodeResponse).
   */
  override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("SubmitConfirmationCodeResponse").append(')') }

  override fun fromJson(reader: JsonReader): SubmitConfirmationCodeResponse {
    var data: SubmitConfirmationCodeResponse.Data? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Example: {"data":null} throws here naming property data_ and JSON key data, while
        // {"meta":{}} falls to -1 instead and then fails at missingProperty.
        0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubmitConfirmationCodeResponse(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubmitConfirmationCodeResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}

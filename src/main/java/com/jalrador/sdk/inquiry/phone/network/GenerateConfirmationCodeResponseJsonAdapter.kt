/*
 * Converts a GenerateConfirmationCodeResponse to and from a JSON object whose only known key is
 * "data", and passes that value to the Data adapter fetched from moshi. fromJson consumes one
 * object, keeps the last "data" value if the key repeats and skips all other keys, while toJson
 * writes the single key back.
 */
package com.jalrador.sdk.inquiry.phone.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GenerateConfirmationCodeResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GenerateConfirmationCodeResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * Looked up once per adapter instance and shared by both directions; the empty set means no
   * qualifier annotations.
   */
  private val dataAdapter: JsonAdapter<GenerateConfirmationCodeResponse.Data> =
      moshi.adapter<GenerateConfirmationCodeResponse.Data>(GenerateConfirmationCodeResponse.Data::class.java,
      emptySet(), "data")

  override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("GenerateConfirmationCodeResponse").append(')') }

  override fun fromJson(reader: JsonReader): GenerateConfirmationCodeResponse {
    var data: GenerateConfirmationCodeResponse.Data? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null under "data" throws here rather than being stored, so the check after the
        // loop only catches a key that never appeared.
        0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GenerateConfirmationCodeResponse(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GenerateConfirmationCodeResponse?) {
    if (value_ == null) {
      // Writing a null response is refused instead of emitting JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}

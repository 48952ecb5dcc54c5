/*
 * Serialises GenerateConfirmationCodeRequest as a JSON object with one "data" key, delegating the
 * nested object to Moshi's Data adapter. Since data has no default, fromJson reads every key, then
 * uses the plain constructor or fails if "data" never appeared.
 */
package com.jalrador.sdk.inquiry.phone.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter as n_2
import com.squareup.moshi.internal.Util as b_2

internal class GenerateConfirmationCodeRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GenerateConfirmationCodeRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableDataAdapter: JsonAdapter<GenerateConfirmationCodeRequest.Data> =
      moshi.adapter(GenerateConfirmationCodeRequest.Data::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): GenerateConfirmationCodeRequest {
    var nullableDataNameToken: GenerateConfirmationCodeRequest.Data? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 is "data", the only name in options; -1 covers every other key, which is skipped
      // together with its value.
      when (reader.selectName(options)) {
        0 -> {
          // data_ of type
          // com.jalrador.sdk.inquiry.phone.network.GenerateConfirmationCodeRequest$Data
          nullableDataNameToken = nullableDataAdapter.fromJson(reader)
          // An explicit null fails here; omission fails after endObject instead.
          if (nullableDataNameToken == null) {
            throw b_2.unexpectedNull("data_", "data", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"extra":1} skips the key, leaves nullableDataNameToken null and throws
    // missingProperty.
    return GenerateConfirmationCodeRequest(
      data = nullableDataNameToken ?: throw b_2.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: n_2, value: GenerateConfirmationCodeRequest?) {
    // A null value is refused; the adapter must be wrapped with nullSafe() before it writes JSON
    // null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableDataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("GenerateConfirmationCodeRequest").append(')')
    }
}

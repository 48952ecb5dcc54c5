/*
 * Converts SubmitDocumentVerificationRequest.Data, a type with no properties, between Kotlin and
 * JSON: each object read yields a new Data, and each value is written as {}.
 */
package com.jalrador.sdk.inquiry.document.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class SubmitDocumentVerificationRequest_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubmitDocumentVerificationRequest.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of()

  /**
   * Extra keys, as in {"x":1}, are skipped rather than rejected, but a value that is not an object
   * fails at beginObject.
   */
  override fun fromJson(reader: JsonReader): SubmitDocumentVerificationRequest.Data {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubmitDocumentVerificationRequest.Data()
  }

  /**
   * Null is refused here; wrapping the adapter with nullSafe() adds null handling.
   */
  override fun toJson(writer: JsonWriter, value: SubmitDocumentVerificationRequest.Data?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(SubmitDocumentVerificationRequest.Data)"
}

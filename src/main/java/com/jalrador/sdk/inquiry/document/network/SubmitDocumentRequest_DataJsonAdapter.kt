/*
 * Converts SubmitDocumentRequest.Data, which has no properties, to and from JSON. Writing emits an
 * empty object. Reading accepts any object, skips each of its keys and returns a new Data.
 */
package com.jalrador.sdk.inquiry.document.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class SubmitDocumentRequest_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubmitDocumentRequest.Data>() {
  /**
   * No names are listed, so selectName returns -1 for every key and the loop only takes the skip
   * branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun fromJson(reader: JsonReader): SubmitDocumentRequest.Data {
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
    return SubmitDocumentRequest.Data()
  }

  override fun toJson(writer: JsonWriter, value: SubmitDocumentRequest.Data?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SubmitDocumentRequest.Data)"
}

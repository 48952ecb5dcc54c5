/*
 * Serializes SubmitDatabaseVerificationRequest.Data as an empty JSON object with Moshi: fromJson
 * walks the object, discards every field and returns a new Data, while toJson writes {}.
 */
package com.jalrador.sdk.inquiry.database.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@OptIn(ExperimentalStdlibApi::class)
class SubmitDatabaseVerificationRequest_DataJsonAdapter(moshi: Moshi) :
  JsonAdapter<SubmitDatabaseVerificationRequest.Data>() {
  /**
   * With no names listed, selectName returns -1 for every key, so each field is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun fromJson(reader: JsonReader): SubmitDatabaseVerificationRequest.Data {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubmitDatabaseVerificationRequest.Data()
  }

  override fun toJson(writer: JsonWriter, value: SubmitDatabaseVerificationRequest.Data?): Unit {
    // A null value throws here rather than being written as JSON null.
    requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.endObject()
  }

  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("SubmitDatabaseVerificationRequest.Data")
      append(')')
  }
}

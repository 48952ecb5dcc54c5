/*
 * Converts a SubmitConfirmationCodeRequest to and from a JSON object with the single required key
 * "data", whose value goes through moshi's adapter for SubmitConfirmationCodeRequest.Data. Reading
 * scans all keys of one object and skips unknown ones, while writing emits exactly {"data":...}.
 */
package com.jalrador.sdk.inquiry.phone.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubmitConfirmationCodeRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubmitConfirmationCodeRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * Resolved once when this adapter is built, so every read and write reuses the same nested
   * adapter; Moshi uses "data" only to name the field if that lookup fails.
   */
  private val dataAdapter:
      JsonAdapter<SubmitConfirmationCodeRequest.Data> =
      moshi.adapter<SubmitConfirmationCodeRequest.Data>(SubmitConfirmationCodeRequest.Data::class.java,
      emptySet(), "data")

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("SubmitConfirmationCodeRequest").append(')') }

  override fun fromJson(reader: JsonReader): SubmitConfirmationCodeRequest {
    var data: SubmitConfirmationCodeRequest.Data? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A body like {} gets through the loop with data still null and fails here.
    return SubmitConfirmationCodeRequest(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubmitConfirmationCodeRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}

/*
 * Converts SubmitConfirmationCodeResponse.Attributes to and from a JSON object with one required
 * string key, "status", using moshi's String adapter for the value. Reading skips other keys and
 * keeps the last "status" if it repeats, while writing produces exactly {"status":...}.
 */
package com.jalrador.sdk.inquiry.phone.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubmitConfirmationCodeResponse_AttributesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubmitConfirmationCodeResponse.Attributes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  /**
   * Obtained once per adapter instance and shared by fromJson and toJson.
   */
  private val statusAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "status")

  override fun toString(): String = buildString(74) {
      append("GeneratedJsonAdapter(").append("SubmitConfirmationCodeResponse.Attributes").append(')')
      }

  override fun fromJson(reader: JsonReader): SubmitConfirmationCodeResponse.Attributes {
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Only a JSON null reaches this throw; a missing key is caught after the loop.
        0 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubmitConfirmationCodeResponse.Attributes(
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubmitConfirmationCodeResponse.Attributes?) {
    // Writing null throws before beginObject, so no partial object is emitted.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}

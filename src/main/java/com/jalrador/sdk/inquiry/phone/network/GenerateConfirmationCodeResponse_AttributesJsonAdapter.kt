/*
 * Converts GenerateConfirmationCodeResponse.Attributes to and from a JSON object holding one
 * required string, "status", which is read and written through moshi's String adapter. Other keys
 * in the input are skipped, and if "status" repeats, the last value is kept.
 */
package com.jalrador.sdk.inquiry.phone.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GenerateConfirmationCodeResponse_AttributesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GenerateConfirmationCodeResponse.Attributes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  private val statusAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "status")

  override fun toString(): String = buildString(72) {
      append("GeneratedJsonAdapter(").append("GenerateConfirmationCodeResponse.Attributes").append(')') }

  override fun fromJson(reader: JsonReader): GenerateConfirmationCodeResponse.Attributes {
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example, {"status":null} throws here, while {} passes through the loop and throws at
        // the missingProperty check once the object closes.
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
    return GenerateConfirmationCodeResponse.Attributes(
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GenerateConfirmationCodeResponse.Attributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // The name has to be written before its value and between beginObject and endObject, or the
    // writer rejects the call.
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}

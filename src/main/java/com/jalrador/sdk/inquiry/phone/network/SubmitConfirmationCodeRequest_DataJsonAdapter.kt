/*
 * Converts SubmitConfirmationCodeRequest.Data to and from a JSON object whose one required key,
 * "attributes", carries the nested Attributes, using moshi's adapter for that type. fromJson needs
 * the reader at the object's start and leaves it just past the closing brace.
 */
package com.jalrador.sdk.inquiry.phone.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubmitConfirmationCodeRequest_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubmitConfirmationCodeRequest.Data>() {
  /**
   * selectName returns 0 for "attributes" and -1 for any other key, which chooses the branch taken
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("attributes")

  private val attributesAdapter:
      JsonAdapter<SubmitConfirmationCodeRequest.Attributes> =
      moshi.adapter<SubmitConfirmationCodeRequest.Attributes>(SubmitConfirmationCodeRequest.Attributes::class.java,
      emptySet(), "attributes")

  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("SubmitConfirmationCodeRequest.Data").append(')') }

  override fun fromJson(reader: JsonReader): SubmitConfirmationCodeRequest.Data {
    var attributes: SubmitConfirmationCodeRequest.Attributes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "attributes" appears twice, the later value replaces the earlier one.
        0 -> attributes = attributesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attributes", "attributes",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubmitConfirmationCodeRequest.Data(
        attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubmitConfirmationCodeRequest.Data?) {
    if (value_ == null) {
      // Null input is rejected before any token is written, so the writer is left untouched.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attributes")
    attributesAdapter.toJson(writer, value_.attributes)
    writer.endObject()
  }
}

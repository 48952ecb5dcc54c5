/*
 * Converts the request Attributes, which has no fields, to and from JSON. Reading consumes any
 * object and discards its contents, and writing always emits an empty object.
 */
package com.jalrador.sdk.inquiry.governmentid.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SubmitVerificationRequest_AttributesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SubmitVerificationRequest.Attributes>() {
  /**
   * With no names in the table, selectName yields -1 for every key, so each key and its value are
   * skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  public override fun fromJson(reader: JsonReader): SubmitVerificationRequest.Attributes {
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
    // The result takes nothing from the input, so {"x":1} and {} both produce an instance with the
    // same empty content.
    return SubmitVerificationRequest.Attributes()
  }

  public override fun toJson(writer: JsonWriter, value: SubmitVerificationRequest.Attributes?):
      Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }

  public override fun toString(): String = buildString(71) {
      append("GeneratedJsonAdapter(").append("SubmitVerificationRequest.Attributes").append(')') }
}

/*
 * Converts SubmitVerificationRequest.Attributes, which has no properties, to and from an empty
 * JSON object. Whatever fields the input holds are read past and dropped, and output is always {}.
 */
package com.jalrador.sdk.inquiry.selfie.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter as n_2

internal class SubmitVerificationRequest_AttributesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubmitVerificationRequest.Attributes>() {
  /**
   * With no names listed, selectName returns -1 for every field, so the loop below only ever
   * skips.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun fromJson(reader: JsonReader): SubmitVerificationRequest.Attributes {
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
    // Input {"a":1} and {} both give the same empty Attributes, since nothing read is kept.
    return SubmitVerificationRequest.Attributes()
  }

  override fun toJson(writer: n_2, value: SubmitVerificationRequest.Attributes?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SubmitVerificationRequest.Attributes)"
}

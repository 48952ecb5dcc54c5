/*
 * Reads and writes the property-less Attributes of CreateVerificationRequest. Reading must still
 * consume the whole object, so it discards every key it finds, and writing always emits an empty
 * object.
 */
package com.jalrador.sdk.inquiry.governmentid.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class CreateVerificationRequest_AttributesJsonAdapter(moshi: Moshi) : JsonAdapter<CreateVerificationRequest.Attributes>() {
  /**
   * With no names registered, selectName returns -1 for every key, so each key reaches the skip
   * branch.
   */
  val options: JsonReader.Options = JsonReader.Options.of()

  override fun fromJson(reader: JsonReader): CreateVerificationRequest.Attributes {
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
    // The input content never affects the result: {} and {"x":1} both yield a fresh empty
    // Attributes.
    return CreateVerificationRequest.Attributes(
    )
  }

  override fun toJson(writer: JsonWriter, value: CreateVerificationRequest.Attributes?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CreateVerificationRequest.Attributes)"
}

/*
 * Reads and writes CreateVerificationResponse.Data as a JSON object holding one required "id"
 * string. fromJson scans every key, keeps the last "id" value and skips the others. It then
 * requires that an id was found.
 */
package com.jalrador.sdk.inquiry.phone.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter as n_2
import com.squareup.moshi.internal.Util as b_2

internal class CreateVerificationResponse_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateVerificationResponse.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun fromJson(reader: JsonReader): CreateVerificationResponse.Data {
    var stringNameToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // id of type kotlin.String
          stringNameToken = stringAdapter.fromJson(reader)
          // Example: {"id":null} throws here through unexpectedNull, whereas {} reaches the end of
          // the object and throws through missingProperty.
          if (stringNameToken == null) {
            throw b_2.unexpectedNull("id", "id", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The elvis throw is the only presence check, since the id property has no default to fall
    // back on.
    return CreateVerificationResponse.Data(
      id = stringNameToken ?: throw b_2.missingProperty("id", "id", reader)
    )
  }

  override fun toJson(writer: n_2, value: CreateVerificationResponse.Data?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.endObject()
  }

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("CreateVerificationResponse.Data").append(')')
    }
}

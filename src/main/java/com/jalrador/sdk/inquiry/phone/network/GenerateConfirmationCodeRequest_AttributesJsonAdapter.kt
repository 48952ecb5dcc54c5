/*
 * Converts GenerateConfirmationCodeRequest.Attributes to and from a JSON object with one required
 * "phoneNumber" string, using Moshi's String adapter. fromJson ignores unknown keys and lets a
 * repeated "phoneNumber" overwrite the earlier one. It then requires a non-null value.
 */
package com.jalrador.sdk.inquiry.phone.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter as n_2
import com.squareup.moshi.internal.Util as b_2

internal class GenerateConfirmationCodeRequest_AttributesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GenerateConfirmationCodeRequest.Attributes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("phoneNumber")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "phoneNumber")

  override fun fromJson(reader: JsonReader): GenerateConfirmationCodeRequest.Attributes {
    var stringNameToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // phoneNumber of type kotlin.String
          stringNameToken = stringAdapter.fromJson(reader)
          // Example: {"phoneNumber":null} stops here through unexpectedNull before the rest of the
          // object is read.
          if (stringNameToken == null) {
            throw b_2.unexpectedNull("phoneNumber", "phoneNumber", reader)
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
    // An absent key leaves the token null, so missingProperty is thrown only after the whole
    // object has been consumed.
    return GenerateConfirmationCodeRequest.Attributes(
      phoneNumber = stringNameToken ?: throw b_2.missingProperty("phoneNumber", "phoneNumber", reader)
    )
  }

  override fun toJson(writer: n_2, value: GenerateConfirmationCodeRequest.Attributes?) {
    // A null value is refused; callers needing JSON null must wrap the adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value.phoneNumber)
    writer.endObject()
  }

  override fun toString(): String = buildString(73) {
      append("GeneratedJsonAdapter(").append("GenerateConfirmationCodeRequest.Attributes")
      append(')')
    }
}

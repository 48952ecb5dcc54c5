/*
 * Reads and writes GenerateConfirmationCodeRequest.Data as a JSON object keyed "attributes",
 * handing the nested object to Moshi's Attributes adapter. That adapter in turn requires
 * phoneNumber, so a valid input looks like {"attributes":{"phoneNumber":"..."}}. With no default
 * on attributes, fromJson always uses the plain constructor and fails on a missing or null value.
 */
package com.jalrador.sdk.inquiry.phone.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter as n_2
import com.squareup.moshi.internal.Util as b_2

internal class GenerateConfirmationCodeRequest_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GenerateConfirmationCodeRequest.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("attributes")

  private val nullableAttributesAdapter: JsonAdapter<GenerateConfirmationCodeRequest.Attributes> =
      moshi.adapter(GenerateConfirmationCodeRequest.Attributes::class.java, emptySet(), "attributes")

  override fun fromJson(reader: JsonReader): GenerateConfirmationCodeRequest.Data {
    var nullableAttributesNameToken: GenerateConfirmationCodeRequest.Attributes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches only "attributes" as 0; any other key gives -1 and is skipped together
      // with its value.
      when (reader.selectName(options)) {
        0 -> {
          // attributes of type
          //
          // com.jalrador.sdk.inquiry.phone.network.GenerateConfirmationCodeRequest$Attributes
          nullableAttributesNameToken = nullableAttributesAdapter.fromJson(reader)
          // A literal null is rejected immediately, before the remaining keys are read.
          if (nullableAttributesNameToken == null) {
            throw b_2.unexpectedNull("attributes", "attributes", reader)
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
    // Example: {} passes through the loop without a match and throws missingProperty here.
    return GenerateConfirmationCodeRequest.Data(
      attributes = nullableAttributesNameToken ?: throw b_2.missingProperty("attributes", "attributes", reader)
    )
  }

  override fun toJson(writer: n_2, value: GenerateConfirmationCodeRequest.Data?) {
    // A null value is refused; the adapter must be wrapped with nullSafe() to emit JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // attributes is always written, so output from this method can be read back by fromJson.
    writer.name("attributes")
    nullableAttributesAdapter.toJson(writer, value.attributes)
    writer.endObject()
  }

  override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("GenerateConfirmationCodeRequest.Data").append(')')
    }
}

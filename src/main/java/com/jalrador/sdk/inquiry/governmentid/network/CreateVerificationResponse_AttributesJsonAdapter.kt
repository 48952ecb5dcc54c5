/*
 * Reads and writes the Attributes part of a create-verification response as a JSON object with one
 * required string field, countryCode. fromJson walks the object's names, keeps the countryCode it
 * finds and skips every other name, then builds Attributes once the object closes; toJson writes
 * that single field back.
 */
package com.jalrador.sdk.inquiry.governmentid.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CreateVerificationResponse_AttributesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateVerificationResponse.Attributes>() {
  /**
   * selectName returns 0 for countryCode and -1 for any name not in this table.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("countryCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "countryCode")

  public override fun fromJson(reader: JsonReader): CreateVerificationResponse.Attributes {
    var countryCode_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here instead of being stored, and a repeated key overwrites
        // the earlier value.
        0 -> countryCode_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "countryCode", "countryCode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If countryCode never appeared, the local is still null and this throws a missing-property
    // error only after the whole object has been consumed.
    return CreateVerificationResponse.Attributes(
        countryCode = countryCode_ ?: throw Util.missingProperty("countryCode", "countryCode",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: CreateVerificationResponse.Attributes?):
      Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("countryCode")
    stringAdapter.toJson(writer, value.countryCode)
    writer.endObject()
  }

  public override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("CreateVerificationResponse.Attributes").append(')') }
}

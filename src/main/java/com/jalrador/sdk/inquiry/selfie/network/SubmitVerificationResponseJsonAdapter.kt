/*
 * Parses and writes SubmitVerificationResponse as {"data": {...}}, handing the nested object to
 * the Data adapter that Moshi supplies at construction, and that adapter in turn reads the id.
 * fromJson matches the "data" name through the options table, skips all other names with their
 * values, and fails if data is null or absent. toJson writes the one "data" field.
 */
package com.jalrador.sdk.inquiry.selfie.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter as n_2
import com.squareup.moshi.internal.Util as b_2

internal class SubmitVerificationResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubmitVerificationResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<SubmitVerificationResponse.Data> =
      moshi.adapter(SubmitVerificationResponse.Data::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): SubmitVerificationResponse {
    var data: SubmitVerificationResponse.Data? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The error quotes the property name data_ next to the JSON name data, so messages show
          // both.
          data = dataAdapter.fromJson(reader) ?: throw b_2.unexpectedNull("data_", "data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated "data" key overwrites the earlier one, so the last wins; input {} throws
    // missingProperty.
    return SubmitVerificationResponse(
        data = data ?: throw b_2.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: n_2, value: SubmitVerificationResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SubmitVerificationResponse)"
}

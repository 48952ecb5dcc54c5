/*
 * Maps CreateVerificationResponse to and from a JSON object whose only recognised key is "data",
 * and delegates the nested object to Moshi's Data adapter. Because data has no default, fromJson
 * always uses the plain constructor and needs no mask or reflection.
 */
package com.jalrador.sdk.inquiry.phone.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter as n_2
import com.squareup.moshi.internal.Util as b_2

internal class CreateVerificationResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateVerificationResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val nullableDataAdapter: JsonAdapter<CreateVerificationResponse.Data> =
      moshi.adapter(CreateVerificationResponse.Data::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): CreateVerificationResponse {
    var nullableDataNameToken: CreateVerificationResponse.Data? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "data" and -1 for any other key; unknown keys are skipped with
      // their values, and a repeated "data" overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          // data_ of type com.jalrador.sdk.inquiry.phone.network.CreateVerificationResponse$Data
          nullableDataNameToken = nullableDataAdapter.fromJson(reader)
          // A JSON null for data fails here, while an absent key fails only after endObject,
          // through missingProperty.
          if (nullableDataNameToken == null) {
            throw b_2.unexpectedNull("data_", "data", reader)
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
    return CreateVerificationResponse(
      data = nullableDataNameToken ?: throw b_2.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: n_2, value: CreateVerificationResponse?) {
    // A null value is refused; nullSafe() has to wrap the adapter to write JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    nullableDataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("CreateVerificationResponse").append(')')
    }
}

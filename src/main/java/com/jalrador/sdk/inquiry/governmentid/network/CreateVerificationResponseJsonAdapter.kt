/*
 * Reads and writes CreateVerificationResponse with Moshi and hands the nested data object to a
 * Data adapter taken from the Moshi instance. Reading skips every key other than data and requires
 * data to be present and non-null. Writing emits just that key.
 */
package com.jalrador.sdk.inquiry.governmentid.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CreateVerificationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CreateVerificationResponse>() {
  val options: JsonReader.Options = JsonReader.Options.of("data")

  val dataAdapter: JsonAdapter<CreateVerificationResponse.Data> =
      moshi.adapter(CreateVerificationResponse.Data::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): CreateVerificationResponse {
    var data: CreateVerificationResponse.Data? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit "data": null throws here, naming the property data_ and the JSON key data
          // in the error.
          data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If data never appeared, as in {"meta":{}}, missingProperty throws only after the whole
    // object has been read.
    return CreateVerificationResponse(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CreateVerificationResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CreateVerificationResponse)"
}

/*
 * Reads and writes the submit-verification response, an object whose single required key, data,
 * holds the nested Data handled by the Data adapter taken from Moshi. Unknown keys are skipped,
 * and a data value that is missing or null makes the parse fail.
 */
package com.jalrador.sdk.inquiry.governmentid.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SubmitVerificationResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SubmitVerificationResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<SubmitVerificationResponse.Data> =
      moshi.adapter(SubmitVerificationResponse.Data::class.java, emptySet(), "data")

  public override fun fromJson(reader: JsonReader): SubmitVerificationResponse {
    var data_: SubmitVerificationResponse.Data? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for data throws here at once, while a missing key is detected only after
        // endObject.
        0 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubmitVerificationResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: SubmitVerificationResponse?): Unit {
    // toJson refuses a null value; callers that need null output must wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("SubmitVerificationResponse").append(')') }
}

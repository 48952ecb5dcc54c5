/*
 * Reads and writes SubmitVerificationResponse.Data as {"id": "..."}; it serves as the nested
 * adapter that Moshi gives SubmitVerificationResponseJsonAdapter for the data field. The String
 * adapter for id is looked up once at construction and reused on every call.
 */
package com.jalrador.sdk.inquiry.selfie.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter as n_2
import com.squareup.moshi.internal.Util as b_2

internal class SubmitVerificationResponse_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubmitVerificationResponse.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  override fun fromJson(reader: JsonReader): SubmitVerificationResponse.Data {
    var id: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null id throws here, with the reader's path, before the object is finished.
          id = idAdapter.fromJson(reader) ?: throw b_2.unexpectedNull("id", "id", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked only after endObject: input {} throws missingProperty, and with two id
    // keys the last one wins.
    return SubmitVerificationResponse.Data(
        id = id ?: throw b_2.missingProperty("id", "id", reader)
    )
  }

  override fun toJson(writer: n_2, value: SubmitVerificationResponse.Data?) {
    // Null values throw rather than write JSON null; nullSafe() is the wrapper for nullable
    // fields.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SubmitVerificationResponse.Data)"
}

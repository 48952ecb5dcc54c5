/*
 * Converts SubmitConfirmationCodeResponse.Data to and from a JSON object whose single required
 * key, "attributes", holds the nested Attributes, read and written through the adapter moshi
 * returns for that type. fromJson consumes exactly one object from beginObject to endObject. It
 * builds Data only when "attributes" was present and not null.
 */
package com.jalrador.sdk.inquiry.phone.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubmitConfirmationCodeResponse_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubmitConfirmationCodeResponse.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("attributes")

  private val attributesAdapter:
      JsonAdapter<SubmitConfirmationCodeResponse.Attributes> =
      moshi.adapter<SubmitConfirmationCodeResponse.Attributes>(SubmitConfirmationCodeResponse.Attributes::class.java,
      emptySet(), "attributes")

  override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("SubmitConfirmationCodeResponse.Data").append(')') }

  override fun fromJson(reader: JsonReader): SubmitConfirmationCodeResponse.Data {
    var attributes: SubmitConfirmationCodeResponse.Attributes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> attributes = attributesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attributes", "attributes",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name keeps the reader aligned on the next key, even
          // when the unknown value is a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubmitConfirmationCodeResponse.Data(
        attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubmitConfirmationCodeResponse.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output is always {"attributes":{...}}, the shape that fromJson reads.
    writer.beginObject()
    writer.name("attributes")
    attributesAdapter.toJson(writer, value_.attributes)
    writer.endObject()
  }
}

/*
 * Converts GenerateConfirmationCodeResponse.Data to and from a JSON object with one required key,
 * "attributes", whose value is handed to the Attributes adapter that moshi returns. Unknown keys
 * are skipped, the last of repeated "attributes" keys wins, and Data is built only after endObject
 * succeeds.
 */
package com.jalrador.sdk.inquiry.phone.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GenerateConfirmationCodeResponse_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GenerateConfirmationCodeResponse.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("attributes")

  private val attributesAdapter: JsonAdapter<GenerateConfirmationCodeResponse.Attributes> =
      moshi.adapter<GenerateConfirmationCodeResponse.Attributes>(GenerateConfirmationCodeResponse.Attributes::class.java,
      emptySet(), "attributes")

  override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("GenerateConfirmationCodeResponse.Data").append(')') }

  override fun fromJson(reader: JsonReader): GenerateConfirmationCodeResponse.Data {
    var attributes: GenerateConfirmationCodeResponse.Attributes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> attributes = attributesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attributes", "attributes",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName alone leaves the value pending, so skipping both keeps the reader on the next
          // name for hasNext.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"extra":1,"attributes":{"status":"x"}} skips "extra", fills attributes and returns
    // Data holding that Attributes.
    return GenerateConfirmationCodeResponse.Data(
        attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GenerateConfirmationCodeResponse.Data?) {
    // A null Data is rejected, so callers that need JSON null must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attributes")
    attributesAdapter.toJson(writer, value_.attributes)
    writer.endObject()
  }
}

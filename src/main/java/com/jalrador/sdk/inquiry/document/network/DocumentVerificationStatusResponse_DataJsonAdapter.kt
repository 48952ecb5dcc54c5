/*
 * Converts Data to and from a JSON object with a single "attributes" key, and hands that nested
 * object to the Attributes adapter Moshi provides. When a status response is read, it is the
 * middle step: the outer adapter passes it the value of "data", and it passes the value of
 * "attributes" onward. Unknown keys are skipped, and a null or missing "attributes" throws.
 */
package com.jalrador.sdk.inquiry.document.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DocumentVerificationStatusResponse_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DocumentVerificationStatusResponse.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("attributes")

  /**
   * This adapter is looked up once, at construction, so the Moshi instance must already be able to
   * build an Attributes adapter.
   */
  private val attributesAdapter: JsonAdapter<DocumentVerificationStatusResponse.Attributes> =
      moshi.adapter<DocumentVerificationStatusResponse.Attributes>(DocumentVerificationStatusResponse.Attributes::class.java,
      emptySet(), "attributes")

  override fun fromJson(reader: JsonReader): DocumentVerificationStatusResponse.Data {
    var attributes: DocumentVerificationStatusResponse.Attributes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A repeated "attributes" key overwrites the earlier value.
          attributes = attributesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attributes",
              "attributes", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DocumentVerificationStatusResponse.Data(
        attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: DocumentVerificationStatusResponse.Data?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("attributes")
    attributesAdapter.toJson(writer, value.attributes)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(DocumentVerificationStatusResponse.Data)"
}

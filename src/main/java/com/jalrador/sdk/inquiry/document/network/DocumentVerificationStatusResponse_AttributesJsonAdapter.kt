/*
 * Converts Attributes to and from a JSON object holding one string under "status", through Moshi's
 * String adapter. Other keys are skipped, and a repeated "status" keeps its last value. A null or
 * absent status throws instead of producing an Attributes.
 */
package com.jalrador.sdk.inquiry.document.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DocumentVerificationStatusResponse_AttributesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DocumentVerificationStatusResponse.Attributes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "status")

  /**
   * For example, {"status":"x","extra":1} yields status "x" with "extra" skipped, while {} reaches
   * the missingProperty throw after endObject.
   */
  override fun fromJson(reader: JsonReader): DocumentVerificationStatusResponse.Attributes {
    var status: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DocumentVerificationStatusResponse.Attributes(
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter,
      value: DocumentVerificationStatusResponse.Attributes?) {
    // Writing accepts no null, so callers that need null support wrap this adapter with
    // nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(DocumentVerificationStatusResponse.Attributes)"
}

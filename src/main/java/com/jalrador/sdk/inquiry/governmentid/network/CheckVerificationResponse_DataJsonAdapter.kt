/*
 * Converts CheckVerificationResponse.Data to and from JSON with Moshi. Reading walks the object
 * once and matches each key against options by index. The string fields and the nested attributes
 * go to adapters taken from the Moshi instance, and any other key is skipped. Values stay in
 * nullable locals until the object closes, and then all three are required. Writing emits the same
 * three keys in a fixed order.
 */
package com.jalrador.sdk.inquiry.governmentid.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CheckVerificationResponse_DataJsonAdapter(moshi: Moshi) : JsonAdapter<CheckVerificationResponse.Data>() {
  /**
   * The indices 0, 1 and 2 that selectName returns follow this order, so they must stay in step
   * with the when branches in fromJson.
   */
  val options: JsonReader.Options = JsonReader.Options.of("id", "type", "attributes")

  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  val attributesAdapter: JsonAdapter<CheckVerificationResponse.Attributes> =
      moshi.adapter(CheckVerificationResponse.Attributes::class.java, emptySet(), "attributes")

  override fun fromJson(reader: JsonReader): CheckVerificationResponse.Data {
    var id: String? = null
    var type: String? = null
    var attributes: CheckVerificationResponse.Attributes? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A key appearing twice is simply overwritten, so the last value read wins.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        2 -> attributes = attributesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attributes", "attributes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key throws missingProperty here, while an explicit JSON null has already thrown
    // unexpectedNull in the loop; for example {"id":"a","type":"b"} fails on attributes.
    return CheckVerificationResponse.Data(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CheckVerificationResponse.Data?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("attributes")
    attributesAdapter.toJson(writer, value.attributes)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CheckVerificationResponse.Data)"
}

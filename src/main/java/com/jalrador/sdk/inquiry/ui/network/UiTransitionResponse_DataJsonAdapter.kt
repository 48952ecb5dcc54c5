/*
 * Maps the data object, with its id, type and attributes, to UiTransitionResponse.Data. One String
 * adapter serves both id and type, and the Attributes adapter handles the nested object. Fields
 * may arrive in any order. Each one waits in a nullable local until endObject, and then all three
 * are checked.
 */
package com.jalrador.sdk.inquiry.ui.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UiTransitionResponse_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UiTransitionResponse.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "attributes")

  /**
   * Obtained under the name id but also reused for type.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val attributesAdapter: JsonAdapter<UiTransitionResponse.Attributes> =
      moshi.adapter(UiTransitionResponse.Attributes::class.java, emptySet(), "attributes")

  override fun toString(): String = "GeneratedJsonAdapter(${"UiTransitionResponse.Data"})"

  override fun fromJson(reader: JsonReader): UiTransitionResponse.Data {
    var id: String? = null
    var type: String? = null
    var attributes: UiTransitionResponse.Attributes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indices follow the order given to Options.of: 0 is id, 1 is type, 2 is attributes. For
      // example, {"type":"x","id":"y"} sets type first and then id.
      when(reader.selectName(options)) {
        0 -> {
            id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
            type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                reader)
        }
        2 -> {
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
    // The elvis checks run in argument order, so when several fields are absent the error names id
    // before type or attributes.
    return UiTransitionResponse.Data(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UiTransitionResponse.Data?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes the names in the fixed order id, type, attributes, whatever order they were read in.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("attributes")
    attributesAdapter.toJson(writer, value.attributes)
    writer.endObject()
  }
}

/*
 * Maps the data object of a create-verification response, which holds a string id and a nested
 * Attributes object, to and from JSON. The nested object is read and written by the Attributes
 * adapter obtained from the Moshi instance, so the two adapters together cover the whole data
 * object. fromJson accepts the two keys in any order, skips unknown ones, and checks that both
 * were present only after the closing brace.
 */
package com.jalrador.sdk.inquiry.governmentid.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CreateVerificationResponse_DataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CreateVerificationResponse.Data>() {
  /**
   * Index 0 is id and index 1 is attributes, matching the branches in fromJson; reordering one
   * without the other would swap the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "attributes")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val attributesAdapter: JsonAdapter<CreateVerificationResponse.Attributes> =
      moshi.adapter(CreateVerificationResponse.Attributes::class.java, emptySet(), "attributes")

  public override fun fromJson(reader: JsonReader): CreateVerificationResponse.Data {
    var id_: String? = null
    var attributes_: CreateVerificationResponse.Attributes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A field set to JSON null fails at once with an unexpected-null error, while a duplicate
        // key keeps the last value read.
        0 -> id_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> attributes_ = attributesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attributes",
            "attributes", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, an object containing only id fails here on attributes with a missing-property
    // error.
    return CreateVerificationResponse.Data(
        id = id_ ?: throw Util.missingProperty("id", "id", reader),
        attributes = attributes_ ?: throw Util.missingProperty("attributes", "attributes", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: CreateVerificationResponse.Data?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("attributes")
    attributesAdapter.toJson(writer, value.attributes)
    writer.endObject()
  }

  public override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("CreateVerificationResponse.Data").append(')') }
}

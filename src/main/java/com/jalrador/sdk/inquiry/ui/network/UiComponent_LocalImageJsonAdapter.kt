/*
 * Converts a LocalImage to and from a JSON object holding a required name and an optional
 * attributes object. fromJson reads the keys in any order, skips unknown ones, and checks for a
 * missing name only after the object is closed. toJson always writes name and then attributes.
 * Both fields are handled by the adapters Moshi supplies for their types.
 */
package com.jalrador.sdk.inquiry.ui.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UiComponent_LocalImageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UiComponent.LocalImage>() {
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("UiComponent.LocalImage").append(')')
  }

  /**
   * selectName maps "name" to 0 and "attributes" to 1; any other name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "attributes")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  private val attributesAdapter: JsonAdapter<UiComponent.LocalImage.Attributes?> =
      moshi.adapter<UiComponent.LocalImage.Attributes?>(UiComponent.LocalImage.Attributes::class.java,
      emptySet(), "attributes")

  public override fun fromJson(reader: JsonReader): UiComponent.LocalImage {
    var name: String? = null
    var attributes: UiComponent.LocalImage.Attributes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for name throws immediately.
        0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> attributes = attributesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name that failed to match is still unread, so it is skipped first and its value is
          // skipped after it.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"attributes":{}} with no name reaches this point and throws a missing-property
    // error; attributes stays null when its key is absent.
    return UiComponent.LocalImage(
      name = name ?: throw Util.missingProperty("name", "name", reader),
      attributes = attributes,
    )
  }

  public override fun toJson(writer: JsonWriter, value: UiComponent.LocalImage?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The write order is fixed and does not depend on the key order of the input that was read.
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value.name)
    writer.name("attributes")
    attributesAdapter.toJson(writer, value.attributes)
    writer.endObject()
  }
}

/*
 * Converts an InputText to and from JSON: a required name string plus an optional attributes
 * object handled by Moshi's adapter for that type. fromJson collects the keys into locals in any
 * order, skips names outside the options list, and builds the result only once the object is
 * closed. toJson always writes the same two keys in the same order.
 */
package com.jalrador.sdk.inquiry.ui.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UiComponent_InputTextJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UiComponent.InputText>() {
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("UiComponent.InputText").append(')')
  }

  /**
   * The position of each name is the number selectName returns, so reordering this list would swap
   * the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "attributes")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  private val attributesAdapter: JsonAdapter<UiComponent.InputText.Attributes?> =
      moshi.adapter<UiComponent.InputText.Attributes?>(UiComponent.InputText.Attributes::class.java,
      emptySet(), "attributes")

  public override fun fromJson(reader: JsonReader): UiComponent.InputText {
    var name: String? = null
    var attributes: UiComponent.InputText.Attributes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A present name whose value is null fails here.
        0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> attributes = attributesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // For example, {"name":"n","hint":"x"} reads "n", then skips both "hint" and "x".
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing name throws only here, after the object end has been read; a repeated key keeps
    // its last value.
    return UiComponent.InputText(
      name = name ?: throw Util.missingProperty("name", "name", reader),
      attributes = attributes,
    )
  }

  public override fun toJson(writer: JsonWriter, value: UiComponent.InputText?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both names are written on every call, even when attributes holds null.
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value.name)
    writer.name("attributes")
    attributesAdapter.toJson(writer, value.attributes)
    writer.endObject()
  }
}

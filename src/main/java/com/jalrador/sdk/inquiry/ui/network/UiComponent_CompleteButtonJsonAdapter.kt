/*
 * Converts a CompleteButton to and from a JSON object with Moshi. fromJson reads the keys in any
 * order into local variables, skips keys it does not know, and builds the value only after the
 * closing brace. toJson writes both keys back in a fixed order. The name string goes through
 * Moshi's String adapter, and the nested attributes object goes through whatever adapter Moshi
 * supplies for that type.
 */
package com.jalrador.sdk.inquiry.ui.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UiComponent_CompleteButtonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UiComponent.CompleteButton>() {
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("UiComponent.CompleteButton").append(')')
  }

  /**
   * The order sets the indices: selectName returns 0 for "name" and 1 for "attributes", which
   * match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "attributes")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  private val attributesAdapter: JsonAdapter<UiComponent.CompleteButton.Attributes?> =
      moshi.adapter<UiComponent.CompleteButton.Attributes?>(UiComponent.CompleteButton.Attributes::class.java,
      emptySet(), "attributes")

  public override fun fromJson(reader: JsonReader): UiComponent.CompleteButton {
    var name: String? = null
    var attributes: UiComponent.CompleteButton.Attributes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A name that is present but null throws here at once; a name that is absent is caught
        // only after the loop.
        0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> attributes = attributesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume a name it fails to match, so the name is skipped before
          // its value; for example, {"name":"a","x":1} skips "x" and then 1.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key repeats, the last value read wins. Attributes stays null when its key never
    // appears.
    return UiComponent.CompleteButton(
      name = name ?: throw Util.missingProperty("name", "name", reader),
      attributes = attributes,
    )
  }

  public override fun toJson(writer: JsonWriter, value: UiComponent.CompleteButton?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are written on every call, name first and then attributes.
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value.name)
    writer.name("attributes")
    attributesAdapter.toJson(writer, value.attributes)
    writer.endObject()
  }
}

/*
 * Maps the attributes of a text input to and from JSON as four optional strings. One String?
 * adapter serves all four keys for both reading and writing. No key is required, so an empty
 * object {} yields all four as null. Unknown keys are skipped.
 */
package com.jalrador.sdk.inquiry.ui.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class UiComponent_InputText_AttributesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UiComponent.InputText.Attributes>() {
  public override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("UiComponent.InputText.Attributes").append(')')
  }

  /**
   * The order gives the indices 0 to 3 used in fromJson: field, prefill, label, placeholder.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("field", "prefill", "label",
      "placeholder")

  private val fieldAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "field")

  public override fun fromJson(reader: JsonReader): UiComponent.InputText.Attributes {
    var field: String? = null
    var prefill: String? = null
    var label: String? = null
    var placeholder: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // There is no null check on any of the four keys; each stores whatever the adapter
        // returns.
        0 -> field = fieldAdapter.fromJson(reader)
        1 -> prefill = fieldAdapter.fromJson(reader)
        2 -> label = fieldAdapter.fromJson(reader)
        3 -> placeholder = fieldAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the whole value, nested objects included, so reading continues at the
          // next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key that never appeared stays null, and a repeated key keeps its last value.
    return UiComponent.InputText.Attributes(
      field = field,
      prefill = prefill,
      label = label,
      placeholder = placeholder,
    )
  }

  public override fun toJson(writer: JsonWriter, value: UiComponent.InputText.Attributes?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four names are written on every call, whatever their values, so the output always has
    // the same four keys in this order.
    writer.beginObject()
    writer.name("field")
    fieldAdapter.toJson(writer, value.field)
    writer.name("prefill")
    fieldAdapter.toJson(writer, value.prefill)
    writer.name("label")
    fieldAdapter.toJson(writer, value.label)
    writer.name("placeholder")
    fieldAdapter.toJson(writer, value.placeholder)
    writer.endObject()
  }
}

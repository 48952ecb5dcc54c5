/*
 * Converts a Footer to and from a JSON object holding a required name string and an optional
 * attributes object. On read, the keys may come in any order and unknown keys are dropped; the
 * result is built only after the whole object has been read. On write, both keys are always
 * emitted. Each field delegates to the adapter Moshi returns for its type.
 */
package com.jalrador.sdk.inquiry.ui.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UiComponent_FooterJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UiComponent.Footer>() {
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("UiComponent.Footer").append(')')
  }

  /**
   * Index 0 is "name" and index 1 is "attributes", matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "attributes")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  private val attributesAdapter: JsonAdapter<UiComponent.Footer.Attributes?> =
      moshi.adapter<UiComponent.Footer.Attributes?>(UiComponent.Footer.Attributes::class.java, emptySet(),
      "attributes")

  public override fun fromJson(reader: JsonReader): UiComponent.Footer {
    var name: String? = null
    var attributes: UiComponent.Footer.Attributes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Throws when the JSON holds an explicit null for name, because name cannot be null.
        0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> attributes = attributesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unmatched name must be skipped before its value, since selectName leaves it
          // unread.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If name never appeared, this throws; a duplicated key keeps the last value read; absent
    // attributes stay null.
    return UiComponent.Footer(
      name = name ?: throw Util.missingProperty("name", "name", reader),
      attributes = attributes,
    )
  }

  public override fun toJson(writer: JsonWriter, value: UiComponent.Footer?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output order is fixed at name then attributes, whatever order the input had.
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value.name)
    writer.name("attributes")
    attributesAdapter.toJson(writer, value.attributes)
    writer.endObject()
  }
}

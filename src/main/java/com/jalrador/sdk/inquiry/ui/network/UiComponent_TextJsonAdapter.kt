/*
 * Converts a Text component to and from a JSON object keyed "name" and "attributes". The
 * stringAdapter and attributesAdapter fields are obtained from the Moshi instance once, at
 * construction. fromJson and toJson both reuse them, so each call only walks the object and
 * delegates its values.
 */
package com.jalrador.sdk.inquiry.ui.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter as n_2
import com.squareup.moshi.internal.Util as b_2

public class UiComponent_TextJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UiComponent.Text>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "attributes")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val attributesAdapter: JsonAdapter<UiComponent.Text.Attributes> =
      moshi.adapter(UiComponent.Text.Attributes::class.java, emptySet(), "attributes")

  public override fun toString(): String = "GeneratedJsonAdapter(UiComponent.Text)"

  public override fun fromJson(reader: JsonReader): UiComponent.Text {
    var name: String? = null
    var attributes: UiComponent.Text.Attributes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Index 0 or 1 follows the order given to options; -1 means the key is not listed and falls
      // to the skip branch. A repeated "name" overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw b_2.unexpectedNull("name", "name",
            reader)
        1 -> attributes = attributesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // name must be non-null here, so {"attributes":{}} alone fails with a missing-property error.
    return UiComponent.Text(
        name = name ?: throw b_2.missingProperty("name", "name", reader),
        attributes = attributes
    )
  }

  public override fun toJson(writer: n_2, `value_`: UiComponent.Text?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("attributes")
    attributesAdapter.toJson(writer, value_.attributes)
    writer.endObject()
  }
}

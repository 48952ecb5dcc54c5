/*
 * Maps Text.Attributes to and from a JSON object whose only recognised key is the required string
 * "text". fromJson fills a local variable while looping over the keys, then builds the value after
 * endObject. toJson writes the single key back.
 */
package com.jalrador.sdk.inquiry.ui.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter as n_2
import com.squareup.moshi.internal.Util as b_2

public class UiComponent_Text_AttributesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UiComponent.Text.Attributes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  public override fun toString(): String = "GeneratedJsonAdapter(UiComponent.Text.Attributes)"

  public override fun fromJson(reader: JsonReader): UiComponent.Text.Attributes {
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Null and absence are handled separately: {"text":null} fails here through
        // unexpectedNull, while {} fails after the loop through missingProperty.
        0 -> text = stringAdapter.fromJson(reader) ?: throw b_2.unexpectedNull("text", "text",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UiComponent.Text.Attributes(
        text = text ?: throw b_2.missingProperty("text", "text", reader)
    )
  }

  public override fun toJson(writer: n_2, `value_`: UiComponent.Text.Attributes?): Unit {
    // A null value throws rather than being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}

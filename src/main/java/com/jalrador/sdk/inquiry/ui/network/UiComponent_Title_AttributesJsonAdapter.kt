/*
 * Converts Title.Attributes to and from a JSON object carrying one required "text" string. Parsing
 * scans the whole object, keeping "text" and skipping everything else, and builds the instance
 * only after endObject. Writing emits that one key.
 */
package com.jalrador.sdk.inquiry.ui.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter as n_2
import com.squareup.moshi.internal.Util as b_2

public class UiComponent_Title_AttributesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UiComponent.Title.Attributes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  public override fun toString(): String = "GeneratedJsonAdapter(UiComponent.Title.Attributes)"

  public override fun fromJson(reader: JsonReader): UiComponent.Title.Attributes {
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // With duplicate keys the last one wins, so {"text":"a","text":"b"} gives "b". A null
        // value in any of them fails at once.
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
    return UiComponent.Title.Attributes(
        text = text ?: throw b_2.missingProperty("text", "text", reader)
    )
  }

  /**
   * The object braces wrap the single key, so the output always has the form {"text":...}. A null
   * value throws instead.
   */
  public override fun toJson(writer: n_2, `value_`: UiComponent.Title.Attributes?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}

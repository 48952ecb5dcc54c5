/*
 * Reads and writes SubmitButton.Attributes as a JSON object with one required "text" string. The
 * read loop accepts keys in any order and skips every other key along with its value. It builds
 * the object once the closing brace is consumed, and the write side emits only "text".
 */
package com.jalrador.sdk.inquiry.ui.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter as n_2
import com.squareup.moshi.internal.Util as b_2

public class UiComponent_SubmitButton_AttributesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UiComponent.SubmitButton.Attributes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  public override fun toString(): String =
      "GeneratedJsonAdapter(UiComponent.SubmitButton.Attributes)"

  public override fun fromJson(reader: JsonReader): UiComponent.SubmitButton.Attributes {
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> text = stringAdapter.fromJson(reader) ?: throw b_2.unexpectedNull("text", "text",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject runs before the missing-text check, so the whole object has been consumed first.
    // For example, {"x":1} passes the loop and then fails here for lack of "text".
    reader.endObject()
    return UiComponent.SubmitButton.Attributes(
        text = text ?: throw b_2.missingProperty("text", "text", reader)
    )
  }

  public override fun toJson(writer: n_2, `value_`: UiComponent.SubmitButton.Attributes?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}

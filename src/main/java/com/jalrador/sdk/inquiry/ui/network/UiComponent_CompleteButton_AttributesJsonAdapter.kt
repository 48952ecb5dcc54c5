/*
 * Reads and writes a CompleteButton's attributes object, which holds one required text string. On
 * read, every key other than "text" is skipped, and toJson always writes exactly that one key.
 */
package com.jalrador.sdk.inquiry.ui.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class UiComponent_CompleteButton_AttributesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UiComponent.CompleteButton.Attributes>() {
  public override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("UiComponent.CompleteButton.Attributes").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("text")

  private val textAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "text")

  public override fun fromJson(reader: JsonReader): UiComponent.CompleteButton.Attributes {
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for text throws here; a text key that is missing entirely is caught only
        // when the object is built.
        0 -> text = textAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // For example, {"text":"Done","style":{}} keeps "Done" and skips the whole style object,
          // including anything nested inside it.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The closing brace has already been consumed by this point; an object with no text key throws
    // instead of returning.
    return UiComponent.CompleteButton.Attributes(
      text = text ?: throw Util.missingProperty("text", "text", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value: UiComponent.CompleteButton.Attributes?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    textAdapter.toJson(writer, value.text)
    writer.endObject()
  }
}

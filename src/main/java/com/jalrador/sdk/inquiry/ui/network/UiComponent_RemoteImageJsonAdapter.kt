/*
 * Reads and writes a RemoteImage as a JSON object holding "name" and a nested "attributes" object.
 * Each key is matched against the options table, and its value is parsed by the matching delegate.
 * The object is built only once endObject has consumed the closing brace, and writing emits the
 * same two keys.
 */
package com.jalrador.sdk.inquiry.ui.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter as n_2
import com.squareup.moshi.internal.Util as b_2

public class UiComponent_RemoteImageJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UiComponent.RemoteImage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "attributes")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val attributesAdapter: JsonAdapter<UiComponent.RemoteImage.Attributes> =
      moshi.adapter(UiComponent.RemoteImage.Attributes::class.java, emptySet(), "attributes")

  public override fun toString(): String = "GeneratedJsonAdapter(UiComponent.RemoteImage)"

  public override fun fromJson(reader: JsonReader): UiComponent.RemoteImage {
    var name: String? = null
    var attributes: UiComponent.RemoteImage.Attributes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys can come in any order and unknown ones are skipped, so {"extra":[1],"name":"a"} gives
      // name "a". A repeated key keeps the last value.
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw b_2.unexpectedNull("name", "name",
            reader)
        1 -> attributes = attributesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName followed by skipValue discards the unknown key and its whole value, including
          // nested arrays or objects. This leaves the reader on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UiComponent.RemoteImage(
        name = name ?: throw b_2.missingProperty("name", "name", reader),
        attributes = attributes
    )
  }

  public override fun toJson(writer: n_2, `value_`: UiComponent.RemoteImage?): Unit {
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

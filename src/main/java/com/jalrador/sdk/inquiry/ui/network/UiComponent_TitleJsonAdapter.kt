/*
 * Handles a Title as a JSON object with "name" and "attributes". fromJson reads key by key into
 * two local variables, delegating to stringAdapter and attributesAdapter, then requires name once
 * the object is closed. toJson writes both keys, in the same order, through the same delegates.
 */
package com.jalrador.sdk.inquiry.ui.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter as n_2
import com.squareup.moshi.internal.Util as b_2

public class UiComponent_TitleJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UiComponent.Title>() {
  /**
   * The keys must be listed in the order the when branches expect: 0 for "name", 1 for
   * "attributes".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "attributes")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val attributesAdapter: JsonAdapter<UiComponent.Title.Attributes> =
      moshi.adapter(UiComponent.Title.Attributes::class.java, emptySet(), "attributes")

  public override fun toString(): String = "GeneratedJsonAdapter(UiComponent.Title)"

  public override fun fromJson(reader: JsonReader): UiComponent.Title {
    var name: String? = null
    var attributes: UiComponent.Title.Attributes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw b_2.unexpectedNull("name", "name",
            reader)
        1 -> attributes = attributesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unknown key and its full value, nested or not, are discarded so the loop resumes at
          // the next key. {"style":{"a":1},"name":"t"} still yields name "t".
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UiComponent.Title(
        name = name ?: throw b_2.missingProperty("name", "name", reader),
        attributes = attributes
    )
  }

  public override fun toJson(writer: n_2, `value_`: UiComponent.Title?): Unit {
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

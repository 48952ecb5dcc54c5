/*
 * Maps RemoteImage.Attributes to and from a JSON object with a single required "url" string.
 * fromJson scans every key, keeps only "url" and skips the rest, then fails if no url was found.
 * toJson writes that one key back.
 */
package com.jalrador.sdk.inquiry.ui.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter as n_2
import com.squareup.moshi.internal.Util as b_2

public class UiComponent_RemoteImage_AttributesJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UiComponent.RemoteImage.Attributes>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  public override fun toString(): String =
      "GeneratedJsonAdapter(UiComponent.RemoteImage.Attributes)"

  public override fun fromJson(reader: JsonReader): UiComponent.RemoteImage.Attributes {
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit "url": null fails at once through unexpectedNull, while an absent url is
        // caught after the loop. Either way, no Attributes with a null url is built.
        0 -> url = stringAdapter.fromJson(reader) ?: throw b_2.unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UiComponent.RemoteImage.Attributes(
        url = url ?: throw b_2.missingProperty("url", "url", reader)
    )
  }

  public override fun toJson(writer: n_2, `value_`: UiComponent.RemoteImage.Attributes?):
      Unit {
    // A null value is rejected; a caller that needs null support must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}

/*
 * Maps a PrivacyPolicy to and from a JSON object with the keys "name" and "attributes". fromJson
 * walks the object key by key, hands each value to stringAdapter or attributesAdapter, and builds
 * the instance after the closing brace. toJson writes both keys, in that order, through the same
 * two delegates.
 */
package com.jalrador.sdk.inquiry.ui.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter as n_2
import com.squareup.moshi.internal.Util as b_2

public class UiComponent_PrivacyPolicyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UiComponent.PrivacyPolicy>() {
  /**
   * selectName returns the position of the key in this list: 0 is "name", 1 is "attributes" and -1
   * is any other key. The when branches depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "attributes")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val attributesAdapter: JsonAdapter<UiComponent.PrivacyPolicy.Attributes> =
      moshi.adapter(UiComponent.PrivacyPolicy.Attributes::class.java, emptySet(), "attributes")

  public override fun toString(): String = "GeneratedJsonAdapter(UiComponent.PrivacyPolicy)"

  public override fun fromJson(reader: JsonReader): UiComponent.PrivacyPolicy {
    var name: String? = null
    var attributes: UiComponent.PrivacyPolicy.Attributes? = null
    reader.beginObject()
    while (reader.hasNext()) {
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
    // A missing "name" fails here, after the whole object has been read. An explicit null fails
    // earlier, inside the loop. An absent "attributes" simply stays null.
    return UiComponent.PrivacyPolicy(
        name = name ?: throw b_2.missingProperty("name", "name", reader),
        attributes = attributes
    )
  }

  public override fun toJson(writer: n_2, value: UiComponent.PrivacyPolicy?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("attributes")
    attributesAdapter.toJson(writer, value.attributes)
    writer.endObject()
  }
}

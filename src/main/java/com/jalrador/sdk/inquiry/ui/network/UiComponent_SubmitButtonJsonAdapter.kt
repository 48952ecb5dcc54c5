/*
 * Turns a SubmitButton into a JSON object with "name" and "attributes", and back. Parsing collects
 * both fields into local variables while the reader walks the object, then checks that name was
 * present before building the button. Serialising writes the two keys in a fixed order through
 * stringAdapter and attributesAdapter.
 */
package com.jalrador.sdk.inquiry.ui.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter as n_2
import com.squareup.moshi.internal.Util as b_2

public class UiComponent_SubmitButtonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UiComponent.SubmitButton>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "attributes")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val attributesAdapter: JsonAdapter<UiComponent.SubmitButton.Attributes> =
      moshi.adapter(UiComponent.SubmitButton.Attributes::class.java, emptySet(), "attributes")

  public override fun toString(): String = "GeneratedJsonAdapter(UiComponent.SubmitButton)"

  public override fun fromJson(reader: JsonReader): UiComponent.SubmitButton {
    var name: String? = null
    var attributes: UiComponent.SubmitButton.Attributes? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw b_2.unexpectedNull("name", "name",
            reader)
        // attributes gets no null check, so whatever attributesAdapter returns is stored, null
        // included. A missing key leaves it null.
        1 -> attributes = attributesAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UiComponent.SubmitButton(
        name = name ?: throw b_2.missingProperty("name", "name", reader),
        attributes = attributes
    )
  }

  /**
   * Both keys are written every time, with "name" first. A null value is rejected outright.
   */
  public override fun toJson(writer: n_2, `value_`: UiComponent.SubmitButton?): Unit {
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

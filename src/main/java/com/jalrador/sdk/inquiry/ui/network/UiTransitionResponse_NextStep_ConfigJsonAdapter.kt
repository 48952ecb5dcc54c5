/*
 * Maps a next step's config object, whose one kept field is the components list, to
 * UiTransitionResponse.NextStep.Config. Reading and writing the list go to a Moshi adapter for
 * List<UiComponent>, which relies on whatever adapter Moshi holds for UiComponent.
 */
package com.jalrador.sdk.inquiry.ui.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UiTransitionResponse_NextStep_ConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UiTransitionResponse.NextStep.Config>() {
  private val options: JsonReader.Options = JsonReader.Options.of("components")

  /**
   * Types.newParameterizedType builds the List<UiComponent> type at runtime, because a class
   * literal alone would lose the element type to erasure.
   */
  private val componentsAdapter: JsonAdapter<List<UiComponent>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, UiComponent::class.java),
      emptySet(), "components")

  override fun toString(): String = "GeneratedJsonAdapter(${"UiTransitionResponse.NextStep.Config"})"

  override fun fromJson(reader: JsonReader): UiTransitionResponse.NextStep.Config {
    var components: List<UiComponent>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when(reader.selectName(options)) {
        0 -> {
            // An empty array gives an empty list and passes; only a JSON null or an absent key
            // fails.
            components = componentsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("components",
                "components", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UiTransitionResponse.NextStep.Config(
        components = components ?: throw Util.missingProperty("components", "components", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UiTransitionResponse.NextStep.Config?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("components")
    componentsAdapter.toJson(writer, value.components)
    writer.endObject()
  }
}

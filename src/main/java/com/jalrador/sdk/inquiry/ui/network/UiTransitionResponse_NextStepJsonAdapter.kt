/*
 * Maps a nextStep object to UiTransitionResponse.NextStep by reading its name string and its
 * config object, the second through the Config adapter. Unknown keys are skipped. A JSON null for
 * either field throws at once, while a missing field throws only after the object is closed.
 */
package com.jalrador.sdk.inquiry.ui.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UiTransitionResponse_NextStepJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UiTransitionResponse.NextStep>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "config")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val configAdapter: JsonAdapter<UiTransitionResponse.NextStep.Config> =
      moshi.adapter(UiTransitionResponse.NextStep.Config::class.java, emptySet(), "config")

  override fun toString(): String = "GeneratedJsonAdapter(${"UiTransitionResponse.NextStep"})"

  override fun fromJson(reader: JsonReader): UiTransitionResponse.NextStep {
    var name: String? = null
    var config: UiTransitionResponse.NextStep.Config? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For {"name":"a","extra":1,"config":{}} the calls return 0, -1 and 1, so extra is dropped
      // and both fields are set.
      when(reader.selectName(options)) {
        0 -> {
            name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                reader)
        }
        1 -> {
            config = configAdapter.fromJson(reader) ?: throw Util.unexpectedNull("config",
                "config", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // name is checked before config, so an object lacking both reports name as the missing
    // property.
    return UiTransitionResponse.NextStep(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        config = config ?: throw Util.missingProperty("config", "config", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UiTransitionResponse.NextStep?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output always has name before config, and each is written by the same adapter that reads it.
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("config")
    configAdapter.toJson(writer, value.config)
    writer.endObject()
  }
}

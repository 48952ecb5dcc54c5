/*
 * Converts NextStep.Failed to and from a JSON object whose name string and nested config object
 * are both required. fromJson collects the two values while scanning keys and hands config to
 * whatever adapter Moshi supplies for NextStep.Failed.Config. It checks that both are present only
 * after the object closes. An explicit null and an absent key fail with different errors, so
 * callers can tell which case happened.
 */
package com.jalrador.sdk.inquiry.internal.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter as n_2
import com.squareup.moshi.internal.Util as b_2

public class NextStep_FailedJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NextStep.Failed>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "config")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val configAdapter: JsonAdapter<NextStep.Failed.Config> =
      moshi.adapter(NextStep.Failed.Config::class.java, emptySet(), "config")

  override fun fromJson(reader: JsonReader): NextStep.Failed {
    var name: String? = null
    var config: NextStep.Failed.Config? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A name that is present but null throws at once through unexpectedNull, without
            // waiting for the end of the object.
            name = stringAdapter.fromJson(reader) ?: throw b_2.unexpectedNull("name", "name",
                reader)
        }
        1 -> {
            config = configAdapter.fromJson(reader) ?: throw b_2.unexpectedNull("config", "config",
                reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that was never seen raises missingProperty here; for example, {"name":"x"} fails on
    // config.
    return NextStep.Failed(
        name = name ?: throw b_2.missingProperty("name", "name", reader),
        config = config ?: throw b_2.missingProperty("config", "config", reader)
    )
  }

  override fun toJson(writer: n_2, value_: NextStep.Failed?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("config")
    configAdapter.toJson(writer, value_.config)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("NextStep.Failed").append(')')
    }
}

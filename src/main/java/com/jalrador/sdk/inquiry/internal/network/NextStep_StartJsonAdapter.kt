/*
 * Converts NextStep.Start to and from a JSON object with one required string key, "name". Reading
 * walks every key of the object, matches each against the options table and skips any other key
 * along with its value. The result is built only after the object is closed. Writing emits only
 * that key through the string adapter.
 */
package com.jalrador.sdk.inquiry.internal.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NextStep_StartJsonAdapter(moshi: Moshi) : JsonAdapter<NextStep.Start>() {
  /**
   * selectName returns 0 for "name" and -1 for any other key.
   */
  private val options = JsonReader.Options.of("name")

  private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "name")

  override fun fromJson(reader: JsonReader): NextStep.Start {
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for name throws at once, and a repeated name key overwrites the earlier
        // value.
        0 -> name = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("name", "name", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This throws only when no name key appeared at all, e.g. {} or {"other":1}.
    return NextStep.Start(
        name = name ?: throw Util.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: NextStep.Start?) {
    // A null value is rejected here rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("NextStep.Start").append(')')
  }
}

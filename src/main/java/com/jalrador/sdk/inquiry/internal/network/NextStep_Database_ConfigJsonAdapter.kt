/*
 * Reads and writes NextStep.Database.Config as a JSON object with two optional string-list
 * members, inputFields and enabledCountryCodes. fromJson walks the object's keys and matches each
 * one against options by position. It builds the Config only after endObject. toJson always emits
 * both keys, in the same order.
 */
package com.jalrador.sdk.inquiry.internal.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter as n_2
import com.squareup.moshi.Types as q_2

public class NextStep_Database_ConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NextStep.Database.Config>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "inputFields",
      "enabledCountryCodes")

  /**
   * One nullable List<String> adapter serves both members. An explicit JSON null or an absent key
   * therefore leaves the property null rather than failing.
   */
  private val listAdapter: JsonAdapter<List<String>?> = moshi.adapter(q_2.newParameterizedType(
      List::class.java, String::class.java),
      emptySet(), "inputFields")

  override fun fromJson(reader: JsonReader): NextStep.Database.Config {
    var inputFields: List<String>? = null
    var enabledCountryCodes: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> inputFields = listAdapter.fromJson(reader)
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        1 -> enabledCountryCodes = listAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NextStep.Database.Config(
        inputFields = inputFields,
        enabledCountryCodes = enabledCountryCodes
    )
  }

  override fun toJson(writer: n_2, value_: NextStep.Database.Config?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("inputFields")
    listAdapter.toJson(writer, value_.inputFields)
    writer.name("enabledCountryCodes")
    listAdapter.toJson(writer, value_.enabledCountryCodes)
    writer.endObject()
  }

  /**
   * The capacity of 46 is exactly the 21 + 24 + 1 characters of the three appended pieces.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("NextStep.Database.Config").append(')')
    }
}

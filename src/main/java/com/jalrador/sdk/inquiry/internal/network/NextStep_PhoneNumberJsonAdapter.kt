/*
 * Converts NextStep.PhoneNumber to and from a JSON object with a single required string member,
 * name. fromJson skips every other key. After closing the object, it builds the value only if name
 * was seen.
 */
package com.jalrador.sdk.inquiry.internal.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter as n_2
import com.squareup.moshi.internal.Util as b_2

public class NextStep_PhoneNumberJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NextStep.PhoneNumber>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  override fun fromJson(reader: JsonReader): NextStep.PhoneNumber {
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null for name is rejected here as unexpectedNull, while a missing key is
            // reported later as missingProperty.
            name = stringAdapter.fromJson(reader) ?: throw b_2.unexpectedNull("name", "name",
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
    return NextStep.PhoneNumber(
        name = name ?: throw b_2.missingProperty("name", "name", reader)
    )
  }

  override fun toJson(writer: n_2, value_: NextStep.PhoneNumber?) {
    // Throwing here stops the writer from starting an object for a null value. Callers with
    // nullable values use the nullSafe wrapper named in the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("NextStep.PhoneNumber").append(')')
    }
}

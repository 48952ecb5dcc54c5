/*
 * Maps NextStep.Failed.CustomTranslations to and from a JSON object of three optional strings:
 * failedTitle, failedPrompt and failedBtnSubmit. Every member is read and written through one
 * shared nullable String adapter. No key is required, and unknown keys are skipped. toJson writes
 * all three names in a fixed order whatever their values.
 */
package com.jalrador.sdk.inquiry.internal.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter as n_2

public class NextStep_Failed_CustomTranslationsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NextStep.Failed.CustomTranslations>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "failedTitle",
      "failedPrompt",
      "failedBtnSubmit")

  /**
   * Because this adapter is typed String?, it lets a JSON null through, and the constructor
   * receives that null unchanged.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "failedTitle")

  override fun fromJson(reader: JsonReader): NextStep.Failed.CustomTranslations {
    var failedTitle: String? = null
    var failedPrompt: String? = null
    var failedBtnSubmit: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // selectName returns the key's index in options, so these branch numbers must stay in the
        // same order as the Options.of list.
        0 -> failedTitle = stringAdapter.fromJson(reader)
        1 -> failedPrompt = stringAdapter.fromJson(reader)
        2 -> failedBtnSubmit = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NextStep.Failed.CustomTranslations(
        failedTitle = failedTitle,
        failedPrompt = failedPrompt,
        failedBtnSubmit = failedBtnSubmit
    )
  }

  override fun toJson(writer: n_2, value_: NextStep.Failed.CustomTranslations?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("failedTitle")
    stringAdapter.toJson(writer, value_.failedTitle)
    writer.name("failedPrompt")
    stringAdapter.toJson(writer, value_.failedPrompt)
    writer.name("failedBtnSubmit")
    stringAdapter.toJson(writer, value_.failedBtnSubmit)
    writer.endObject()
  }

  /**
   * The capacity is only the builder's starting size, and the builder grows if the text is longer.
   */
  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("NextStep.Failed.CustomTranslations").append(')')
    }
}

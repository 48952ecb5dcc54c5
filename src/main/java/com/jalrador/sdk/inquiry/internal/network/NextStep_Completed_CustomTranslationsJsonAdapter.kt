/*
 * Converts NextStep.Completed.CustomTranslations to and from JSON with Moshi. It matches the three
 * success-text keys by their position in an options list and shares one String adapter among them.
 * Every field is optional: a missing key and a JSON null both leave the field null, and unknown
 * keys are skipped.
 */
package com.jalrador.sdk.inquiry.internal.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter as JsonSink

class NextStep_Completed_CustomTranslationsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NextStep.Completed.CustomTranslations>() {

    /**
     * Order matters here, because selectName returns 0, 1 or 2 by position, matching the when
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "successTitle",
            "successPrompt",
            "successBtnSubmit")

    /**
     * One adapter serves all three fields because they share the String type; the field name given
     * is only the first key.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "successTitle")

    override fun toString(): String =
        "GeneratedJsonAdapter(NextStep.Completed.CustomTranslations)"

    override fun fromJson(reader: JsonReader): NextStep.Completed.CustomTranslations {
        var successTitle: String? = null
        var successPrompt: String? = null
        // Fields default to null, so {"successTitle":"Done"} yields a title of "Done" with a null
        // prompt and null button text.
        var successBtnSubmit: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Unlike the Completed adapter, this has no null check, so a null read here is
                // stored as is.
                0 -> successTitle = stringAdapter.fromJson(reader)
                1 -> successPrompt = stringAdapter.fromJson(reader)
                2 -> successBtnSubmit = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // No presence checks are needed before construction because every parameter is nullable.
        return NextStep.Completed.CustomTranslations(
                successTitle,
                successPrompt,
                successBtnSubmit)
    }

    override fun toJson(writer: JsonSink, value: NextStep.Completed.CustomTranslations?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are written on every call, and null values are passed through the string
        // adapter as well.
        writer.beginObject()
        writer.name("successTitle")
        stringAdapter.toJson(writer, value.successTitle)
        writer.name("successPrompt")
        stringAdapter.toJson(writer, value.successPrompt)
        writer.name("successBtnSubmit")
        stringAdapter.toJson(writer, value.successBtnSubmit)
        writer.endObject()
    }
}

/*
 * Reads and writes the empty attributes object of a create-verification request.
 */
package com.jalrador.sdk.inquiry.selfie.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi

import com.squareup.moshi.JsonWriter as JsonOutput

internal class CreateVerificationRequest_AttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateVerificationRequest.Attributes>() {
    /**
     * With no names in the table, selectName always returns -1, so every key found is skipped and
     * its value discarded.
     */
    val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = "GeneratedJsonAdapter(CreateVerificationRequest.Attributes)"

    override fun fromJson(reader: JsonReader): CreateVerificationRequest.Attributes {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any object, whether {} or one with extra keys, yields a fresh empty Attributes; input
        // that is not an object fails at beginObject.
        return CreateVerificationRequest.Attributes()
    }

    override fun toJson(writer: JsonOutput, value: CreateVerificationRequest.Attributes?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Output is always the empty object {}.
        writer.endObject()
    }
}

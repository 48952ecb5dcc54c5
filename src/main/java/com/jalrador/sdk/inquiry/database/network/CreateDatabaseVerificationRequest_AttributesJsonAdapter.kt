/*
 * Reads and writes the empty attributes object with Moshi. Reading consumes and discards every
 * field it finds, and writing always emits an empty object.
 */
package com.jalrador.sdk.inquiry.database.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class CreateDatabaseVerificationRequest_AttributesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateDatabaseVerificationRequest.Attributes>() {
    /**
     * No names are registered, so selectName returns -1 for every field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): CreateDatabaseVerificationRequest.Attributes {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and the value must be skipped to keep the reader at the next
                    // field; a nested value is skipped whole.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CreateDatabaseVerificationRequest.Attributes()
    }

    override fun toJson(
        writer: JsonWriter,
        `value`: CreateDatabaseVerificationRequest.Attributes?,
    ) {
        // Null is refused rather than written as JSON null; callers needing nullable values wrap
        // the adapter with nullSafe().
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): kotlin.String = buildString(50) {
        append("GeneratedJsonAdapter(").append("CreateDatabaseVerificationRequest.Attributes").append(')')
    }
}

/*
 * Reads and writes DocumentStatusResponse.Attributes, the innermost level of the status response,
 * as a JSON object carrying the status string. The string passes through unchanged: nothing here
 * maps it to the Status cases, so any text in the response is accepted.
 */
package com.jalrador.sdk.inquiry.document.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DocumentStatusResponse_AttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DocumentStatusResponse.Attributes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status")

    private val statusAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "status")

    override fun toString(): String = "GeneratedJsonAdapter(DocumentStatusResponse.Attributes)"

    override fun fromJson(reader: JsonReader): DocumentStatusResponse.Attributes {
        // Example: {"status":"done","extra":1} sets status to done and skips extra, while
        // {"extra":1} leaves status null and fails at the constructor call below.
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                    "status", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DocumentStatusResponse.Attributes(
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DocumentStatusResponse.Attributes?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes one member named status, the same single name held in options, so reading the
        // output back restores the same value.
        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}

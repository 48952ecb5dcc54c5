/*
 * Maps DocumentStatusResponse.Data, the middle level of the status response, to a JSON object with
 * one attributes member, passing that member to the Attributes adapter that Moshi resolves. The
 * top-level adapter calls into this one, and this one calls the adapter that reads status.
 */
package com.jalrador.sdk.inquiry.document.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DocumentStatusResponse_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DocumentStatusResponse.Data>() {
    /**
     * Holds the one recognised name; the match is on the exact name, so a differently cased key
     * such as Attributes counts as unknown and is skipped, which then leads to missingProperty.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("attributes")

    private val attributesAdapter: JsonAdapter<DocumentStatusResponse.Attributes> =
        moshi.adapter(DocumentStatusResponse.Attributes::class.java, emptySet(), "attributes")

    override fun toString(): String = "GeneratedJsonAdapter(DocumentStatusResponse.Data)"

    override fun fromJson(reader: JsonReader): DocumentStatusResponse.Data {
        var attributes: DocumentStatusResponse.Attributes? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> attributes = attributesAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("attributes", "attributes", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Building after endObject means the whole object has been consumed; a missing attributes
        // throws here with the reader path.
        return DocumentStatusResponse.Data(
            attributes = attributes ?: throw Util.missingProperty("attributes", "attributes",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DocumentStatusResponse.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attributes")
        attributesAdapter.toJson(writer, value.attributes)
        writer.endObject()
    }
}

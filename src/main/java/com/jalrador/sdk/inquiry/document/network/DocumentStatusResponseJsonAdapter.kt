/*
 * Converts the top-level DocumentStatusResponse to and from JSON by reading one required data
 * object and passing it to the Data adapter from Moshi. That adapter continues to attributes and
 * then to the status string. The same rules apply at each level: a missing or null member fails
 * and an unknown member is skipped.
 */
package com.jalrador.sdk.inquiry.document.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DocumentStatusResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DocumentStatusResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<DocumentStatusResponse.Data> =
        moshi.adapter(DocumentStatusResponse.Data::class.java, emptySet(), "data")

    override fun toString(): String =
        "GeneratedJsonAdapter(DocumentStatusResponse)"

    override fun fromJson(reader: JsonReader): DocumentStatusResponse {
        var data_: DocumentStatusResponse.Data? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The nested adapter reads the whole data object, so a failure deep inside it,
                // such as a missing status, surfaces from this call.
                0 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                    "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DocumentStatusResponse(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DocumentStatusResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}

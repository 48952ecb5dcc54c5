/*
 * Parses and writes CreateDocumentVerificationResponse as a JSON object whose only recognised
 * member is data. That member goes to the Data adapter from Moshi, which reads the id. Other
 * top-level members are skipped, so extra fields in the response do not break parsing.
 */
package com.jalrador.sdk.inquiry.document.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CreateDocumentVerificationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateDocumentVerificationResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<CreateDocumentVerificationResponse.Data> =
        moshi.adapter(CreateDocumentVerificationResponse.Data::class.java, emptySet(), "data")

    override fun toString(): String =
        "GeneratedJsonAdapter(CreateDocumentVerificationResponse)"

    override fun fromJson(reader: JsonReader): CreateDocumentVerificationResponse {
        var data_: CreateDocumentVerificationResponse.Data? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // When selectName finds no match it leaves the name unread, so the -1 branch calls
            // skipName before skipValue to keep the reader on the next member.
            when (reader.selectName(options)) {
                0 -> data_ = dataAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject runs before the constructor, so malformed trailing input fails before any
        // object is returned; after that, missingProperty reports an absent data with the reader
        // path.
        reader.endObject()
        return CreateDocumentVerificationResponse(
            data = data_
                ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CreateDocumentVerificationResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}

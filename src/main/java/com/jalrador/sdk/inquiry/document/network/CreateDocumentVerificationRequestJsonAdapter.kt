/*
 * Converts the outer CreateDocumentVerificationRequest to and from a JSON object with one data
 * member. The member's contents go to the Data adapter that Moshi supplies, which in turn hands
 * attributes to its own adapter. Reading needs data present and non-null, unknown names are
 * skipped, and a repeated data keeps the last one.
 */
package com.jalrador.sdk.inquiry.document.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CreateDocumentVerificationRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateDocumentVerificationRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Resolved once from the Moshi instance at construction and reused on every call, so the
     * nested object follows whatever adapter Moshi resolves for Data.
     */
    private val dataAdapter: JsonAdapter<CreateDocumentVerificationRequest.Data> =
        moshi.adapter(CreateDocumentVerificationRequest.Data::class.java, emptySet(), "data")

    override fun toString(): String =
        "GeneratedJsonAdapter(CreateDocumentVerificationRequest)"

    override fun fromJson(reader: JsonReader): CreateDocumentVerificationRequest {
        var data_: CreateDocumentVerificationRequest.Data? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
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
        return CreateDocumentVerificationRequest(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CreateDocumentVerificationRequest?) {
        // toJson needs a non-null value; callers that may pass null must wrap this adapter with
        // nullSafe(), which handles null before this check is reached.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}

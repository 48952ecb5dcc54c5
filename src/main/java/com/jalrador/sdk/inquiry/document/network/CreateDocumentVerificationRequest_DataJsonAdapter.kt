/*
 * Maps CreateDocumentVerificationRequest.Data to a JSON object holding one attributes object,
 * passing the inner object to the Attributes adapter resolved from Moshi. It sits between the
 * request adapter above and the attributes adapter below.
 */
package com.jalrador.sdk.inquiry.document.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CreateDocumentVerificationRequest_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateDocumentVerificationRequest.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("attributes")

    private val attributesAdapter: JsonAdapter<CreateDocumentVerificationRequest.Attributes> =
        moshi.adapter(CreateDocumentVerificationRequest.Attributes::class.java, emptySet(),
            "attributes")

    override fun toString(): String =
        "GeneratedJsonAdapter(CreateDocumentVerificationRequest.Data)"

    override fun fromJson(reader: JsonReader): CreateDocumentVerificationRequest.Data {
        var attributes: CreateDocumentVerificationRequest.Attributes? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null, as in {"attributes":null}, fails here with a JsonDataException
                // from unexpectedNull and never reaches the constructor.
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
        // If the key never appeared, e.g. {}, attributes is still null and missingProperty throws
        // instead of building Data.
        return CreateDocumentVerificationRequest.Data(
            attributes = attributes ?: throw Util.missingProperty(
                "attributes", "attributes", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CreateDocumentVerificationRequest.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes exactly one member; attributes cannot be null here because the property type is
        // non-null.
        writer.beginObject()
        writer.name("attributes")
        attributesAdapter.toJson(writer, value.attributes)
        writer.endObject()
    }
}

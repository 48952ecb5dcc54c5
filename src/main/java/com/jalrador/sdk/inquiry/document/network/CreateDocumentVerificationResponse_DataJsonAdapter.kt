/*
 * Reads and writes CreateDocumentVerificationResponse.Data, the inner object of the verification
 * response, as JSON with one id string. It is reached through the response adapter's data member
 * and passes the string to Moshi's String adapter.
 */
package com.jalrador.sdk.inquiry.document.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CreateDocumentVerificationResponse_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateDocumentVerificationResponse.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String =
        "GeneratedJsonAdapter(CreateDocumentVerificationResponse.Data)"

    override fun fromJson(reader: JsonReader): CreateDocumentVerificationResponse.Data {
        // id stays null until an id member is read; with input {"id":"a","id":"b"} the second
        // assignment wins and the result has id b.
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null id, e.g. {"id":null}, throws a JsonDataException here that names the
                // id property and the reader path.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CreateDocumentVerificationResponse.Data(
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CreateDocumentVerificationResponse.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output is a one-member object such as {"id":"a"}, and members skipped while reading are
        // not kept, so a read-then-write round trip drops unknown members.
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}

/*
 * Reads and writes CreateDocumentResponse.Data as a JSON object with one id string, passing the
 * string to the String adapter taken from Moshi. fromJson requires a non-null id, skips other
 * names and keeps the last id when the name repeats. toJson rejects a null value and writes only
 * id.
 */
package com.jalrador.sdk.inquiry.document.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CreateDocumentResponse_DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateDocumentResponse.Data>() {
    /**
     * selectName returns 0 when the current name is id and -1 otherwise, and the when below
     * branches on that index.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    override fun toString(): String = "GeneratedJsonAdapter(CreateDocumentResponse.Data)"

    override fun fromJson(reader: JsonReader): CreateDocumentResponse.Data {
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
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
        // Input without id, e.g. {"name":"x"}, gets here with id still null and throws through
        // missingProperty, which names the property and the reader path.
        return CreateDocumentResponse.Data(
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CreateDocumentResponse.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}

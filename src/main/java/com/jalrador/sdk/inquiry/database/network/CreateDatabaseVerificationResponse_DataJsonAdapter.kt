/*
 * Converts the inner data object of the create response, whose only kept field is the string id,
 * to and from JSON. Other fields are skipped on read, and writing emits just the id.
 */
package com.jalrador.sdk.inquiry.database.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
internal class CreateDatabaseVerificationResponse_DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreateDatabaseVerificationResponse.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    /**
     * String adapter from Moshi, used both to read and to write the id.
     */
    private val idAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")

    override fun fromJson(reader: JsonReader): CreateDatabaseVerificationResponse.Data {
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null id throws at once; if id appears twice, the later value wins.
                    id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without an id, such as {} or {"other":1}, fails with a missing-property error.
        return CreateDatabaseVerificationResponse.Data(
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CreateDatabaseVerificationResponse.Data?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value.id)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreateDatabaseVerificationResponse.Data)"
}

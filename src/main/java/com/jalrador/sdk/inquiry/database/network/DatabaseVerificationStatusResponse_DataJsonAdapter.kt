/*
 * Converts the data object of the status response, whose one kept field is attributes, by handing
 * that value to the attributes adapter from Moshi. Unknown fields are skipped on read. Writing
 * emits only attributes, so a read followed by a write drops them.
 */
package com.jalrador.sdk.inquiry.database.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
internal class DatabaseVerificationStatusResponse_DataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DatabaseVerificationStatusResponse.Data>() {
    private val options: JsonReader.Options = JsonReader.Options.of("attributes")

    /**
     * Obtained once at construction and reused for every read and write of the nested attributes.
     */
    private val attributesAdapter: JsonAdapter<DatabaseVerificationStatusResponse.Attributes> =
        moshi.adapter<DatabaseVerificationStatusResponse.Attributes>(DatabaseVerificationStatusResponse.Attributes::class.java, emptySet(), "attributes")

    override fun fromJson(reader: JsonReader): DatabaseVerificationStatusResponse.Data {
        var attributes: DatabaseVerificationStatusResponse.Attributes? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The nested adapter consumes the whole attributes object, so the loop resumes
                    // at the next field of data.
                    attributes = attributesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attributes", "attributes", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Without an attributes field, the read throws a missing-property error.
        return DatabaseVerificationStatusResponse.Data(
            attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DatabaseVerificationStatusResponse.Data?) {
        // Null is refused; nullable use needs the adapter wrapped with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attributes")
        attributesAdapter.toJson(writer, value.attributes)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DatabaseVerificationStatusResponse.Data)"
}

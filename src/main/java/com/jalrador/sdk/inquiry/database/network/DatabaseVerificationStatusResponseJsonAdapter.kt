/*
 * Converts the status response to and from JSON with Moshi, handing the nested data object to an
 * adapter taken from the Moshi instance, which in turn handles attributes and status. Reading
 * keeps only the data field and skips any others. Writing emits just that field.
 */
package com.jalrador.sdk.inquiry.database.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
internal class DatabaseVerificationStatusResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DatabaseVerificationStatusResponse>() {
    /**
     * Only data is registered, at index 0; any other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<DatabaseVerificationStatusResponse.Data> =
        moshi.adapter<DatabaseVerificationStatusResponse.Data>(DatabaseVerificationStatusResponse.Data::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): DatabaseVerificationStatusResponse {
        var data: DatabaseVerificationStatusResponse.Data? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for data throws here rather than being stored.
                    data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A body with no data field, such as {}, fails with a missing-property error.
        return DatabaseVerificationStatusResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DatabaseVerificationStatusResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(DatabaseVerificationStatusResponse)"
}
